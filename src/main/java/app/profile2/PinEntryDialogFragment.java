/*
 * Shows a PIN dialog that the user cannot cancel. onCreateView inflates the layout and binds its
 * views into an OtpFormViews, and it fails fast if any view is missing. onViewCreated reads the
 * arguments, sets the four PIN fields' transformation and loads the avatar. It also wires the
 * number keyboard and click handlers, and observes five view-model streams whose results go to
 * ProfileLockResultHandler. The submit button starts disabled and setSubmitEnabled toggles it,
 * while showError and hideError drive the text in titleText. The dialog closes through
 * dismissDialog, which makes it cancelable first.
 */
package app.profile2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.leanback.app.l_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBindings;

import app.callbacks.ItemCallback;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.NumberKeyboard;
import com.selbeto.fenvivan.widget.TvCustomTextView;
import app.binding.OtpFormViews;
import app.dialog.DialogKeyListener;
import app.dialog.ViewModelCreationExtras;
import app.livetv.ViewModelFactoryProvider;
import app.dialog.ViewModelStoreOwnerProvider;
import app.dispatch.FocusSearchListener;
import app.sqs.RandomUtils;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import login.PasswordMaskTransformation;
import app.metadata.ImageLoader;

public final class PinEntryDialogFragment extends HiltDialogFragment {
    /**
     * Set in onCreateView; every view method below reads it, so they may only run once the view
     * has been created.
     */
    public OtpFormViews mBinding;
    /** mBinding under the name the click handlers read it by. */
    public OtpFormViews binding;
    /** The flags value the click handlers pass along: none. */
    public static final int NO_FLAGS = 0;
    public Function0 pinCallback;
    public boolean isProfileLocked;
    public boolean isSwitchProfile;
    /**
     * Resolved on the first getViewModel call and cached after that. The store-owner, extras and
     * factory providers all share ownerLazy, so they resolve against the same owner.
     */
    public final Lazy viewModel;
    public String avatarUrl;
    /**
     * Created once in the constructor and given to the keypad as its focus-search callback in
     * onViewCreated.
     */
    public final FocusSearchListener focusSearchListener;

