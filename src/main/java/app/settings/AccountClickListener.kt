/*
 * Click handler for DeleteAccountFragment: index 0 opens DeleteAccountFragmentTwo with an
 * AccountActions(owner, 2) dismiss callback, which starts the confirmation chain, and any other
 * index finishes the host activity.
 */
package app.settings

import android.view.View
import androidx.fragment.app.FragmentManager
import com.selbeto.fenvivan.base.TvBaseActivity

class AccountClickListener(
    val owner: DeleteAccountFragment,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                val activity1 = owner.requireActivity() as TvBaseActivity
                val callback = AccountActions(owner, 2)
                val fm: DeleteAccountFragmentTwo = DeleteAccountFragmentTwo()
                // Dismissing this fragment triggers the delete_account_dialog step in
                // AccountActions.
                fm.onDismissCallback = callback
                val fragmentManager: FragmentManager? = activity1.supportFragmentManager
                if (fragmentManager != null) {
                    fragmentManager.let { fm.show(it, "") }
                }
            }

            else -> {
                owner.requireActivity().finish()
            }
        }
    }
}
