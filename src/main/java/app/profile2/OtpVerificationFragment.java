/*
 * Screen for entering a code that the server sends to the stored cell number, using six entry
 * fields and an on-screen keypad. onCreateView inflates DeleteAccountOtpBinding and builds a
 * LoginViewModel in this fragment's ViewModelStore. onViewCreated reads the arguments, requests
 * the code, and wires the keypad and the back, resend and continue buttons. It then starts the
 * resend countdown and observes the login and profiles view models. Every helper reads the shared
 * binding and throws through Intrinsics while it is unset. onDestroyView cancels the countdown.
 */
package app.profile2;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.account.ContentHelper;
import app.analytics2.AnalyticsTracker;
import app.binding.DeleteAccountOtpBinding;
import app.dialog.ViewCountDownTimer;
import app.dialog.ViewModelCreationExtras;
import app.livetv.ViewModelFactoryProvider;
import app.dialog.ViewModelStoreOwnerProvider;
import app.dispatch.FocusSearchListener;
import app.functions.NullaryFunction;
import app.metadata.CryptoConstants;
import app.sqs.RandomUtils;
import app.ui.clicks.FocusChangeDispatcher;

import app.callbacks.ItemCallback;
import app.dao.CardHolderBinding;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.LoginViewModel;
import com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel;
import com.selbeto.fenvivan.widget.NumberKeyboard;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

public final class OtpVerificationFragment extends HiltBaseFragment3 {
    public static final int $stable;
    /**
     * Set in onCreateView and read by every helper below; each helper throws through Intrinsics
     * while it is unset.
     */
    public DeleteAccountOtpBinding binding;

    // binding under the name the on-screen keypad (androidx.leanback.app.l_2) reads.
    public final DeleteAccountOtpBinding getMBinding() {
        return binding;
    }
    /**
     * Assigned in onCreateView; still unset when onViewCreated runs only if onCreateView was
     * skipped, in which case it throws.
     */
    public LoginViewModel loginViewModel;
    /**
     * Holds the countdown started in onViewCreated so that onDestroyView can cancel it. It is null
     * until the view is created.
     */
    public CountDownTimer resendTimer;

    public NullaryFunction onVerified;
    /** The state the focus and result handlers start from. */
    public static final int INITIAL_STATE = 0;
    /**
     * Replaced in onViewCreated by the stored value for key cell_number. That value is used in
     * both the OTP request and the sent-to text.
     */
    public String cellNumber = "";
    public String androidId = "";
    /**
     * These three flags and profileId are filled from the arguments in onViewCreated. A missing
     * boolean key reads as false, and a missing profile_id leaves null.
     */
    public boolean isPinCreated;
    public boolean isDeleteProfile;
    public boolean isKid;

    /**
     * Built in the constructor but resolved only on the first getProfilesViewModel call.
     */
    public final ViewModelLazy profileViewModelLazy;
    public AnalyticsTracker otpCallback;

    /**
     * One listener instance serves the whole fragment and is handed to the keypad each time the
     * view is created.
     */
    public final FocusSearchListener onFocusSearchListener;
    public String profileId;

    static {
        $stable = 0;
    }

    public OtpVerificationFragment() {
        // The lazy owner delegate is passed to the store, extras and factory providers alike, so
        // all three resolve from the same owner.
        ViewModelProviderFactory profileViewModelProducer = new ViewModelProviderFactory(this, 1);
        Lazy profileViewModelOwner$delegate = RandomUtils.lazy(new ItemCallback(profileViewModelProducer, 27));
        this.profileViewModelLazy = com.bumptech.glide.c_2.l(
                this, Reflection.getOrCreateKotlinClass(MultipleProfilesViewModel.class), new ViewModelStoreOwnerProvider(profileViewModelOwner$delegate, 24), new ViewModelCreationExtras(profileViewModelOwner$delegate, 24), new ViewModelFactoryProvider(this, profileViewModelOwner$delegate, 24));
        this.onFocusSearchListener = new FocusSearchListener(this, 29);
    }

