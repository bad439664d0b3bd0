/*
 * Click handler for the NewSettingFragment rows, with the constructor index choosing the action.
 * Indices 0 and 4 toggle the setting keyed by is_video_auto_play or is_next_video. For each, the
 * value k0_2.p returns for the key (with true passed as the default) decides the branch, k0_2.B is
 * called with the opposite value, and the switch image and status label are updated to match.
 * Index 1 asks LoginViewModel for an OTP, index 2 opens ManageDevicesFragment, index 3 starts
 * DeleteAccountActivity, and any other index opens ParentalControlDialog.
 */
package app.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.account.ContentHelper
import app.picker.DispatchLambda
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.base.TvBaseActivity
import com.selbeto.fenvivan.view.settings.DeleteAccountActivity
import com.selbeto.fenvivan.viewmodel.LoginViewModel

class SettingsClickListener(
    val owner: NewSettingFragment,
    val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                // Worked case: when true is returned, the switch shows ic_settings_switch_off, B
                // receives false, and the status reads the off string in colorSwitchTextOff. If p
                // returns false on the next click, the else branch restores the on state.
                val bool: Boolean = k0_2.p("is_video_auto_play", true)
                if (bool) {
                    owner.mBinding.videoAutoPlaySwitch
                        .setImageResource(R.drawable.ic_settings_switch_off)
                    k0_2.B("is_video_auto_play", false)
                    owner.mBinding.videoAutoPlayStatus
                        .setText(owner.getText(R.string.off) as CharSequence?)
                    val textColor: Int = ContextCompat.getColor(owner.requireContext(),
                        R.color.colorSwitchTextOff)
                    owner.mBinding.videoAutoPlayStatus.setTextColor(textColor)
                } else {
                    owner.mBinding.videoAutoPlaySwitch
                        .setImageResource(R.drawable.ic_settings_switch_on)
                    k0_2.B("is_video_auto_play", true)
                    owner.mBinding.videoAutoPlayStatus
                        .setText(owner.getText(R.string.on) as CharSequence?)
                    val videoOnColor: Int = ContextCompat.getColor(owner.requireContext(),
                        R.color.colorSwitchTextOn)
                    owner.mBinding.videoAutoPlayStatus.setTextColor(videoOnColor)
                }
            }
            2 -> {
                val activity1: TvBaseActivity = owner.requireActivity() as TvBaseActivity
                val fm: ManageDevicesFragment = ManageDevicesFragment()
                // An empty Bundle is set so the fragment has an arguments object even though no
                // keys are passed.
                fm.setArguments(Bundle())
                val fragmentManager: FragmentManager? = activity1.supportFragmentManager
                if (fragmentManager != null) {
                    fragmentManager.let { fm.show(it, "") }
                }
                // The analytics call sits outside the null check, so it is reported whether or not
                // a FragmentManager was available.
                owner.getAnalyticsHelper().onManageDevicesClicked()
            }
            3 -> {
                owner.startActivity(Intent(owner.getContext(),
                    DeleteAccountActivity::class.java))
            }
            1 -> {
                val loginViewModel: LoginViewModel = owner.mViewModel
                // The cell number is whatever k0_2.getPref returns for cell_number with an
                // empty-string default.
                val key: String = k0_2.getPref("cell_number", "")
                // A null Android ID is replaced by an empty string so generateOtp always receives
                // non-null arguments.
                val androidId: String = ContentHelper.getAndroidId() ?: ""
                loginViewModel.generateOtp(key, androidId)
            }
            4 -> {
                val bool: Boolean = k0_2.p("is_next_video", true)
                if (bool) {
                    owner.mBinding.nextVideoSwitch
                        .setImageResource(R.drawable.ic_settings_switch_off)
                    k0_2.B("is_next_video", false)
                    owner.mBinding.nextVideoStatus
                        .setText(owner.getText(R.string.off) as CharSequence?)
                    val videoOffColor: Int = ContextCompat.getColor(owner.requireContext(),
                        R.color.colorSwitchTextOff)
                    owner.mBinding.nextVideoStatus.setTextColor(videoOffColor)
                    // The tracked value is the label just set, read back and trimmed, so it is the
                    // localized off text rather than a Boolean.
                    owner.trackNextVideoSetting(owner.mBinding.nextVideoStatus.getText().toString().trim())
                } else {
                    owner.mBinding.nextVideoSwitch.setImageResource(R.drawable.ic_settings_switch_on)
                    k0_2.B("is_next_video", true)
                    owner.mBinding.nextVideoStatus
                        .setText(owner.getText(R.string.on) as CharSequence?)
                    val nextColor: Int = ContextCompat.getColor(owner.requireContext(),
                        R.color.colorSwitchTextOn)
                    owner.mBinding.nextVideoStatus.setTextColor(nextColor)
                    // Mirrors the off branch: the localized on text is what gets tracked.
                    owner.trackNextVideoSetting(owner.mBinding.nextVideoStatus.getText().toString().trim())
                }
            }
            else -> {
                val activity: TvBaseActivity = owner.requireActivity() as TvBaseActivity
                // DispatchLambda(owner, 1) is handed to the dialog as its pinCallback.
                val callback: DispatchLambda = DispatchLambda(owner, 1)
                val bundle: Bundle = Bundle()
                // pendingRefresh is sent as parental_control_enabled and isDataRequested as
                // pin_enabled; SettingsResultHandler uses the same pairing when it builds
                // OtpDialogFragment.
                bundle.putBoolean("parental_control_enabled", owner.pendingRefresh)
                bundle.putBoolean("pin_enabled", owner.isDataRequested)
                // is_from_reset_pin is fixed to false for this entry point.
                bundle.putBoolean("is_from_reset_pin", false)
                val fm: ParentalControlDialog = ParentalControlDialog()
                fm.pinCallback = callback
                fm.setArguments(bundle)
                val fragmentManager: FragmentManager? = activity.supportFragmentManager
                if (fragmentManager != null) {
                    fragmentManager.let { fm.show(it, "") }
                }
            }
        }
    }
}
