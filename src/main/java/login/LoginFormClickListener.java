/*
 * Handles three click actions of the new-password login screen, chosen by the mode given at
 * construction. Mode 0 toggles password masking and the eye icon, mode 1 pops the activity's back
 * stack, and any other value validates the password field and starts a login request. Every branch
 * reads the fragment's binding afresh and throws UninitializedPropertyAccessException naming
 * mBinding if it is unset, so the listener must only fire while the fragment's view is bound.
 * Submission runs on the IO dispatcher in the login view model's scope.
 */
package login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.coroutines.job.CommonUtils;
import app.model.VerifyEmailAndPassRequest;
import app.smithy.engine.CarouselView;
import app.viewmodel.jobs.EmailPasswordLoginCall;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.LoginViewModel;
import com.selbeto.fenvivan.widget.TvCustomTextView;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only the fragment and the mode; all state it changes, such as isPasswordVisible, lives on
 * the fragment.
 */
public final class LoginFormClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 or 1 falls through to the submit branch.
     */
    public final int mode;
    public final LoginNewPasswordFragment fragment;

    public LoginFormClickListener(LoginNewPasswordFragment loginNewPasswordFragment, int mode) {
      this.mode = mode;
      this.fragment = loginNewPasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
            int i = LoginNewPasswordFragment.initialState;
            LoginNewPasswordFragment loginNewPasswordFragment = this.fragment;
            // Fails fast if the fragment reference is null, before any view is touched.
            Intrinsics.checkNotNullParameter(loginNewPasswordFragment, "this$0");
            // Visible to masked: applies PasswordMaskTransformation(0) so each character shows as
            // '*', clears the flag, shows the eyedefault icon, then returns.
            if (loginNewPasswordFragment.isPasswordVisible) {
                CarouselView carouselView = loginNewPasswordFragment.binding;
                if (carouselView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((AppCompatEditText) carouselView.editText).setTransformationMethod(new PasswordMaskTransformation(0));
                // The flag records which state the next click toggles from; it must change
                // together with the transformation or the two fall out of step.
                loginNewPasswordFragment.isPasswordVisible = false;
                CarouselView carouselView2 = loginNewPasswordFragment.binding;
                if (carouselView2 != null) {
                    ((ImageView) carouselView2.eyeIcon).setImageResource(R.drawable.eyedefault);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
            // Hidden to visible: a null transformation shows the raw text, the flag becomes true
            // and the icon switches to eyeopenblack.
            CarouselView carouselView3 = loginNewPasswordFragment.binding;
            if (carouselView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((AppCompatEditText) carouselView3.editText).setTransformationMethod(null);
            loginNewPasswordFragment.isPasswordVisible = true;
            CarouselView carouselView4 = loginNewPasswordFragment.binding;
            if (carouselView4 != null) {
                ((ImageView) carouselView4.eyeIcon).setImageResource(R.drawable.eyeopenblack);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }

            case 1:
            int i2 = LoginNewPasswordFragment.initialState;
            LoginNewPasswordFragment loginNewPasswordFragment2 = this.fragment;
            Intrinsics.checkNotNullParameter(loginNewPasswordFragment2, "this$0");
            FragmentActivity activity = loginNewPasswordFragment2.getActivity();
            // With no host activity or no fragment manager, the click does nothing.
            if (activity != null) {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                if (supportFragmentManager != null) {
                    // popBackStack is asynchronous, so the fragment leaves on the manager's next
                    // pass rather than inside this call.
                    supportFragmentManager.popBackStack();
                    return;
                }
                return;
            }
            return;

            default:
            int i3 = LoginNewPasswordFragment.initialState;
            LoginNewPasswordFragment loginNewPasswordFragment3 = this.fragment;
            Intrinsics.checkNotNullParameter(loginNewPasswordFragment3, "this$0");
            // Hides the error row first (4 is INVISIBLE, which keeps its space), so a message from
            // an earlier attempt disappears before revalidating.
            CarouselView carouselView5 = loginNewPasswordFragment3.binding;
            if (carouselView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((LinearLayout) carouselView5.errorLayout).setVisibility(4);
            CarouselView carouselView6 = loginNewPasswordFragment3.binding;
            if (carouselView6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            CharSequence text = ((AppCompatEditText) carouselView6.editText).getText();
            // Null or empty input: for example, text "" has length 0. The field then gets the
            // error background and red text, the enter_password message is shown in the error row
            // made VISIBLE (0), and no request is sent.
            if (text == null || text.length() == 0) {
                String string = loginNewPasswordFragment3.getString(R.string.enter_password);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                CarouselView carouselView7 = loginNewPasswordFragment3.binding;
                if (carouselView7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((AppCompatEditText) carouselView7.editText).setBackgroundResource(R.drawable.shape_login_edit_text_error);
                CarouselView carouselView8 = loginNewPasswordFragment3.binding;
                if (carouselView8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((AppCompatEditText) carouselView8.editText).setTextColor(ContextCompat.getColor(loginNewPasswordFragment3.requireContext(), R.color.colorRed));
                CarouselView carouselView9 = loginNewPasswordFragment3.binding;
                if (carouselView9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((TvCustomTextView) carouselView9.errorTextView).setText(string);
                CarouselView carouselView10 = loginNewPasswordFragment3.binding;
                if (carouselView10 != null) {
                    ((LinearLayout) carouselView10.errorLayout).setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
            // Builds the request from the fragment's email, the fixed "OTT" value, the typed
            // password and Boolean.FALSE.
            LoginViewModel loginViewModel = loginNewPasswordFragment3.getLoginViewModel();
            String valueOf = String.valueOf(loginNewPasswordFragment3.email);
            CarouselView carouselView11 = loginNewPasswordFragment3.binding;
            if (carouselView11 != null) {
                VerifyEmailAndPassRequest request = new VerifyEmailAndPassRequest(valueOf, "OTT", String.valueOf(((AppCompatEditText) carouselView11.editText).getText()), Boolean.FALSE);
                // Launched in the view model's scope on Dispatchers.IO with default start, so the
                // call runs off the main thread and is tied to that scope. What happens with its
                // outcome is up to EmailPasswordLoginCall.
                BuildersKt.launch(CommonUtils.getViewModelScope(loginViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new EmailPasswordLoginCall(loginViewModel, request, null));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
    }
}
