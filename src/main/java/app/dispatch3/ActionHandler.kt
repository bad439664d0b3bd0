/*
 * Routes billing results, refresh events and on-screen keyboard keys to the fragment this handler
 * wraps. For each callback, kind picks one of two fragment types: a payment or subscription
 * screen, the TV home or detail screen, the email or password sign-in screen, or the mobile or OTP
 * sign-in screen. The handler keeps no state of its own beyond target and kind. Every key press
 * reads and rewrites the text already in the fragment's views, so input builds up across calls.
 * Billing results are handed to coroutines in the fragment's lifecycleScope, while refresh and key
 * callbacks change views directly on the calling thread.
 */
package app.dispatch3

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.actions.ActionListener
import app.base2.InjectedFragment
import app.billing.PurchaseListener
import app.keyboard.KeyboardCallback
import app.keyboard.KeyboardMarker
import app.model.WhereToWatch
import app.tv.detail.TvDetailFragment
import app.tv.home.TvHomeFragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.htlabs.fenvivan.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import login.LoginNewPasswordFragment
import login.LoginOtpFragment
import login.LoginViaEmailFragment
import login.MobileLoginFragment

/**
 * target must match kind for every callback that is used, because each branch casts it
 * unconditionally. A wrong pairing throws ClassCastException at the first call, not at
 * construction.
 */
