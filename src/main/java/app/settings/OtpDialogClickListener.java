/*
 * Handles clicks on the OTP dialog's controls, with one listener per control whose action code,
 * fixed at construction, picks the behaviour. Codes 0 and 1 call setLoading with false and true.
 * Code 2 checks six entry fields and either submits their joined text through the view model or
 * shows an error. Any other code makes the dialog cancelable and dismisses it. Code 2 reads the
 * dialog's binding and settingViewModal fields, so both must be set before it runs, or an
 * exception is thrown.
 */
package app.settings;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.SettingViewModal;

import app.model.ProfileOtpVerificationRequest;

import app.viewmodel.jobs.SettingsFetchCoroutine;

import app.binding.PaymentBinding;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OtpDialogClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick: 0, 1, 2, or anything else for dismissal.
     */
    public final int action;
    public final OtpDialogFragment dialog;

    public OtpDialogClickListener(OtpDialogFragment dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int which = action;
        boolean complete = true;
        OtpDialogFragment otpDialogFragment = this.dialog;

        switch (which) {
            case 0: {
                int styleFlags = OtpDialogFragment.styleFlags;
                // Every branch checks the dialog reference first, so a null dialog throws before
                // any call on it.
                Intrinsics.checkNotNullParameter(otpDialogFragment, "this$0");
                otpDialogFragment.setLoading(false);
                return;
            }

            case 1: {
                int styleFlags = OtpDialogFragment.styleFlags;
                Intrinsics.checkNotNullParameter(otpDialogFragment, "this$0");
                otpDialogFragment.setLoading(true);
                return;
            }

            case 2: {
                int styleFlags = OtpDialogFragment.styleFlags;
                Intrinsics.checkNotNullParameter(otpDialogFragment, "this$0");
                // The OTP is only sent when all six digit fields are filled.
                PaymentBinding paymentBinding = otpDialogFragment.binding;
                // throwUninitializedPropertyAccessException always throws, so the following throw
                // is never reached; the same holds for each repeat below.
                if (paymentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Fields are checked in the order fieldOne, fieldThree, fieldFour, groupOne,
                // divider, groupTwo. The first null or empty one clears complete, and the later
                // fields are not read.
                CharSequence text = ((AppCompatEditText) paymentBinding.fieldOne).getText();
                // Only the length is tested, so any character counts as filled. For example, a
                // field holding a single space passes.
                if (text != null && text.length() != 0) {
                    PaymentBinding paymentBinding2 = otpDialogFragment.binding;
                    if (paymentBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    CharSequence text2 = ((AppCompatEditText) paymentBinding2.fieldThree).getText();
                    if (text2 != null && text2.length() != 0) {
                        PaymentBinding paymentBinding3 = otpDialogFragment.binding;
                        if (paymentBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        CharSequence text3 = ((AppCompatEditText) paymentBinding3.fieldFour).getText();
                        if (text3 != null && text3.length() != 0) {
                            PaymentBinding paymentBinding4 = otpDialogFragment.binding;
                            if (paymentBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            CharSequence text4 = ((AppCompatEditText) paymentBinding4.groupOne).getText();
                            if (text4 != null && text4.length() != 0) {
                                PaymentBinding paymentBinding5 = otpDialogFragment.binding;
                                if (paymentBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                CharSequence text5 = ((AppCompatEditText) paymentBinding5.divider).getText();
                                if (text5 != null && text5.length() != 0) {
                                    PaymentBinding paymentBinding6 = otpDialogFragment.binding;
                                    if (paymentBinding6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    CharSequence text6 = ((AppCompatEditText) paymentBinding6.groupTwo).getText();
                                    // Sixth field: reached only when the first five are all
                                    // non-empty.
                                    if (text6 == null || text6.length() == 0) {
                                        complete = false;
                                    }
                                } else {
                                    complete = false;
                                }
                            } else {
                                complete = false;
                            }
                        } else {
                            complete = false;
                        }
                    } else {
                        complete = false;
                    }
                } else {
                    complete = false;
                }
                // Either a request is sent or an error is shown, never both.
                if (complete) {
                    SettingViewModal settingViewModal = otpDialogFragment.settingViewModal;
                    // A missing view model throws, naming the property langViewModal.
                    if (settingViewModal == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("langViewModal");
                        throw null;
                    }
                    // The six texts are joined in the same order they were checked. For example,
                    // fields holding 1, 2, 3, 4, 5 and 6 give the string "123456".
                    StringBuilder sb = new StringBuilder();
                    PaymentBinding paymentBinding7 = otpDialogFragment.binding;
                    if (paymentBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // Each field is read again here rather than reusing the checked values, so the
                    // joined text reflects the fields at this moment.
                    Editable text2 = ((AppCompatEditText) paymentBinding7.fieldOne).getText();
                    PaymentBinding paymentBinding8 = otpDialogFragment.binding;
                    if (paymentBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    Editable text3 = ((AppCompatEditText) paymentBinding8.fieldThree).getText();
                    PaymentBinding paymentBinding9 = otpDialogFragment.binding;
                    if (paymentBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    Editable text4 = ((AppCompatEditText) paymentBinding9.fieldFour).getText();
                    PaymentBinding paymentBinding10 = otpDialogFragment.binding;
                    if (paymentBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    Editable text5 = ((AppCompatEditText) paymentBinding10.groupOne).getText();
                    PaymentBinding paymentBinding11 = otpDialogFragment.binding;
                    if (paymentBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    Editable text6 = ((AppCompatEditText) paymentBinding11.divider).getText();
                    PaymentBinding paymentBinding12 = otpDialogFragment.binding;
                    if (paymentBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // Appending each Editable as an Object adds its toString value, which is its
                    // current text.
                    String otp = sb.append((Object) text2).append((Object) text3).append((Object) text4).append((Object) text5).append((Object) text6).append((Object) ((AppCompatEditText) paymentBinding12.groupTwo).getText()).toString();
                    Intrinsics.checkNotNullParameter(otp, "otp");
                    ProfileOtpVerificationRequest profileOtpVerificationRequest = new ProfileOtpVerificationRequest(otp);
                    // The coroutine is started in the view model's scope on the IO dispatcher with
                    // default start. onClick returns at once without waiting for the verification,
                    // and the work is cancelled if the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(settingViewModal), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SettingsFetchCoroutine(settingViewModal, profileOtpVerificationRequest, null));
                } else {
                    // At least one field was empty, so no request is built; the dialog shows the
                    // invalid_otp text instead.
                    String string = otpDialogFragment.getString(R.string.invalid_otp);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    otpDialogFragment.showMessage(string);
                }
                return;
            }

            // Any action value other than 0, 1 or 2, for example 3, ends up here.
            default: {
                int styleFlags = OtpDialogFragment.styleFlags;
                Intrinsics.checkNotNullParameter(otpDialogFragment, "this$0");
                // Cancelable is set to true before dismiss is called.
                otpDialogFragment.setCancelable(true);
                otpDialogFragment.dismiss();
                return;
            }
        }
    }
}
