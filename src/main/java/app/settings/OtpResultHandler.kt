/*
 * Turns the results of the OTP dialog's generate and verify requests into changes on that dialog,
 * choosing a branch by caseId. Cases 0, 2, 3, 4, 5 and the else branch expect a OneShot and act
 * only when take() returns non-null. Case 1 expects a bare GenerateParentalOtpVerifyResponse. Each
 * branch first casts p1, so a payload of another type throws ClassCastException.
 */
package app.settings

import android.os.Bundle
import android.view.View
import app.base2.TimeoutActivity
import app.coroutines.job.CommonUtils
import app.dialog.ViewCountDownTimer
import app.metadata.OneShot
import app.coroutines2.DialogStyle
import app.model.GenerateOtpResponse
import app.model.GenerateParentalOtpVerifyResponse
import com.htlabs.fenvivan.R
import kotlin.jvm.internal.Lambda

// caseId selects which result of the OTP dialog this handler processes
class OtpResultHandler(val fragment: OtpDialogFragment, val caseId: Int): Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * Each toast goes through fragment.activity or fragment.context, so it is skipped when either
     * is null, for example when the fragment is detached.
     */
    override fun invoke(p1: Any?) {
        when(caseId) {
            0 ->{
                // A successful send shows a toast, turns resend off and starts a new countdown. It
                // stores that countdown in fragment.resendTimer, replacing any earlier timer.
                p1 as OneShot<GenerateOtpResponse?>
                p1.take()?.let { response ->
                    if (response.success) {
                        fragment.activity?.apply { CommonUtils.showToast(this, fragment.getString(R.string.otp_send)) }
                        fragment.toggleResend(false)
                        fragment.resendTimer = ViewCountDownTimer(fragment, 8).start()
                    } else {
                        response.message?.let {
                            // The code is compared ignoring case, so "g_036" also matches. That
                            // case swaps the offer text for the subtitle and shows the server's
                            // text there. Other codes show the text through showText, and a null
                            // message falls back to a generic toast.
                            if ("G_036".equals(it.code, true)) {
                                fragment.binding.offerText.visibility = View.INVISIBLE
                                fragment.binding.subtitleText.visibility = View.VISIBLE
                                it.text?.let { fragment.binding.subtitleText.text = it }
                            } else {
                                it.text?.let { fragment.showText(it) }
                            }
                        } ?: fragment.activity?.apply { CommonUtils.showToast(this, fragment.getString(R.string.something_went_wrong)) }
                    }
                }
            }
            1 ->{
                p1 as GenerateParentalOtpVerifyResponse
                if (p1.status){
                    val data = Bundle()
                    data.putBoolean("parental_control_enabled", true)
                    data.putBoolean("pin_enabled", false)
                    // The three flags go to the CarouselAdapter dialog as its arguments.
                    // requireActivity throws if the fragment is detached, and the cast throws if
                    // the host is not a TimeoutActivity.
                    data.putBoolean("is_from_reset_pin", true)
                    (fragment.requireActivity() as TimeoutActivity).let {
                        val dialog = CarouselAdapter()
                        dialog.style = DialogStyle.DEFAULT_STYLE
                        dialog.arguments = data
                        it.supportFragmentManager?.apply { dialog.show(this, "") }
                    }
                    // The OTP dialog is made cancelable again before it dismisses itself.
                    fragment.isCancelable = true
                    fragment.dismiss()
                }else {
                    p1.message?.let { fragment.showError(it) }
                        ?: fragment.activity?.apply { CommonUtils.showToast(this, fragment.getString(R.string.something_went_wrong)) }
                }
            }
            2 ->{
                p1 as OneShot<*>
                // p1.value must be a String here. The result is the incorrect-OTP error only if it
                // contains the fixed phrase, ignoring case; any other text gives a generic toast.
                p1.take()?.let { errorText ->
                    (p1.value as String).contains("OTP is not valid please try again!", true).let {
                        if (it) {
                            fragment.showError(fragment.getString(R.string.entered_otp_is_incorrect))
                        }else{
                            fragment.context?.apply { CommonUtils.showToast(this, fragment.getString(R.string.something_went_wrong)) }
                        }
                    }
                }
            }
            // Cases 3 and 5 both show the generic error toast, and case 4 and the else branch show
            // the network error toast.
            3 ->{
                p1 as OneShot<*>
                p1.take()?.let {
                    fragment.activity?.apply { CommonUtils.showToast(this, fragment.getString(R.string.something_went_wrong)) }
                }
            }
            4 ->{
                p1 as OneShot<*>
                p1.take()?.let {
                    fragment.activity?.apply { CommonUtils.showToast(this, fragment.getString(R.string.something_went_wrong_network_connection)) }
                }
            }
            5 ->{
                p1 as OneShot<*>
                p1.take()?.let {
                    fragment.context?.apply { CommonUtils.showToast(this, fragment.getString(R.string.something_went_wrong)) }
                }
            }
            else ->{
                p1 as OneShot<*>
                p1.take()?.let {
                    fragment.context?.apply { CommonUtils.showToast(this, fragment.getString(R.string.something_went_wrong_network_connection)) }
                }
            }
        }
    }
}