class ActionHandler(val target: InjectedFragment, val kind: Int) :
    PurchaseListener, ActionListener, KeyboardMarker, KeyboardCallback {
    /**
     * Read-only alias of kind that always returns the value passed to the constructor.
     */
    val caseIndex get() = kind

    // kind 0 dispatches to the first fragment of each callback, any other value to the second one
    override fun onBillingResult(result: BillingResult) {
        when (kind) {
            0 -> {
                target as PaymentProcessFragment
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    // lifecycleScope ties the work to the fragment, so it is cancelled if the
                    // fragment is destroyed first. Main keeps postPurchase on the UI thread.
                    target.lifecycleScope.launch(Dispatchers.Main) { target.postPurchase() }
                } else {
                    // Any non-OK code, for example USER_CANCELED, goes to setTvVod along with the
                    // full result.
                    target.lifecycleScope.launch(Dispatchers.Main) { target.setTvVod(result) }
                }
            }
            else -> {
                target as SubscriptionFragment2
                // Unlike kind 0, this branch drops every non-OK result without any call.
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    // sendMobileNumber runs on the IO dispatcher, not Main, inside the fragment's
                    // lifecycleScope.
                    target.lifecycleScope.launch(Dispatchers.IO) { target.sendMobileNumber() }
                }
            }
        }
    }

    override fun onRefresh() {
        when (kind) {
            0 -> {
                target as TvHomeFragment
                // The icon is shown again before the player is released.
                target.binding.iconTwo.isVisible = true
                target.releasePlayer()
            }
            else -> {
                target as TvDetailFragment
                // Details are hidden on every refresh, even when no video follows.
                target.hideDetails()
                // Both parts must hold: whereToWatch must be non-null and non-empty, and
                // contentType must be exactly "movie" or "show". Any other type, such as
                // "episode", skips the web view.
                if (target.movieShowInfo?.whereToWatch.isNullOrEmpty().not() &&
                    (target.contentType == "movie" || target.contentType == "show")
                ) {
                    // The cast needs the list to be an ArrayList at runtime. resetScreenTime runs
                    // only when showVideoWebView returns false.
                    if (!target.showVideoWebView(target.movieShowInfo?.whereToWatch as ArrayList<WhereToWatch>)) target.resetScreenTime()
                }
            }
        }
    }

    /**
     * A key of the email keyboard (TvCustomKeyboard, which takes this handler as its KeyboardMarker):
     * kind 0 types into the email field, any other kind into the password field; "cut" drops the
     * last character.
     */
    fun onKey(input: String) {
        // Kind selects the field once per key. The password view is cast to AppCompatEditText so
        // that both branches share one type.
        val field = when (kind) {
            0 -> (target as LoginViaEmailFragment).binding.etEmailId
            else -> (target as LoginNewPasswordFragment).binding.etPass as AppCompatEditText
        }
        val text = field.text.toString()
        // Each key rebuilds the whole text: with "abc" in the field, "d" gives "abcd" and "cut"
        // gives "ab". "cut" on an empty field leaves it empty, because dropLast(1) on "" returns
        // "".
        field.setText(if (input == "cut") text.dropLast(1) else text + input)
    }

    override fun onInput(input: String) {
        when (kind) {
            0 -> {
                target as MobileLoginFragment
                when (input) {
                    "x" -> {
                        if (target.mBinding.etInput.text.isNullOrEmpty().not()) {
                            // "x" drops the last digit and disables the request-OTP button;
                            // empty input is left alone.
                            val phoneNumber = target.mBinding.etInput.text.toString().dropLast(1)
                            target.mBinding.etInput.setText(phoneNumber)
                            target.setRequestOtpEnabled(false)
                        }
                    }

                    "Clear" -> {
                        // Clear also restores the default field background and hides the error row
                        // with INVISIBLE, which keeps its layout space.
                        target.mBinding.etInput.setText("")
                        target.setRequestOtpEnabled(false)
                        target.mBinding.etInput.setBackgroundResource(R.drawable.shape_login_edit_text)
                        target.mBinding.llError.visibility = View.INVISIBLE
                    }

                    else -> {
                        // Any other key text is appended as it is, with no length check, and the
                        // request-OTP button is left unchanged.
                        target.mBinding.etInput.setText(target.mBinding.etInput.text.toString() + input)
                    }
                }
            }

            else -> {
                target as LoginOtpFragment
                when (input) {
                    "x" -> {
                        // Verify and text colours are reset on every "x", even when all six boxes
                        // are already empty.
                        target.setVerifyButtonEnabled(false)
                        target.resetOtpTextColors()
                        // Boxes fill from etOtp1 to etOtp6, so checking from etOtp6 back
                        // clears the most recent digit. After three digits, etOtp1 to etOtp3 are
                        // filled, and "x" clears etOtp3. Only one box is cleared per key.
                        when {
                            target.mBinding.etOtp6.text.isNullOrEmpty().not() -> {
                                target.mBinding.etOtp6.setText("")
                            }

                            target.mBinding.etOtp5.text.isNullOrEmpty().not() -> {
                                target.mBinding.etOtp5.setText("")
                            }

                            target.mBinding.etOtp4.text.isNullOrEmpty().not() -> {
                                target.mBinding.etOtp4.setText("")
                            }

                            target.mBinding.etOtp3.text.isNullOrEmpty().not() -> {
                                target.mBinding.etOtp3.setText("")
                            }

                            target.mBinding.etOtp2.text.isNullOrEmpty().not() -> {
                                target.mBinding.etOtp2.setText("")
                            }

                            target.mBinding.etOtp1.text.isNullOrEmpty().not() -> {
                                target.mBinding.etOtp1.setText("")
                            }
                        }
                        // Backgrounds are reset after the box changes, on "x", Clear and digit
                        // keys alike.
                        target.resetOtpBackgrounds()
                    }

                    "Clear" -> {
                        // Clear empties the boxes and leaves the verify button as it was.
                        target.clearOtpFields()
                        target.resetOtpBackgrounds()
                    }

                    else -> {
                        // A digit goes into the first empty box, counting from etOtp1: with etOtp1
                        // and etOtp2 filled, "7" lands in etOtp3. When all six boxes are filled,
                        // the digit is dropped and only colours and backgrounds are reset.
                        target.resetOtpTextColors()
                        when {
                            // isNullOrEmpty treats null text and empty text alike, so either one
                            // counts as a free box.
                            target.mBinding.etOtp1.text.isNullOrEmpty() -> {
                                target.mBinding.etOtp1.setText(input)
                            }

                            target.mBinding.etOtp2.text.isNullOrEmpty() -> {
                                target.mBinding.etOtp2.setText(input)
                            }

                            target.mBinding.etOtp3.text.isNullOrEmpty() -> {
                                target.mBinding.etOtp3.setText(input)
                            }

                            target.mBinding.etOtp4.text.isNullOrEmpty() -> {
                                target.mBinding.etOtp4.setText(input)
                            }

                            target.mBinding.etOtp5.text.isNullOrEmpty() -> {
                                target.mBinding.etOtp5.setText(input)
                            }

                            target.mBinding.etOtp6.text.isNullOrEmpty() -> {
                                target.mBinding.etOtp6.setText(input)
                                // Filling etOtp6 completes all six digits, so verify is enabled
                                // only here, and "x" disables it again.
                                target.setVerifyButtonEnabled(true)
                                // Focus moves to the verify button, which is reached through the
                                // btnVerify alias at the end of the document.
                                target.mBinding.btnVerify.requestFocus()
                            }
                        }
                        target.resetOtpBackgrounds()
                    }
                }
            }
        }
    }
}

/** The screen that restores owned purchases once billing is set up, under the name the handler casts to. */
typealias SubscriptionFragment2 = PaymentViaFragment

/** The sign-in screens' views under the names the keyboard handler reads. */
internal val MobileLoginFragment.mBinding get() = binding
internal val android.support.v4.media.d_2.etInput get() = d as androidx.appcompat.widget.AppCompatEditText
internal val android.support.v4.media.d_2.llError get() = e as android.widget.LinearLayout
/**
 * The OTP screen's binding is exposed as AddProfileBinding, and btnVerify on that type returns its
 * btnVerifyOtp view.
 */
internal val LoginOtpFragment.mBinding: app.binding.AddProfileBinding get() = binding
internal val app.binding.AddProfileBinding.btnVerify get() = btnVerifyOtp
