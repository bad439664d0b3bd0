/*
 * Routes taps on the OTP sign-in screen to LoginOtpFragment, with one listener instance per button
 * and the int given to the constructor picking the action. Kinds 0 and 1 ask the fragment for a
 * new code through requestOtp with false or true, kind 2 resends the code by e-mail, and every
 * other kind submits the six typed digits. Submitting reads the fragment's binding, mobileNumber,
 * emailId, androidId and isSignup. The binding, and androidId for a phone login, must be set
 * before a submit tap, or a Kotlin uninitialized-property exception is thrown.
 */
package login;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.LoginViewModel;

import app.binding.AddProfileBinding;
import extensions.ExtensionUtilsKt;
import app.model.VerifyOtpViaEmailRequest;

import app.viewmodel.jobs.EmailOtpLoginCall;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Holds no state beside its two final fields, so one fragment can create several instances, each
 * with its own kind.
 */
public final class OtpClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0, 1 or 2, and any other value submits the code, since the
     * value is not range-checked.
     */
    public final int kind;
    public final LoginOtpFragment fragment;

    public OtpClickListener(LoginOtpFragment loginOtpFragment, int i) {
        this.kind = i;
        this.fragment = loginOtpFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int i = LoginOtpFragment.ZERO_VALUE;
                // Throws a NullPointerException before any action runs if the listener was built
                // with a null fragment.
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // This false, and the true in kind 1, is the only difference between the two
                // request buttons; requestOtp decides what the flag changes.
                this.fragment.requestOtp(false);
                return;
            }
            case 1: {
                int i2 = LoginOtpFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.requestOtp(true);
                return;
            }
            case 2: {
                LoginOtpFragment loginOtpFragment = this.fragment;
                int i3 = LoginOtpFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(loginOtpFragment, "this$0");
                // The resend goes to the e-mail address: this button shows only when no mobile
                // number is set (setErrorViewsVisible); a number is resent by SMS or call.
                loginOtpFragment.getViewModel().sendEmailOtp(String.valueOf(loginOtpFragment.emailId));
                return;
            }
            default: {
                LoginOtpFragment loginOtpFragment2 = this.fragment;
                int i4 = LoginOtpFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(loginOtpFragment2, "this$0");
                // Every one of the six OTP digits has to be filled in
                boolean z = false;
                AddProfileBinding addProfileBinding = loginOtpFragment2.binding;
                // The binding must already be set when a submit tap arrives; an unset binding
                // throws here instead of being read as empty digits.
                if (addProfileBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                CharSequence text1 = ((AppCompatEditText) addProfileBinding.otpDigit1).getText();
                // The nested checks stop at the first empty box, so z becomes true only when all
                // six boxes hold at least one character, and a lone space counts as filled. For
                // example, the digits 1, 2, empty, 4, 5, 6 leave z false and lead to the
                // invalid_otp error below.
                if (text1 != null && text1.length() != 0) {
                    AddProfileBinding addProfileBinding2 = loginOtpFragment2.binding;
                    if (addProfileBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    CharSequence text2 = ((AppCompatEditText) addProfileBinding2.otpDigit2).getText();
                    if (text2 != null && text2.length() != 0) {
                        AddProfileBinding addProfileBinding3 = loginOtpFragment2.binding;
                        if (addProfileBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        CharSequence text3 = ((AppCompatEditText) addProfileBinding3.otpDigit3).getText();
                        if (text3 != null && text3.length() != 0) {
                            AddProfileBinding addProfileBinding4 = loginOtpFragment2.binding;
                            if (addProfileBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            CharSequence text4 = ((AppCompatEditText) addProfileBinding4.otpDigit4).getText();
                            if (text4 != null && text4.length() != 0) {
                                AddProfileBinding addProfileBinding5 = loginOtpFragment2.binding;
                                if (addProfileBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                CharSequence text5 = ((AppCompatEditText) addProfileBinding5.otpDigit5).getText();
                                if (text5 != null && text5.length() != 0) {
                                    AddProfileBinding addProfileBinding6 = loginOtpFragment2.binding;
                                    if (addProfileBinding6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    CharSequence text6 = ((AppCompatEditText) addProfileBinding6.otpDigit6).getText();
                                    if (text6 != null && text6.length() != 0) {
                                        z = true;
                                    }
                                }
                            }
                        }
                    }
                }
                if (z) {
                    qp.b0_2.v(new StringBuilder("rmn "), loginOtpFragment2.mobileNumber, "value");
                    String str = loginOtpFragment2.mobileNumber;
                    // With a mobile number the OTP is verified for it, otherwise for the e-mail address
                    if (str != null && str.length() != 0) {
                        LoginViewModel viewModel = loginOtpFragment2.getViewModel();
                        String otpText = loginOtpFragment2.getOtpText();
                        String str2 = loginOtpFragment2.androidId;
                        // androidId must be set before a phone submit; unlike emailId it is not
                        // passed through String.valueOf, so an unset value throws here.
                        if (str2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("androidId");
                            throw null;
                        }
                        // The number is sent with "91" put in front, so a stored 9876543210 goes
                        // out as 919876543210, while mobileNumber itself keeps no prefix.
                        viewModel.verifyOtp(otpText, str2, "91" + loginOtpFragment2.mobileNumber, loginOtpFragment2.isSignup);
                        return;
                    }
                    LoginViewModel viewModel2 = loginOtpFragment2.getViewModel();
                    String valueOf = String.valueOf(loginOtpFragment2.emailId);
                    String otpText2 = loginOtpFragment2.getOtpText();
                    // Throws if getOtpText returns null, before any request object is built.
                    Intrinsics.checkNotNullParameter(otpText2, "otp");
                    // The e-mail check is launched as a coroutine in the view model's scope on the
                    // IO dispatcher with DEFAULT start, so onClick returns before the server
                    // answers.
                    BuildersKt.launch(ExtensionUtilsKt.getViewModelScope(viewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new EmailOtpLoginCall(viewModel2, new VerifyOtpViaEmailRequest(valueOf, "OTT", otpText2, false), null));
                    return;
                }
                // Reached whenever any digit box is empty; no request is sent in that case.
                String string = loginOtpFragment2.getString(R.string.invalid_otp);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                loginOtpFragment2.showOtpError(string);
                return;
            }
        }
    }
}