    public PinEntryDialogFragment() {
        ViewModelProviderFactory viewModelProviderFactory = new ViewModelProviderFactory(this, 0);
        Lazy ownerLazy = RandomUtils.lazy(new ItemCallback(viewModelProviderFactory, 26));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MultipleProfilesViewModel.class), new ViewModelStoreOwnerProvider(ownerLazy, 23), new ViewModelCreationExtras(ownerLazy, 23), new ViewModelFactoryProvider(this, ownerLazy, 23));
        this.avatarUrl = "";
        this.focusSearchListener = new FocusSearchListener(this, 28);
    }

    public final MultipleProfilesViewModel getViewModel() {
        return (MultipleProfilesViewModel) this.viewModel.getValue();
    }

    /**
     * Value 4 is View.INVISIBLE, so the text is hidden but keeps its space, and the layout does
     * not shift when an error appears or clears.
     */
    public final void hideError() {
        OtpFormViews otpFormViews = this.mBinding;
        otpFormViews.titleText.setVisibility(4);
    }

    /**
     * The new text is set before the view is made visible (0 is View.VISIBLE), so it is already in
     * place when it appears.
     */
    public final void showError(String str) {
        OtpFormViews otpFormViews = this.mBinding;
        otpFormViews.titleText.setText(str);
        OtpFormViews otpFormViews2 = this.mBinding;
        otpFormViews2.titleText.setVisibility(0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Back presses and outside touches will not close the dialog; dismissDialog undoes this
        // before dismissing.
        setCancelable(false);
        View viewInflate = inflater.inflate(R.layout.layout_profile_lock_unlock, viewGroup, false);
        // missingId always holds the ID of the view about to be looked up, so when a lookup
        // returns null the exception below names exactly that view. For example, if et_otp3 is
        // absent the chain stops with missingId = R.id.et_otp3.
        int missingId = R.id.btn_submit;
        AppCustomButton btnSubmit = (AppCustomButton) ViewBindings.findChildViewById(viewInflate, R.id.btn_submit);
        if (btnSubmit != null) {
            missingId = R.id.et_otp1;
            AppCompatEditText etOtp1 = (AppCompatEditText) ViewBindings.findChildViewById(viewInflate, R.id.et_otp1);
            if (etOtp1 != null) {
                missingId = R.id.et_otp2;
                AppCompatEditText etOtp2 = (AppCompatEditText) ViewBindings.findChildViewById(viewInflate, R.id.et_otp2);
                if (etOtp2 != null) {
                    missingId = R.id.et_otp3;
                    AppCompatEditText etOtp3 = (AppCompatEditText) ViewBindings.findChildViewById(viewInflate, R.id.et_otp3);
                    if (etOtp3 != null) {
                        missingId = R.id.et_otp4;
                        AppCompatEditText etOtp4 = (AppCompatEditText) ViewBindings.findChildViewById(viewInflate, R.id.et_otp4);
                        if (etOtp4 != null) {
                            missingId = R.id.iv_avatar;
                            AppCompatImageView ivAvatar = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.iv_avatar);
                            if (ivAvatar != null) {
                                missingId = R.id.ll_otp;
                                LinearLayout llOtp = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.ll_otp);
                                if (llOtp != null) {
                                    missingId = R.id.number_keyboard;
                                    NumberKeyboard numberKeyboard = (NumberKeyboard) ViewBindings.findChildViewById(viewInflate, R.id.number_keyboard);
                                    if (numberKeyboard != null) {
                                        missingId = R.id.tv_error_message;
                                        TvCustomTextView tvErrorMessage = (TvCustomTextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_error_message);
                                        if (tvErrorMessage != null) {
                                            missingId = R.id.tv_forgot_pin;
                                            TvCustomTextView tvForgotPin = (TvCustomTextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_forgot_pin);
                                            if (tvForgotPin != null) {
                                                missingId = R.id.tv_heading;
                                                TvCustomTextView tvHeading = (TvCustomTextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_heading);
                                                if (tvHeading != null) {
                                                    missingId = R.id.tv_sub_heading;
                                                    TvCustomTextView tvSubHeading = (TvCustomTextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_sub_heading);
                                                    if (tvSubHeading != null) {
                                                        // The layout root must be a ConstraintLayout; it
                                                        // becomes both the binding's root and the view this
                                                        // method returns.
                                                        ConstraintLayout constraintLayoutRoot = (ConstraintLayout) viewInflate;
                                                        this.mBinding = new OtpFormViews(constraintLayoutRoot, btnSubmit, etOtp1, etOtp2, etOtp3, etOtp4, ivAvatar, llOtp, numberKeyboard, tvErrorMessage, tvForgotPin, tvHeading, tvSubHeading);
                                                        this.binding = this.mBinding;
                                                        return constraintLayoutRoot;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the numeric ID into its full
        // resource name for the message.
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // getDialog returns null when the fragment is not showing as a dialog, so the key listener
        // is installed only when a dialog exists, and it is set again on every resume.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(new DialogKeyListener(this, 4));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Without arguments, or without a given key, the fields keep their defaults: both flags
        // false and avatarUrl as set in the constructor.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.isProfileLocked = arguments.getBoolean("is_profile_locked", false);
            String strString = arguments.getString("avatar_url", "");
            this.avatarUrl = strString;
            this.isSwitchProfile = arguments.getBoolean("is_switch_profile", false);
        }
        // Each of the four PIN fields gets its own PasswordMaskTransformation instance with the
        // same argument, so all four show their text the same way.
        OtpFormViews otpFormViews = this.mBinding;
        ((AppCompatEditText) otpFormViews.otpFieldOne).setTransformationMethod(new PasswordMaskTransformation(1));
        OtpFormViews otpFormViews2 = this.mBinding;
        ((AppCompatEditText) otpFormViews2.otpFieldTwo).setTransformationMethod(new PasswordMaskTransformation(1));
        OtpFormViews otpFormViews3 = this.mBinding;
        ((AppCompatEditText) otpFormViews3.otpFieldThree).setTransformationMethod(new PasswordMaskTransformation(1));
        OtpFormViews otpFormViews4 = this.mBinding;
        ((AppCompatEditText) otpFormViews4.otpFieldFour).setTransformationMethod(new PasswordMaskTransformation(1));
        // Runs after the arguments are read, so the image loaded into backIcon comes from the URL
        // that was passed in.
        ImageLoader.loadImage(this.avatarUrl, this.mBinding.backIcon);
        // Focus starts on the keyboard, and the focus-search listener then decides where focus can
        // move from it.
        OtpFormViews otpFormViews5 = this.mBinding;
        ((NumberKeyboard) otpFormViews5.keypadView).requestFocus();
        OtpFormViews otpFormViews6 = this.mBinding;
        ((NumberKeyboard) otpFormViews6.keypadView).setOnFocusSearchListener(this.focusSearchListener);
        OtpFormViews otpFormViews7 = this.mBinding;
        ((NumberKeyboard) otpFormViews7.keypadView).setKeyboardItemClickListener(new l_2(this, 3));
        // getViewModel is called once per observer but returns the same instance each time,
        // because the Lazy caches it after the first call.
        MultipleProfilesViewModel model = getViewModel();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Observers are bound to the view lifecycle, so they stop with the view and are added
        // again if the view is recreated. ProfileLockResultHandler kinds 0, 2, 1, 3 and 4 go to the
        // lock, switch, wrong-PIN, refusal and no-connection events in that order.
        model.lockState.observe(viewLifecycleOwner, new ObserverFunctionAdapter(10, new ProfileLockResultHandler(this, 0)));
        MultipleProfilesViewModel model1 = getViewModel();
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        model1.switchState.observe(viewLifecycleOwner1, new ObserverFunctionAdapter(10, new ProfileLockResultHandler(this, 2)));
        MultipleProfilesViewModel model2 = getViewModel();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        model2.pinErrorState.observe(viewLifecycleOwner2, new ObserverFunctionAdapter(10, new ProfileLockResultHandler(this, 1)));
        MultipleProfilesViewModel model3 = getViewModel();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        model3.errorState.observe(viewLifecycleOwner3, new ObserverFunctionAdapter(10, new ProfileLockResultHandler(this, 3)));
        MultipleProfilesViewModel model4 = getViewModel();
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        model4.networkErrorState.observe(viewLifecycleOwner4, new ObserverFunctionAdapter(10, new ProfileLockResultHandler(this, 4)));
        OtpFormViews otpFormViews8 = this.mBinding;
        // PinClickListener kind 0 handles taps on subtitleText and kind 1 handles taps on the
        // submit button, posterImage.
        otpFormViews8.subtitleText.setOnClickListener(new PinClickListener(this, 0));
        OtpFormViews otpFormViews9 = this.mBinding;
        ((AppCustomButton) otpFormViews9.posterImage).setOnClickListener(new PinClickListener(this, 1));
        // The button starts disabled and dimmed, and it stays that way until
        // setSubmitEnabled(true) is called.
        setSubmitEnabled(false);
    }

    /** The PIN was accepted: the dialog closes. */
    public final void onPinVerified() {
        dismissDialog();
    }

    public final void dismissDialog() {
        // Reverses the setCancelable(false) from onCreateView before closing.
        setCancelable(true);
        dismiss();
    }

    public final void setSubmitEnabled(boolean z8) {
        // Enabled state and alpha change together: an enabled button is fully opaque, and a
        // disabled one is drawn at half opacity (0.5) so it looks dimmed.
        if (z8) {
            OtpFormViews otpFormViews = this.mBinding;
            ((AppCustomButton) otpFormViews.posterImage).setEnabled(true);
            OtpFormViews otpFormViews2 = this.mBinding;
            ((AppCustomButton) otpFormViews2.posterImage).setAlpha(1.0f);
        } else {
            OtpFormViews otpFormViews3 = this.mBinding;
            ((AppCustomButton) otpFormViews3.posterImage).setEnabled(false);
            OtpFormViews otpFormViews4 = this.mBinding;
            ((AppCustomButton) otpFormViews4.posterImage).setAlpha(0.5f);
        }
    }
}
