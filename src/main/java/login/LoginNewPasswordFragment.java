/*
 * Builds the new-password step of a TV login form. onCreateView inflates the layout, checks that
 * each required child view is present and wraps them in a binding. onViewCreated reads the
 * navigation arguments, attaches listeners to the password field, keyboard and buttons, and
 * observes four LiveData streams on the login view model. Both view models are created lazily, so
 * they are only resolved when first read. The binding field is assigned in onCreateView and
 * dereferenced by setSubmitEnabled, clearPasswordError and the listener setup, so these must run
 * only after the view exists.
 */
package login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.a2_2;

import app.account.ContentHelper;
import app.analytics2.AnalyticsTracker;
import app.dialog.ViewModelCreationExtras;
import app.livetv.ViewModelFactoryProvider;
import app.dialog.ViewModelStoreOwnerProvider;
import app.dispatch.FocusSearchListener;
import app.dispatch3.ActionHandler;
import app.smithy.engine.CarouselView;
import app.tv.cards.FunctionHolder;
import app.ui.clicks.FocusChangeDispatcher;

import com.bumptech.glide.c_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.LoginViewModel;
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.TvCustomButton;
import com.selbeto.fenvivan.widget.TvCustomKeyboard;
import com.selbeto.fenvivan.widget.TvCustomTextView;


import kotlin.Lazy;

import kotlin.jvm.internal.Reflection;

import util.ToStringHelper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Intrinsics;

public final class LoginNewPasswordFragment extends BaseLoginFragment {
    /**
     * These string fields are filled from the fragment arguments in onViewCreated. Each one
     * becomes an empty string when its key is absent. They keep their prior value, which is null
     * on a fresh instance, when the fragment has no arguments at all.
     */
    public String email;
    public String showId;
    public String seoUrl;
    public String contentType;
    public String fenvivanId;
    public String screenName;
    /**
     * Set in onViewCreated from ContentHelper.getAndroidId and stored as text through
     * String.valueOf.
     */
    public String androidId;
    public AnalyticsTracker analyticsHelper;

    /**
     * Assigned in onCreateView and null before that, so any method here that reads a view through
     * it throws if it is called earlier.
     */
    public CarouselView binding;
    public boolean isPasswordVisible;
    /**
     * The store, extras and factory providers passed in the constructor run only on the first
     * getValue call. Later calls reuse the same instance.
     */
    public final ViewModelLazy tvHomeViewModel;
    public final ViewModelLazy loginViewModel;
    public final FocusSearchListener focusSearchListener;
    public static final int initialState = 0;

