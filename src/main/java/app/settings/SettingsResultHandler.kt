/*
 * Handles results delivered to NewSettingFragment, each wrapped in OneShot, with the constructor
 * index choosing the handling. Index 0 takes a GenerateOtpResponse. On success it opens
 * OtpDialogFragment with the same parental_control_enabled and pin_enabled flags that
 * SettingsClickListener passes to ParentalControlDialog. On failure it shows the server's message
 * text or a generic toast. Indices 1, 2 and higher only check whether take() returned something
 * and then show an error toast, with network wording for index 3 and above. Each branch calls
 * take() exactly once per invocation.
 */
package app.settings

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.coroutines.job.CommonUtils
import app.metadata.OneShot
import app.model.GenerateOtpResponse
import app.model.NotificationItem
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.base.TvBaseActivity

class SettingsResultHandler(
    val owner: NewSettingFragment,
    val index: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // The cast local shadows the parameter, and take() is called once here, with its
                // result kept in generateOtpResponse for every later check.
                val p1: OneShot<*> = p1 as OneShot<*>
                val generateOtpResponse: GenerateOtpResponse? =
                    p1.take() as GenerateOtpResponse?
                if (generateOtpResponse != null) {
                    if (generateOtpResponse.success) {
                        val activity1: TvBaseActivity =
                            owner.requireActivity() as TvBaseActivity
                        val bundle: Bundle = Bundle()
                        bundle.putBoolean("parental_control_enabled", owner.pendingRefresh)
                        bundle.putBoolean("pin_enabled", owner.isDataRequested)
                        val fm: OtpDialogFragment = OtpDialogFragment()
                        fm.setArguments(bundle)
                        val fragmentManager: FragmentManager? = activity1.getSupportFragmentManager()
                        if (fragmentManager != null) {
                            fragmentManager.let { fm.show(it, "") }
                        }
                    } else {
                        // The server's text is shown when message, its text and the activity are
                        // all non-null, and the return then skips the generic toast below.
                        val notification: NotificationItem? =
                            generateOtpResponse.message
                        if (notification != null) {
                            val errorMessage: String? = notification.text
                            if (errorMessage != null) {
                                val activity2: FragmentActivity? = owner.getActivity()
                                if (activity2 != null) {
                                    CommonUtils.showToast(activity2, errorMessage)
                                    return
                                }
                            }
                        }
                        // Reached when the server text is missing or the activity is null; with a
                        // null activity this check also fails, so no toast is shown at all.
                        val activity3: FragmentActivity? = owner.getActivity()
                        if (activity3 != null) {
                            CommonUtils.showToast(activity3,
                                owner.getString(R.string.something_went_wrong))
                        }
                    }
                }
            }
            1 -> {
                val contentAreaHlsResponse: OneShot<*> = p1 as OneShot<*>
                // Only a non-null payload produces the toast, and the payload's content is never
                // read.
                if (contentAreaHlsResponse.take() != null) {
                    // getContext() is used rather than requireContext, so a detached fragment
                    // skips the toast instead of throwing.
                    val context: Context? = owner.getContext()
                    if (context != null) {
                        CommonUtils.showToast(context,
                            owner.getString(R.string.something_went_wrong))
                    }
                }
            }
            2 -> {
                val logoutResponse: OneShot<*> = p1 as OneShot<*>
                if (logoutResponse.take() != null) {
                    val activity: FragmentActivity? = owner.getActivity()
                    if (activity != null) {
                        CommonUtils.showToast(activity,
                            owner.getString(R.string.something_went_wrong))
                    }
                }
            }
            else -> {
                // Same handling as index 2 except for the network-connection string.
                val logoutResponse: OneShot<*> = p1 as OneShot<*>
                if (logoutResponse.take() != null) {
                    val activity: FragmentActivity? = owner.getActivity()
                    if (activity != null) {
                        CommonUtils.showToast(activity,
                            owner.getString(R.string.something_went_wrong_network_connection))
                    }
                }
            }
        }
    }
}
