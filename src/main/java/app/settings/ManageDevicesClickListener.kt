package app.settings

import android.view.View

/**
 * The devices page's buttons: 0 logs out every device (after an OTP, LoginAction), 1 ("not now")
 * leaves the page.
 */
class ManageDevicesClickListener(val fragment: ManageDevicesFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) {
            LoginAction(fragment, 1).invoke()
        } else {
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