    /**
     * The final lazy fields must be assigned here. The login view model passes a single ownerLazy
     * to its store, extras and factory providers, so all three resolve against the same owner.
     */
    public LoginNewPasswordFragment() {
        a2_2 initializer = new a2_2(this, 19);
        Lazy ownerLazy = ToStringHelper.lazy(initializer, 15);
        loginViewModel = c_2.l(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class),
                new ViewModelStoreOwnerProvider(ownerLazy, 12),
                new ViewModelCreationExtras(ownerLazy, 12),
                new ViewModelFactoryProvider(this, ownerLazy, 12));
        // Unlike the login view model, the home view model takes its creation extras from
        // ViewModelExtrasProvider case 2, which returns the host activity's default extras. The
        // fragment must therefore be attached when the model is first read.
        tvHomeViewModel = c_2.l(this, Reflection.getOrCreateKotlinClass(TvHomeViewModel.class),
                new a2_2(this, 17),
                new ViewModelExtrasProvider(this, 2),
                new a2_2(this, 18));
        // Created once and attached to the on-screen keyboard in onViewCreated.
        this.focusSearchListener = new FocusSearchListener(this, 20);
    }

    /**
     * Enables the continue button and the show/hide password icon together, or disables both.
     * Enabled views are set to full opacity and disabled views are dimmed to alpha 0.5. The
     * binding must already be set.
     */
    public final void setSubmitEnabled(boolean enabled) {
        if (enabled) {
            ((AppCustomButton) this.binding.btnContinue).setEnabled(true);
            ((AppCustomButton) this.binding.btnContinue).setAlpha(1.0f);
            ((ImageView) this.binding.btnShowHidePassword).setEnabled(true);
            ((ImageView) this.binding.btnShowHidePassword).setAlpha(1.0f);
        } else {
            ((AppCustomButton) this.binding.btnContinue).setEnabled(false);
            ((AppCustomButton) this.binding.btnContinue).setAlpha(0.5f);
            ((ImageView) this.binding.btnShowHidePassword).setEnabled(false);
            ((ImageView) this.binding.btnShowHidePassword).setAlpha(0.5f);
        }
    }

    /**
     * Looks up nine child views in a fixed order, each lookup nested inside the previous null
     * check. Before each lookup, keyboardId is set to the id being looked up, so a null result
     * falls through to the throw with the id of the first missing view. For example, if the
     * keyboard and the back button are found but btn_continue is not, keyboardId holds
     * R.id.btn_continue when the nesting exits.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because a fragment returns its root view rather than adding it to
        // the container itself.
        View inflatedView = layoutInflater.inflate(R.layout.fragment_login_new_password, container, false);
        int keyboardId = R.id.alphanumeric_keyboard;

        TvCustomKeyboard keyboard = (TvCustomKeyboard) c_2.q(inflatedView, keyboardId);
        if (keyboard != null) {
            keyboardId = R.id.btn_back;
            TvCustomButton btnBack = (TvCustomButton) c_2.q(inflatedView, keyboardId);
            if (btnBack != null) {
                keyboardId = R.id.btn_continue;
                AppCustomButton btnContinue = (AppCustomButton) c_2.q(inflatedView, keyboardId);
                if (btnContinue != null) {
                    keyboardId = R.id.btn_generate_otp;
                    TvCustomTextView btnGenerateOtp = (TvCustomTextView) c_2.q(inflatedView, keyboardId);
                    if (btnGenerateOtp != null) {
                        keyboardId = R.id.btn_generate_otp_s;
                        TvCustomButton btnGenerateOtpS = (TvCustomButton) c_2.q(inflatedView, keyboardId);
                        if (btnGenerateOtpS != null) {
                            keyboardId = R.id.btn_show_hide_password;
                            ImageView btnShowHidePassword = (ImageView) c_2.q(inflatedView, keyboardId);
                            if (btnShowHidePassword != null) {
                                keyboardId = R.id.et_pass;
                                AppCompatEditText etPass = (AppCompatEditText) c_2.q(inflatedView, keyboardId);
                                if (etPass != null) {
                                    keyboardId = R.id.ll_rmn_error_message;
                                    LinearLayout llRmnErrorMessage = (LinearLayout) c_2.q(inflatedView, keyboardId);
                                    if (llRmnErrorMessage != null) {
                                        keyboardId = R.id.tv_rmn_error_message;
                                        TvCustomTextView tvRmnErrorMessage = (TvCustomTextView) c_2.q(inflatedView, keyboardId);
                                        if (tvRmnErrorMessage != null) {
                                            // The inflated root is cast to ConstraintLayout, so
                                            // the layout's top element must be one.
                                            CarouselView binding = new CarouselView((ConstraintLayout) inflatedView,
                                                    keyboard, btnBack, btnContinue, btnGenerateOtp, btnGenerateOtpS,
                                                    btnShowHidePassword, etPass, llRmnErrorMessage, tvRmnErrorMessage, 7);
                                            this.binding = binding;
                                            ConstraintLayout root = binding.getRoot();
                                            // Throws NullPointerException with this label if the
                                            // binding's root is null.
                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message.
        String missingId = inflatedView.getResources().getResourceName(keyboardId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The binding from onCreateView must exist before the listeners are attached. The observers
     * use the view lifecycle owner, so they are removed with this view and registered again for
     * each new view.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A missing bundle leaves every field untouched, while a missing key yields an empty
        // string.
        Bundle args = getArguments();
        if (args != null) {
            args.getString("rmn", "");
            seoUrl = args.getString("seo_url", "");
            showId = args.getString("show_id", "");
            contentType = args.getString("contentType", "");
            fenvivanId = args.getString("fenvivan_id", "");
            screenName = args.getString("screen_name", "");
            email = args.getString("email_id", "");
        }
        androidId = String.valueOf(ContentHelper.getAndroidId());

        ((AppCompatEditText) this.binding.etPass).setTransformationMethod(new PasswordMaskTransformation(0));

        ((AppCompatEditText) this.binding.etPass).addTextChangedListener(new TextChangeListener(this, 2));

        ((TvCustomTextView) this.binding.btnGenerateOtp).setOnFocusChangeListener(new FocusChangeDispatcher(this, 25));

        ((ImageView) this.binding.btnShowHidePassword).setOnClickListener(new LoginFormClickListener(this, 0));

        ((TvCustomButton) this.binding.btnBack).setOnClickListener(new LoginFormClickListener(this, 1));

        ((AppCustomButton) this.binding.btnContinue).setOnClickListener(new LoginFormClickListener(this, 2));

        ((TvCustomKeyboard) this.binding.alphanumericKeyboard).requestFocus();
        ((TvCustomKeyboard) this.binding.alphanumericKeyboard).setOnFocusSearchListener(this.focusSearchListener);
        ((TvCustomKeyboard) this.binding.alphanumericKeyboard).setKeyboardItemClickListener(new ActionHandler(this, 1));

        {
            // The four blocks follow the same pattern. Each wraps a TvSubscriptionHandler with its
            // own index, 0 to 3, for emailLoginState, subscriptionState, errorState and
            // networkErrorState in that order.
            LoginViewModel vm = getLoginViewModel();
            LifecycleOwner owner = getViewLifecycleOwner();
            TvSubscriptionHandler handler = new TvSubscriptionHandler(this, 0);
            FunctionHolder e = new FunctionHolder(0x1b, handler);
            vm.emailLoginState.observe(owner, e);
        }
        {
            LoginViewModel vm = getLoginViewModel();
            LifecycleOwner owner = getViewLifecycleOwner();
            TvSubscriptionHandler handler = new TvSubscriptionHandler(this, 1);
            FunctionHolder e = new FunctionHolder(0x1b, handler);
            vm.subscriptionState.observe(owner, e);
        }
        {
            LoginViewModel vm = getLoginViewModel();
            LifecycleOwner owner = getViewLifecycleOwner();
            TvSubscriptionHandler handler = new TvSubscriptionHandler(this, 2);
            FunctionHolder e = new FunctionHolder(0x1b, handler);
            vm.errorState.observe(owner, e);
        }
        {
            LoginViewModel vm = getLoginViewModel();
            LifecycleOwner owner = getViewLifecycleOwner();
            TvSubscriptionHandler handler = new TvSubscriptionHandler(this, 3);
            FunctionHolder e = new FunctionHolder(0x1b, handler);
            vm.networkErrorState.observe(owner, e);
        }

        // Continue and the show/hide icon start disabled and dimmed once all listeners are in
        // place.
        setSubmitEnabled(false);
    }

    /**
     * The first call creates the view model through the providers set up in the constructor, and
     * later calls return that same instance.
     */
    public final LoginViewModel getLoginViewModel() {
        return (LoginViewModel) this.loginViewModel.getValue();
    }

    /**
     * A static helper that takes the fragment explicitly. It restores the normal edit-text
     * background and white text, then hides the error row with INVISIBLE (4), which keeps the
     * row's space so the rest of the form does not shift. requireContext throws if the fragment is
     * detached.
     */
    public static final void clearPasswordError(LoginNewPasswordFragment fragment) {
        ((AppCompatEditText) fragment.binding.etPass).setBackgroundResource(R.drawable.shape_login_edit_text);
        ((AppCompatEditText) fragment.binding.etPass).setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorWhite));
        ((LinearLayout) fragment.binding.llRmnErrorMessage).setVisibility(4);
    }
}
