/*
 * Handles clicks in an OTP dialog, with three behaviours chosen by an integer given at
 * construction. Type 0 dismisses the dialog and cancels the fragment's countdown timer. Type 1
 * restarts that timer, calls hideErrors and asks the view model to send a new code. Any other type
 * checks six input fields and, only when all are non-empty, joins them in order and starts a
 * verification job on the view model's scope on the IO dispatcher; otherwise it shows an
 * invalid_otp error. Both request paths send the fragment's type and the phone number with the
 * literal "91" in front, and every binding read throws if the binding is null.
 */
package app.profile2;

import android.os.CountDownTimer;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.DeleteAccountOtpBinding;
import app.model2.OtpValueRequest;
import app.viewmodel.jobs.ProfilesLoader;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

public final class OtpDialogClickListener implements View.OnClickListener {
    /**
     * 0 selects close, 1 selects resend, and every other value selects submit.
     */
    public final int listenerType;
    public final SmsFragment fragment;

    public OtpDialogClickListener(SmsFragment smsFragment, int i) {
        this.listenerType = i;
        this.fragment = smsFragment;
    }

    @Override
    public final void onClick(View view) {
        // z through z5 each record whether one field is empty and z6 does the same for the sixth;
        // z is then reused to mean that all six fields are filled.
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        boolean z5;
        boolean z6;
        switch (this.listenerType) {
            case 0:
                SmsFragment smsFragment3 = this.fragment;
                int i3 = SmsFragment.RESEND_LIMIT;
                Intrinsics.checkNotNullParameter(smsFragment3, "this$0");
                // The dialog is dismissed before the timer is cancelled. A null timer is skipped,
                // so closing works whether or not a countdown was ever started.
                smsFragment3.dismiss();
                CountDownTimer countDownTimer = smsFragment3.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                return;
            case 1:
                SmsFragment smsFragment = this.fragment;
                int i = SmsFragment.RESEND_LIMIT;
                Intrinsics.checkNotNullParameter(smsFragment, "this$0");
                // The fragment's timer and error state are updated before the request is made. The
                // view model gets the type and the number with "91" in front, so phoneNumber
                // "12345" is sent as "9112345".
                smsFragment.startResendTimer();
                smsFragment.hideErrors();
                MultipleProfilesViewModel viewModel = smsFragment.getViewModel();
                String str = smsFragment.type;
                viewModel.sendOtp(str, "91" + smsFragment.phoneNumber);
                return;
            default:
                SmsFragment smsFragment2 = this.fragment;
                int i2 = SmsFragment.RESEND_LIMIT;
                Intrinsics.checkNotNullParameter(smsFragment2, "this$0");
                DeleteAccountOtpBinding deleteAccountOtpBinding = smsFragment2.binding;
                if (deleteAccountOtpBinding != null) {
                    Editable text = ((AppCompatEditText) deleteAccountOtpBinding.etOtp1).getText();
                    // A null Editable counts as empty, the same as a zero-length one.
                    if (text == null || text.length() == 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    // Each field is read only if every earlier one was filled. The first empty
                    // field sets z to false and skips the rest; for example, fields 1–3 filled and
                    // field 4 empty leaves z false without reading fields 5 or 6.
                    if (!z) {
                        DeleteAccountOtpBinding deleteAccountOtpBinding2 = smsFragment2.binding;
                        if (deleteAccountOtpBinding2 != null) {
                            Editable text2 = ((AppCompatEditText) deleteAccountOtpBinding2.etOtp2).getText();
                            if (text2 == null || text2.length() == 0) {
                                z2 = true;
                            } else {
                                z2 = false;
                            }
                            if (!z2) {
                                DeleteAccountOtpBinding deleteAccountOtpBinding3 = smsFragment2.binding;
                                if (deleteAccountOtpBinding3 != null) {
                                    Editable text3 = ((AppCompatEditText) deleteAccountOtpBinding3.etOtp3).getText();
                                    if (text3 == null || text3.length() == 0) {
                                        z3 = true;
                                    } else {
                                        z3 = false;
                                    }
                                    if (!z3) {
                                        DeleteAccountOtpBinding deleteAccountOtpBinding4 = smsFragment2.binding;
                                        if (deleteAccountOtpBinding4 != null) {
                                            Editable text4 = ((AppCompatEditText) deleteAccountOtpBinding4.etOtp4).getText();
                                            if (text4 == null || text4.length() == 0) {
                                                z4 = true;
                                            } else {
                                                z4 = false;
                                            }
                                            if (!z4) {
                                                DeleteAccountOtpBinding deleteAccountOtpBinding5 = smsFragment2.binding;
                                                if (deleteAccountOtpBinding5 != null) {
                                                    Editable text5 = ((AppCompatEditText) deleteAccountOtpBinding5.etOtp5).getText();
                                                    if (text5 == null || text5.length() == 0) {
                                                        z5 = true;
                                                    } else {
                                                        z5 = false;
                                                    }
                                                    if (!z5) {
                                                        DeleteAccountOtpBinding deleteAccountOtpBinding6 = smsFragment2.binding;
                                                        if (deleteAccountOtpBinding6 != null) {
                                                            Editable text6 = ((AppCompatEditText) deleteAccountOtpBinding6.etOtp6).getText();
                                                            if (text6 == null || text6.length() == 0) {
                                                                z6 = true;
                                                            } else {
                                                                z6 = false;
                                                            }
                                                            // Here z changes meaning: it becomes true only when
                                                            // all six fields hold at least one character. Only
                                                            // emptiness is tested, so a field holding several
                                                            // characters passes and all of them are joined.
                                                            if (!z6) {
                                                                z = true;
                                                            } else {
                                                                z = false;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        z = false;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                    throw null;
                                                }
                                            } else {
                                                z = false;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                    } else {
                                        z = false;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                            } else {
                                z = false;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        z = false;
                    }
                    // Only a full set of six non-empty fields reaches the request; any gap falls
                    // through to the invalid_otp error below.
                    if (z) {
                        DeleteAccountOtpBinding deleteAccountOtpBinding7 = smsFragment2.binding;
                        if (deleteAccountOtpBinding7 != null) {
                            // The loader becomes visible (0 is View.VISIBLE) before the job is
                            // launched; nothing in this method hides it again.
                            deleteAccountOtpBinding7.loader.setVisibility(0);
                            MultipleProfilesViewModel viewModel2 = smsFragment2.getViewModel();
                            String str2 = smsFragment2.type;
                            // p is built the same way as in the resend branch, so the send and
                            // verify requests carry the same number string.
                            String p = "91" + smsFragment2.phoneNumber;
                            // Fields are appended in order 1 to 6, so entries 4, 8, 1, 5, 2, 6
                            // give the code "481526".
                            StringBuilder sb = new StringBuilder();
                            DeleteAccountOtpBinding deleteAccountOtpBinding8 = smsFragment2.binding;
                            if (deleteAccountOtpBinding8 != null) {
                                sb.append(((AppCompatEditText) deleteAccountOtpBinding8.etOtp1).getText());
                                DeleteAccountOtpBinding deleteAccountOtpBinding9 = smsFragment2.binding;
                                if (deleteAccountOtpBinding9 != null) {
                                    sb.append(((AppCompatEditText) deleteAccountOtpBinding9.etOtp2).getText());
                                    DeleteAccountOtpBinding deleteAccountOtpBinding10 = smsFragment2.binding;
                                    if (deleteAccountOtpBinding10 != null) {
                                        sb.append(((AppCompatEditText) deleteAccountOtpBinding10.etOtp3).getText());
                                        DeleteAccountOtpBinding deleteAccountOtpBinding11 = smsFragment2.binding;
                                        if (deleteAccountOtpBinding11 != null) {
                                            sb.append(((AppCompatEditText) deleteAccountOtpBinding11.etOtp4).getText());
                                            DeleteAccountOtpBinding deleteAccountOtpBinding12 = smsFragment2.binding;
                                            if (deleteAccountOtpBinding12 != null) {
                                                sb.append(((AppCompatEditText) deleteAccountOtpBinding12.etOtp5).getText());
                                                DeleteAccountOtpBinding deleteAccountOtpBinding13 = smsFragment2.binding;
                                                if (deleteAccountOtpBinding13 != null) {
                                                    sb.append(((AppCompatEditText) deleteAccountOtpBinding13.etOtp6).getText());
                                                    String sb2 = sb.toString();
                                                    // These checks throw if the fragment's type is null;
                                                    // p and sb2 come from string building and are never
                                                    // null.
                                                    Intrinsics.checkNotNullParameter(str2, "type");
                                                    Intrinsics.checkNotNullParameter(p, "value");
                                                    Intrinsics.checkNotNullParameter(sb2, "otp");
                                                    // The job runs in viewModelScope on Dispatchers.IO,
                                                    // so the click returns at once and the job is
                                                    // cancelled when the view model is cleared.
                                                    // OtpValueRequest receives the number, the type and
                                                    // the joined code, in that order.
                                                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProfilesLoader(viewModel2, new OtpValueRequest(p, str2, sb2), null));
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // A null binding found while the code is being joined throws here,
                            // after the loader has already been made visible.
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // Reached when any field is empty: the error text is passed to the fragment
                    // and no request is sent.
                    String string = smsFragment2.getString(R.string.invalid_otp);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    smsFragment2.showError(string);
                    return;
                }
                // A null binding at the first read throws before any field is checked.
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
        }
    }
}
