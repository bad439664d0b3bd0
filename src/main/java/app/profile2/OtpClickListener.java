/*
 * Handles three buttons of OtpVerificationFragment with one listener class, choosing the action by
 * the type fixed at construction. Type 0 closes the dialog and stops the resend countdown. Type 1
 * clears the entered digits and errors, then asks LoginViewModel for a new OTP for the fragment's
 * cell number and device id. Every other type checks that all six digit fields are filled, shows
 * the loader and launches a coroutine that sends the joined code to the profiles view model.
 */
package app.profile2;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.DeleteAccountOtpBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.coroutines.job.CommonUtils;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import app.model.ProfileOtpVerificationRequest;
import app.viewmodel.jobs.MultipleProfilesUpdater;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.LoginViewModel;
import com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel;

public final class OtpClickListener implements View.OnClickListener {
    /**
     * 0 means close, 1 means resend, and any other value means verify.
     */
    public final int type;
    public final OtpVerificationFragment dialog;

    public OtpClickListener(OtpVerificationFragment dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        OtpVerificationFragment fragment = this.dialog;
        
        switch (type) {
            case 0:
                int INITIAL_STATE = OtpVerificationFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The timer is cancelled after dismissal so its ticks do not keep updating a
                // closed dialog; it is null-checked because it may never have been started.
                fragment.dismiss();
                CountDownTimer resendTimer = fragment.resendTimer;
                if (resendTimer != null) {
                    resendTimer.cancel();
                }
                break;
            case 1:
                INITIAL_STATE = OtpVerificationFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Old digits and error text are cleared before the new request so they do not
                // carry over to the next code.
                fragment.clearInputs();
                fragment.clearErrors();
                LoginViewModel loginViewModel = fragment.loginViewModel;
                if (loginViewModel != null) {
                    loginViewModel.generateOtp(fragment.cellNumber, fragment.androidId);
                } else {
                    // A null loginViewModel means the lateinit property was never set; this throws
                    // instead of requesting.
                    Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                    throw null;
                }
                break;
            default:
                INITIAL_STATE = OtpVerificationFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DeleteAccountOtpBinding binding = fragment.binding;
                // A null binding means the view has not been bound; every binding access here
                // throws in that case.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // All six OTP digit fields must be filled in
                boolean areAllFieldsFilled = 
                    !TextUtils.isEmpty(((AppCompatEditText) binding.etOtp1).getText()) &&
                    !TextUtils.isEmpty(((AppCompatEditText) binding.etOtp2).getText()) &&
                    !TextUtils.isEmpty(((AppCompatEditText) binding.etOtp3).getText()) &&
                    !TextUtils.isEmpty(((AppCompatEditText) binding.etOtp4).getText()) &&
                    !TextUtils.isEmpty(((AppCompatEditText) binding.etOtp5).getText()) &&
                    !TextUtils.isEmpty(((AppCompatEditText) binding.etOtp6).getText());

                // Only emptiness is checked; for example, five filled fields and an empty sixth
                // skip the request and show invalid_otp.
                if (areAllFieldsFilled) {
                    DeleteAccountOtpBinding binding2 = fragment.binding;
                    if (binding2 != null) {
                        // The loader is shown before the request starts; nothing in this listener
                        // hides it again.
                        binding2.loader.setVisibility(View.VISIBLE);
                        MultipleProfilesViewModel profilesViewModel = fragment.getProfilesViewModel();
                        StringBuilder sb = new StringBuilder();
                        DeleteAccountOtpBinding b = fragment.binding;
                        if (b == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // Digits are joined in field order 1 to 6, so fields holding 1, 2, 3, 4,
                        // 5, 6 give "123456".
                        sb.append((Object) ((AppCompatEditText) b.etOtp1).getText())
                            .append((Object) ((AppCompatEditText) b.etOtp2).getText())
                            .append((Object) ((AppCompatEditText) b.etOtp3).getText())
                            .append((Object) ((AppCompatEditText) b.etOtp4).getText())
                            .append((Object) ((AppCompatEditText) b.etOtp5).getText())
                            .append((Object) ((AppCompatEditText) b.etOtp6).getText());
                        
                        String otpCode = sb.toString();
                        Intrinsics.checkNotNullParameter(otpCode, "otp");
                        ProfileOtpVerificationRequest request = new ProfileOtpVerificationRequest(otpCode);
                        
                        // Runs on the IO dispatcher inside the view model's scope, so the request
                        // is tied to the view model's lifetime, not to the click.
                        BuildersKt.launch(
                           CommonUtils.getViewModelScope(profilesViewModel),
                           Dispatchers.getIO(),
                           CoroutineStart.DEFAULT,
                           new MultipleProfilesUpdater(profilesViewModel, request, null)
                        );
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    // The invalid_otp text is shown through the fragment's inline error, not as a
                    // toast.
                    String invalid = fragment.getString(R.string.invalid_otp);
                    Intrinsics.checkNotNullExpressionValue(invalid, "getString(...)");
                    fragment.showError(invalid);
                }
                break;
        }
    }
}
