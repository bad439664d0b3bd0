/*
 * Runs the email-login screen. onCreateView builds the binding, and onViewCreated wires a text
 * watcher, button click and key listeners, and the on-screen keyboard. It also observes three
 * LoginViewModel LiveData streams through EmailCheckResultHandler types 0, 1 and 2. Both buttons
 * start disabled. TextChangeListener type 0 enables them once the field has text and then clears
 * the error look through clearErrorState. showError and clearErrorState switch the field and
 * message row between the error and normal looks.
 */
package login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.a2_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import app.dispatch3.ActionHandler;
import app.tv.cards.FunctionHolder;
import app.tv.cards.TvKeyListener;
import app.dispatch.FocusSearchListener;
import util.ToStringHelper;
import app.binding.FragmentPinSetupBinding;
import app.dialog.ViewModelCreationExtras;
import app.livetv.ViewModelFactoryProvider;
import app.dialog.ViewModelStoreOwnerProvider;
import app.ui.tasks.ViewActionTask;

import com.bumptech.glide.c_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.LoginViewModel;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.TvCustomKeyboard;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class LoginViaEmailFragment
extends HiltFragmentBaseB {
    /**
     * Set in onCreateView. Every other method reads it, so they need onCreateView to have run
     * first.
     */
    public FragmentPinSetupBinding binding;
    public final FocusSearchListener focusSearchListener;
    /**
     * ViewModelLazy for LoginViewModel, resolved on the first getValue() call.
     */
    public final ViewModelLazy viewModel$delegate;

    public LoginViaEmailFragment() {
        a2_2 fragmentProducer = new a2_2(this, 12);
        // One owner lazy feeds the store-owner, creation-extras and factory providers below, so
        // all three resolve from the same owner.
        Lazy ownerLazy = ToStringHelper.createLazy(fragmentProducer, 12);
        this.viewModel$delegate = c_2.l(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreOwnerProvider(ownerLazy, 9), new ViewModelCreationExtras(ownerLazy, 9), new ViewModelFactoryProvider(this, ownerLazy, 9));
        // Built once and later handed to the keyboard as its focus-search listener.
        this.focusSearchListener = new FocusSearchListener(this, 17);
    }

    /**
     * Restores the normal drawable and white text, then hides the message row. TextChangeListener
     * calls it on non-empty input.
     */
    public static final void clearErrorState(LoginViaEmailFragment loginViaEmailFragment) {
        ((AppCompatEditText) loginViaEmailFragment.binding.etEmailId).setBackgroundResource(R.drawable.shape_login_edit_text);
        ((AppCompatEditText) loginViaEmailFragment.binding.etEmailId).setTextColor(ContextCompat.getColor(loginViaEmailFragment.requireContext(), R.color.colorWhite));
        loginViaEmailFragment.hideErrorMessage();
    }

    /**
     * Puts the field into the error look and makes the message row VISIBLE (0) with the given
     * text.
     */
    public final void showError(String message) {
        ((AppCompatEditText) this.binding.etEmailId).setBackgroundResource(R.drawable.shape_login_edit_text_error);
        ((AppCompatEditText) this.binding.etEmailId).setTextColor(ContextCompat.getColor(this.requireContext(), R.color.error_color));
        ((TvCustomTextView) this.binding.tvRmnErrorMessage).setText(message);
        ((LinearLayout) this.binding.llRmnErrorMessage).setVisibility(0);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        // attachToRoot is false, so the view is not added to the container here.
        View view = layoutInflater.inflate(R.layout.fragment_login_via_email, container, false);
        // Tracks the ID about to be looked up. When a c_2.q result is null, the exception names
        // that ID; for example, a layout without et_email_id reports et_email_id.
        int missingId = R.id.alphanumeric_keyboard;
        TvCustomKeyboard tvCustomKeyboard = (TvCustomKeyboard) c_2.q(view, R.id.alphanumeric_keyboard);
        if (tvCustomKeyboard != null) {
            missingId = R.id.btn_enter_pass;
            AppCustomButton appCustomButton = (AppCustomButton) c_2.q(view, R.id.btn_enter_pass);
            if (appCustomButton != null) {
                missingId = R.id.btn_generate_otp;
                AppCustomButton appCustomButton2 = (AppCustomButton) c_2.q(view, R.id.btn_generate_otp);
                if (appCustomButton2 != null) {
                    missingId = R.id.et_email_id;
                    AppCompatEditText appCompatEditText = (AppCompatEditText) c_2.q(view, R.id.et_email_id);
                    if (appCompatEditText != null) {
                        missingId = R.id.ll_rmn_error_message;
                        LinearLayout linearLayout = (LinearLayout) c_2.q(view, R.id.ll_rmn_error_message);
                        if (linearLayout != null) {
                            missingId = R.id.tv_rmn_error_message;
                            TvCustomTextView tvCustomTextView = (TvCustomTextView) c_2.q(view, R.id.tv_rmn_error_message);
                            if (tvCustomTextView != null) {
                                this.binding = new FragmentPinSetupBinding((ConstraintLayout) view, tvCustomKeyboard, appCustomButton, appCustomButton2, appCompatEditText, linearLayout, tvCustomTextView, 15);
                                ConstraintLayout root = this.binding.getRoot();
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the checks above found null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((AppCompatEditText) this.binding.etEmailId).addTextChangedListener(new TextChangeListener(this, 0));
        ((AppCustomButton) this.binding.btnEnterPass).setOnClickListener(new EmailSubmitClickListener(this, 0));
        ((AppCustomButton) this.binding.btnEnterPass).setOnKeyListener(new TvKeyListener(this, 7));
        ((AppCustomButton) this.binding.btnGenerateOtp).setOnClickListener(new EmailSubmitClickListener(this, 1));
        // Three observers are registered, with handler types 0, 1 and 2 for emailOtpState,
        // errorState and networkErrorState. All are tied to the view lifecycle owner, so they stop
        // when the view is destroyed.
        ViewModelLazy viewModelLazy = this.viewModel$delegate;
        LoginViewModel viewModel = (LoginViewModel) viewModelLazy.getValue();
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        EmailCheckResultHandler handler = new EmailCheckResultHandler(this, 0);
        FunctionHolder functionHolder = new FunctionHolder(24, handler);
        viewModel.emailOtpState.observe(lifecycleOwner, functionHolder);
        LoginViewModel viewModel1 = (LoginViewModel) viewModelLazy.getValue();
        LifecycleOwner lifecycleOwner1 = this.getViewLifecycleOwner();
        EmailCheckResultHandler handler1 = new EmailCheckResultHandler(this, 1);
        FunctionHolder functionHolder1 = new FunctionHolder(24, handler1);
        viewModel1.errorState.observe(lifecycleOwner1, functionHolder1);
        LoginViewModel viewModel2 = (LoginViewModel) viewModelLazy.getValue();
        LifecycleOwner lifecycleOwner2 = this.getViewLifecycleOwner();
        EmailCheckResultHandler handler2 = new EmailCheckResultHandler(this, 2);
        FunctionHolder functionHolder2 = new FunctionHolder(24, handler2);
        viewModel2.networkErrorState.observe(lifecycleOwner2, functionHolder2);
        ((TvCustomKeyboard) this.binding.alphanumericKeyboard).postDelayed(new ViewActionTask(this, 15), 1000L);
        ((TvCustomKeyboard) this.binding.alphanumericKeyboard).setOnFocusSearchListener(this.focusSearchListener);
        ((TvCustomKeyboard) this.binding.alphanumericKeyboard).setKeyboardItemClickListener(new ActionHandler(this, 0));
        // Buttons start disabled until the text watcher sees non-empty input.
        this.setButtonsEnabled(false);
    }

    /**
     * Both buttons always change together: enabled at full alpha, or disabled at half alpha.
     */
    public final void setButtonsEnabled(boolean bl) {
        if (bl) {
            ((AppCustomButton) this.binding.btnEnterPass).setEnabled(true);
            ((AppCustomButton) this.binding.btnEnterPass).setAlpha(1.0f);
            ((AppCustomButton) this.binding.btnGenerateOtp).setEnabled(true);
            ((AppCustomButton) this.binding.btnGenerateOtp).setAlpha(1.0f);
        } else {
            ((AppCustomButton) this.binding.btnEnterPass).setEnabled(false);
            ((AppCustomButton) this.binding.btnEnterPass).setAlpha(0.5f);
            ((AppCustomButton) this.binding.btnGenerateOtp).setEnabled(false);
            ((AppCustomButton) this.binding.btnGenerateOtp).setAlpha(0.5f);
        }
    }

    /**
     * INVISIBLE (4) hides the row but keeps its layout space.
     */
    public final void hideErrorMessage() {
        ((LinearLayout) this.binding.llRmnErrorMessage).setVisibility(4);
    }
}