    public final MultipleProfilesViewModel getProfilesViewModel() {
        // The first call creates or fetches the MultipleProfilesViewModel; later calls return the
        // same cached instance.
        return (MultipleProfilesViewModel) this.profileViewModelLazy.getValue();
    }

    /**
     * Shows exactly one of the resend button and the countdown text. When show is true, the button
     * is visible and the timer text is GONE; when false, the reverse holds.
     */
    public static final void toggleProgress(OtpVerificationFragment fragment, boolean show) {
        if (show) {
            DeleteAccountOtpBinding deleteAccountOtpBinding = fragment.binding;
            DeleteAccountOtpBinding deleteAccountOtpBinding2 = null;
            if (deleteAccountOtpBinding == null) {
                // This throws when the binding is unset, so the null assignment after it never
                // runs. The same guard precedes every binding access in this class.
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                deleteAccountOtpBinding = null;
            }
            deleteAccountOtpBinding.btnResendOtp.setVisibility(View.VISIBLE);
            DeleteAccountOtpBinding deleteAccountOtpBinding3 = fragment.binding;
            if (deleteAccountOtpBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                deleteAccountOtpBinding2 = deleteAccountOtpBinding3;
            }
            deleteAccountOtpBinding2.tvResendOtpTimer.setVisibility(View.GONE);
        } else {
            // When show is false, the resend button is removed from the layout and the countdown
            // text is shown instead.
            DeleteAccountOtpBinding deleteAccountOtpBinding4 = fragment.binding;
            DeleteAccountOtpBinding deleteAccountOtpBinding5 = null;
            if (deleteAccountOtpBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                deleteAccountOtpBinding4 = null;
            }
            deleteAccountOtpBinding4.btnResendOtp.setVisibility(View.GONE);
            DeleteAccountOtpBinding deleteAccountOtpBinding6 = fragment.binding;
            if (deleteAccountOtpBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                deleteAccountOtpBinding5 = deleteAccountOtpBinding6;
            }
            deleteAccountOtpBinding5.tvResendOtpTimer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets all six code fields to the normal background and hides the error row. INVISIBLE keeps
     * the row's layout space, so the fields do not shift when the row toggles.
     */
    public final void clearErrors() {
        DeleteAccountOtpBinding deleteAccountOtpBinding = this.binding;
        DeleteAccountOtpBinding deleteAccountOtpBinding2 = null;
        if (deleteAccountOtpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            deleteAccountOtpBinding = null;
        }
        AppCompatEditText appCompatEditText = (AppCompatEditText) deleteAccountOtpBinding.etOtp1;
        int i = R.drawable.shape_rect_edit_text;
        appCompatEditText.setBackgroundResource(i);
        DeleteAccountOtpBinding deleteAccountOtpBinding3 = this.binding;
        if (deleteAccountOtpBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            deleteAccountOtpBinding3 = null;
        }
        deleteAccountOtpBinding3.etOtp2.setBackgroundResource(i);
        DeleteAccountOtpBinding deleteAccountOtpBinding4 = this.binding;
        if (deleteAccountOtpBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            deleteAccountOtpBinding4 = null;
        }
        deleteAccountOtpBinding4.etOtp3.setBackgroundResource(i);
        DeleteAccountOtpBinding deleteAccountOtpBinding5 = this.binding;
        if (deleteAccountOtpBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            deleteAccountOtpBinding5 = null;
        }
        deleteAccountOtpBinding5.etOtp4.setBackgroundResource(i);
        DeleteAccountOtpBinding deleteAccountOtpBinding6 = this.binding;
        if (deleteAccountOtpBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            deleteAccountOtpBinding6 = null;
        }
        deleteAccountOtpBinding6.etOtp5.setBackgroundResource(i);
        DeleteAccountOtpBinding deleteAccountOtpBinding7 = this.binding;
        if (deleteAccountOtpBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            deleteAccountOtpBinding7 = null;
        }
        deleteAccountOtpBinding7.etOtp6.setBackgroundResource(i);
        DeleteAccountOtpBinding deleteAccountOtpBinding8 = this.binding;
        if (deleteAccountOtpBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            deleteAccountOtpBinding2 = deleteAccountOtpBinding8;
        }
        deleteAccountOtpBinding2.llOtpErrorMessage.setVisibility(View.INVISIBLE);
    }

    /**
     * Marks all six fields with the error background, then shows the message. clearErrors undoes
     * both steps.
     */
    public final void showError(String message) {
        DeleteAccountOtpBinding deleteAccountOtpBinding = this.binding;
        if (deleteAccountOtpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            deleteAccountOtpBinding = null;
        }
        AppCompatEditText appCompatEditText = (AppCompatEditText) deleteAccountOtpBinding.etOtp1;
        int i = R.drawable.shape_rect_error_edit_text;
        appCompatEditText.setBackgroundResource(i);
        DeleteAccountOtpBinding deleteAccountOtpBinding3 = this.binding;
        if (deleteAccountOtpBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            deleteAccountOtpBinding3 = null;
        }
        deleteAccountOtpBinding3.etOtp2.setBackgroundResource(i);
        DeleteAccountOtpBinding deleteAccountOtpBinding4 = this.binding;
        if (deleteAccountOtpBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            deleteAccountOtpBinding4 = null;
        }
        deleteAccountOtpBinding4.etOtp3.setBackgroundResource(i);
        DeleteAccountOtpBinding deleteAccountOtpBinding5 = this.binding;
        if (deleteAccountOtpBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            deleteAccountOtpBinding5 = null;
        }
        deleteAccountOtpBinding5.etOtp4.setBackgroundResource(i);
        DeleteAccountOtpBinding deleteAccountOtpBinding6 = this.binding;
        if (deleteAccountOtpBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            deleteAccountOtpBinding6 = null;
        }
        deleteAccountOtpBinding6.etOtp5.setBackgroundResource(i);
        DeleteAccountOtpBinding deleteAccountOtpBinding7 = this.binding;
        if (deleteAccountOtpBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            deleteAccountOtpBinding7 = null;
        }
        deleteAccountOtpBinding7.etOtp6.setBackgroundResource(i);
        // The message row is shown only after every field background has changed.
        this.showErrorMessage(message);
    }

    /**
     * Sets the message text and makes the error row visible without touching the field
     * backgrounds.
     */
    public final void showErrorMessage(String message) {
        DeleteAccountOtpBinding deleteAccountOtpBinding = this.binding;
        DeleteAccountOtpBinding deleteAccountOtpBinding2 = null;
        if (deleteAccountOtpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            deleteAccountOtpBinding = null;
        }
        deleteAccountOtpBinding.tvOtpErrorMessage.setText(message);
        DeleteAccountOtpBinding deleteAccountOtpBinding3 = this.binding;
        if (deleteAccountOtpBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            deleteAccountOtpBinding2 = deleteAccountOtpBinding3;
        }
        deleteAccountOtpBinding2.llOtpErrorMessage.setVisibility(View.VISIBLE);
    }

    /**
     * An enabled button is drawn at full opacity and a disabled one at half opacity. onViewCreated
     * and clearInputs both call this with false.
     */
    public final void setSubmitEnabled(boolean enabled) {
        if (enabled) {
            DeleteAccountOtpBinding deleteAccountOtpBinding = this.binding;
            DeleteAccountOtpBinding deleteAccountOtpBinding2 = null;
            if (deleteAccountOtpBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                deleteAccountOtpBinding = null;
            }
            deleteAccountOtpBinding.btnContinue.setEnabled(true);
            DeleteAccountOtpBinding deleteAccountOtpBinding3 = this.binding;
            if (deleteAccountOtpBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                deleteAccountOtpBinding2 = deleteAccountOtpBinding3;
            }
            deleteAccountOtpBinding2.btnContinue.setAlpha(1.0f);
        } else {
            DeleteAccountOtpBinding deleteAccountOtpBinding4 = this.binding;
            DeleteAccountOtpBinding deleteAccountOtpBinding5 = null;
            if (deleteAccountOtpBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                deleteAccountOtpBinding4 = null;
            }
            deleteAccountOtpBinding4.btnContinue.setEnabled(false);
            DeleteAccountOtpBinding deleteAccountOtpBinding6 = this.binding;
            if (deleteAccountOtpBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                deleteAccountOtpBinding5 = deleteAccountOtpBinding6;
            }
            deleteAccountOtpBinding5.btnContinue.setAlpha(0.5f);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding must exist before anything else here, because the returned root comes from
        // it.
        this.binding = DeleteAccountOtpBinding.inflate(inflater, container);
        // The store, factory and creation extras all come from this fragment. The view model is
        // therefore kept for the fragment's life and survives recreation of its view.
        ViewModelStore viewModelStore = this.getViewModelStore();
        ViewModelProvider.Factory viewModelFactory = this.getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = this.getDefaultViewModelCreationExtras();
        // The request uses the key that a default ViewModelProvider uses: the DefaultKey prefix
        // plus the class's qualified name.
        CardHolderBinding viewModelProvider = new CardHolderBinding(viewModelStore, viewModelFactory, creationExtras);
        KClass loginViewModelClass = Reflection.getOrCreateKotlinClass(LoginViewModel.class);
        String qualifiedName = loginViewModelClass.getQualifiedName();
        // A local or anonymous class has no qualified name, so no key can be built for it.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.loginViewModel = (LoginViewModel) viewModelProvider.getViewModel(loginViewModelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        DeleteAccountOtpBinding deleteAccountOtpBinding = this.binding;
        if (deleteAccountOtpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            deleteAccountOtpBinding = null;
        }
        // The root layout is asserted non-null before it is returned as the fragment's view.
        ConstraintLayout constraintLayout = deleteAccountOtpBinding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        return constraintLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Arguments are read first because the heading chosen below depends on isDeleteProfile.
        // Without a bundle, the fields keep their defaults of false and null.
        Bundle args = this.getArguments();
        if (args != null) {
            this.isPinCreated = args.getBoolean("is_profile_pin_created");
            this.isDeleteProfile = args.getBoolean("is_delete_profile");
            this.profileId = args.getString("profile_id");
            this.isKid = args.getBoolean("is_kid");
            args.getBoolean("is_add_profile");
        }

        // The value stored under cell_number, with an empty-string default, is asserted non-null
        // and then kept in the field.
        String savedCellNumber = com.google.android.gms.internal.play_billing.k0_2.o("cell_number", "");
        Intrinsics.checkNotNullExpressionValue(savedCellNumber, "getPref(...)");
        this.cellNumber = savedCellNumber;

        // The server issues the OTP and checks it (verify-parental-otp); the request carries this
        // device's id.
        int keySizeBits = CryptoConstants.keySizeBits;
        String androidId = String.valueOf(ContentHelper.getAndroidId());
        this.androidId = androidId;

        LoginViewModel vm = this.loginViewModel;
        // This throws if onCreateView did not set loginViewModel, so the null assignment after it
        // never runs.
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
            vm = null;
        }
        // This runs on every onViewCreated, so each recreation of the view requests a new code.
        vm.sendOtp(this.cellNumber, androidId);

        // The sent-to line formats cellNumber into the enter_otp_sent_to string.
        DeleteAccountOtpBinding binding = this.binding;
        DeleteAccountOtpBinding deleteAccountOtpBinding = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        ((TvCustomTextView) binding.tvSentOtp).setText(this.getString(R.string.enter_otp_sent_to, this.cellNumber));

        // When isDeleteProfile is true, the heading uses the delete-profile text.
        if (this.isDeleteProfile) {
            DeleteAccountOtpBinding deleteAccountOtpBinding2 = this.binding;
            if (deleteAccountOtpBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                deleteAccountOtpBinding2 = null;
            }
            ((TvCustomTextView) deleteAccountOtpBinding2.tvVerification).setText(this.getString(R.string.verification_is_required_to_delete_profile));
        } else {
            // Any false value, including a missing argument, gets the parental-settings heading.
            DeleteAccountOtpBinding deleteAccountOtpBinding2 = this.binding;
            if (deleteAccountOtpBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                deleteAccountOtpBinding2 = null;
            }
            ((TvCustomTextView) deleteAccountOtpBinding2.tvVerification).setText(this.getString(R.string.verification_is_required_to_secure_parental_settings));
        }

        DeleteAccountOtpBinding deleteAccountOtpBinding3 = this.binding;
        if (deleteAccountOtpBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            deleteAccountOtpBinding3 = null;
        }
        // The keypad gets initial focus; its focus-search and click listeners are set next.
        deleteAccountOtpBinding3.numberKeyboard.requestFocus();

        DeleteAccountOtpBinding deleteAccountOtpBinding4 = this.binding;
        if (deleteAccountOtpBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            deleteAccountOtpBinding4 = null;
        }
        ((NumberKeyboard) deleteAccountOtpBinding4.numberKeyboard).setOnFocusSearchListener(this.onFocusSearchListener);

        DeleteAccountOtpBinding deleteAccountOtpBinding5 = this.binding;
        if (deleteAccountOtpBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            deleteAccountOtpBinding5 = null;
        }
        DeleteAccountOtpBinding deleteAccountOtpBinding6 = deleteAccountOtpBinding5;

        // The click handler is created for each view, unlike onFocusSearchListener, which is
        // reused.
        androidx.leanback.app.l_2 clickAction = new androidx.leanback.app.l_2(this, 4);
        ((NumberKeyboard) deleteAccountOtpBinding6.numberKeyboard).setKeyboardItemClickListener(clickAction);

        DeleteAccountOtpBinding deleteAccountOtpBinding7 = this.binding;
        if (deleteAccountOtpBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            deleteAccountOtpBinding7 = null;
        }
        // OtpClickListener gets index 0 for back, 1 for resend and 2 for continue.
        deleteAccountOtpBinding7.btnBack.setOnClickListener((new OtpClickListener(this, 0)));

        DeleteAccountOtpBinding deleteAccountOtpBinding8 = this.binding;
        if (deleteAccountOtpBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            deleteAccountOtpBinding8 = null;
        }
        deleteAccountOtpBinding8.btnResendOtp.setOnClickListener((new OtpClickListener(this, 1)));

        DeleteAccountOtpBinding deleteAccountOtpBinding9 = this.binding;
        if (deleteAccountOtpBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            deleteAccountOtpBinding = deleteAccountOtpBinding9;
        }
        deleteAccountOtpBinding.btnContinue.setOnClickListener((new OtpClickListener(this, 2)));

        // CountDownTimer.start returns the timer itself, so resendTimer holds the running
        // countdown that onDestroyView cancels.
        this.resendTimer = (new ViewCountDownTimer(this, 5)).start();

        DeleteAccountOtpBinding deleteAccountOtpBinding10 = this.binding;
        if (deleteAccountOtpBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            deleteAccountOtpBinding10 = null;
        }
        FocusChangeDispatcher focusListener = new FocusChangeDispatcher(this, 27);
        // Of the three buttons, only the resend button gets a focus-change listener.
        deleteAccountOtpBinding10.btnResendOtp.setOnFocusChangeListener(focusListener);

        LoginViewModel loginVm = this.loginViewModel;
        if (loginVm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
            loginVm = null;
        }
        // Each observer is tied to the view's lifecycle owner, so it stops when the view is
        // destroyed. Registrations made on the next onViewCreated therefore do not pile up on top
        // of old ones.
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        OtpResultCallback otpResponseObserver = new OtpResultCallback(this, 0);
        // All six sources use the same ObserverFunctionAdapter form and differ only in the
        // OtpResultCallback index. Index 0 is the login OTP response; indices 1 to 5 are
        // parentalOtpState, parentalOtpErrorState, errorState, networkErrorState and deleteState.
        ObserverFunctionAdapter otpAdapter = new ObserverFunctionAdapter(11, otpResponseObserver);
        loginVm.otpLiveData.observe(viewLifecycleOwner, otpAdapter);

        MultipleProfilesViewModel profileVm = this.getProfilesViewModel();
        LifecycleOwner viewLifecycleOwner2 = this.getViewLifecycleOwner();
        OtpResultCallback profilesObserver = new OtpResultCallback(this, 1);
        ObserverFunctionAdapter profilesAdapter = new ObserverFunctionAdapter(11, profilesObserver);
        // The five profiles observers all read the single instance cached by profileViewModelLazy.
        profileVm.parentalOtpState.observe(viewLifecycleOwner2, profilesAdapter);

        MultipleProfilesViewModel profileVm2 = this.getProfilesViewModel();
        LifecycleOwner viewLifecycleOwner3 = this.getViewLifecycleOwner();
        OtpResultCallback errObserver = new OtpResultCallback(this, 2);
        ObserverFunctionAdapter errAdapter = new ObserverFunctionAdapter(11, errObserver);
        profileVm2.parentalOtpErrorState.observe(viewLifecycleOwner3, errAdapter);

        MultipleProfilesViewModel profileVm3 = this.getProfilesViewModel();
        LifecycleOwner viewLifecycleOwner4 = this.getViewLifecycleOwner();
        OtpResultCallback loadingObserver = new OtpResultCallback(this, 3);
        ObserverFunctionAdapter loadingAdapter = new ObserverFunctionAdapter(11, loadingObserver);
        profileVm3.errorState.observe(viewLifecycleOwner4, loadingAdapter);

        MultipleProfilesViewModel profileVm4 = this.getProfilesViewModel();
        LifecycleOwner viewLifecycleOwner5 = this.getViewLifecycleOwner();
        OtpResultCallback selectedObserver = new OtpResultCallback(this, 4);
        ObserverFunctionAdapter selectedAdapter = new ObserverFunctionAdapter(11, selectedObserver);
        profileVm4.networkErrorState.observe(viewLifecycleOwner5, selectedAdapter);

        MultipleProfilesViewModel profileVm5 = this.getProfilesViewModel();
        LifecycleOwner viewLifecycleOwner6 = this.getViewLifecycleOwner();
        OtpResultCallback deleteObserver = new OtpResultCallback(this, 5);
        ObserverFunctionAdapter deleteAdapter = new ObserverFunctionAdapter(11, deleteObserver);
        profileVm5.deleteState.observe(viewLifecycleOwner6, deleteAdapter);

        // Once all listeners are in place, continue starts out disabled and half transparent.
        this.setSubmitEnabled(false);
    }

    /**
     * Empties all six fields and disables continue. Field backgrounds and the error row are left
     * as they are; clearErrors handles those.
     */
    public final void clearInputs() {
        DeleteAccountOtpBinding deleteAccountOtpBinding = this.binding;
        if (deleteAccountOtpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            deleteAccountOtpBinding = null;
        }
        ((AppCompatEditText) deleteAccountOtpBinding.etOtp1).setText("");
        // Before each field is cleared, this.binding is read again and passes the same unset
        // check.
        deleteAccountOtpBinding = this.binding;
        if (deleteAccountOtpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            deleteAccountOtpBinding = null;
        }
        ((AppCompatEditText) deleteAccountOtpBinding.etOtp2).setText("");
        deleteAccountOtpBinding = this.binding;
        if (deleteAccountOtpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            deleteAccountOtpBinding = null;
        }
        ((AppCompatEditText) deleteAccountOtpBinding.etOtp3).setText("");
        deleteAccountOtpBinding = this.binding;
        if (deleteAccountOtpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            deleteAccountOtpBinding = null;
        }
        ((AppCompatEditText) deleteAccountOtpBinding.etOtp4).setText("");
        deleteAccountOtpBinding = this.binding;
        if (deleteAccountOtpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            deleteAccountOtpBinding = null;
        }
        ((AppCompatEditText) deleteAccountOtpBinding.etOtp5).setText("");
        deleteAccountOtpBinding = this.binding;
        if (deleteAccountOtpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            deleteAccountOtpBinding = null;
        }
        ((AppCompatEditText) deleteAccountOtpBinding.etOtp6).setText("");
        // Continue is disabled again to match the now-empty fields.
        setSubmitEnabled(false);
    }

    @Override
    public void onDestroyView() {
        // Cancels the countdown before the view is torn down. resendTimer is null if onViewCreated
        // never ran, which the null check covers.
        CountDownTimer timer = this.resendTimer;
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

}
