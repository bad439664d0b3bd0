/*
 * Runs a six-field OTP entry screen. onCreateView inflates the layout and takes a SettingViewModal
 * from this fragment's ViewModelStore. onViewCreated then starts a settings fetch, fills the
 * prompt text, wires the number keyboard and the three buttons, starts a countdown and observes
 * five view-model LiveData streams. Listeners and handlers built around this fragment call back
 * into its public helpers to show or reset the error message, clear the digit fields and enable or
 * dim Continue. Every helper reads binding and most setup steps read viewModel, so onCreateView
 * must run first; an unset one throws an uninitialized-property exception instead of returning.
 */
package app.settings;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.SettingViewModal;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.NumberKeyboard;
import com.selbeto.fenvivan.widget.TvCustomButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.binding.DeleteAccountOtpBinding;
import app.fenvivan.callback.DispatchListener;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.tv.TvFocusListener;
import app.functions.NullaryFunction;
import app.coroutines.job.CommonUtils;
import kotlinx.coroutines.Dispatchers;
import app.viewmodel.jobs.SettingsFetchTask;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;
import app.contenttype.LiveDataObserver;
import app.dao.CardHolderBinding;
import app.dialog.ViewCountDownTimer;

public final class OtpFragment2 extends InjectableFragment2 {
    public static final int DEFAULT_STATE;
    /** Read only to load the class, under the name the click listener gives it. */
    public static final int initialCode = 0;
    /**
     * Assigned in onCreateView. Each read here throws under the name mViewModel while it is still
     * null.
     */
    public SettingViewModal viewModel;
    /**
     * Filled in onViewCreated. When it stays empty, the prompt falls back to the email text.
     */
    public String cellNumber = "";
    public DeleteAccountOtpBinding binding;
    /** The same binding, under the name the result handler reads it by. */
    public DeleteAccountOtpBinding mBinding;
    public String email = "";
    public NullaryFunction callback;

    // ================= TIMER =================
    public CountDownTimer countDownTimer;

    // ================= FOCUS LISTENER =================
    public final DispatchListener focusSearchListener = new DispatchListener(this, 13);

    static {
        DEFAULT_STATE = 0;
    }

    // Shows the resend button and hides the timer text, or the other way round.
    public static final void setLoadingVisible(OtpFragment2 fragment, boolean show) {
        // The visibility codes are the View constants: 0 is VISIBLE and 8 is GONE. The hidden view
        // also gives up its layout space, so exactly one of the two is ever laid out.
        if (show) {
            DeleteAccountOtpBinding deleteAccountOtpBinding = fragment.binding;
            if (deleteAccountOtpBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            deleteAccountOtpBinding.btnResendOtp.setVisibility(0);
            DeleteAccountOtpBinding deleteAccountOtpBinding2 = fragment.binding;
            if (deleteAccountOtpBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            deleteAccountOtpBinding2.tvTimer.setVisibility(8);
        } else {
            DeleteAccountOtpBinding deleteAccountOtpBinding = fragment.binding;
            if (deleteAccountOtpBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            deleteAccountOtpBinding.btnResendOtp.setVisibility(8);
            DeleteAccountOtpBinding deleteAccountOtpBinding2 = fragment.binding;
            if (deleteAccountOtpBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            deleteAccountOtpBinding2.tvTimer.setVisibility(0);
        }
    }

    /** The same reset, under the name the number keyboard runs after every key. */
    public static final void refreshState(OtpFragment2 fragment) {
        resetErrorState(fragment);
    }

    // Restores the default background of all OTP fields and hides the error message.
    public static final void resetErrorState(OtpFragment2 fragment) {
        // Each field re-reads binding and throws if the view was never created. All six fields get
        // the same drawable, so any other background set earlier on any of them is replaced.
        DeleteAccountOtpBinding deleteAccountOtpBinding = fragment.binding;
        if (deleteAccountOtpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((AppCompatEditText) deleteAccountOtpBinding.etOtp1).setBackgroundResource(R.drawable.shape_rect_edit_text);
        DeleteAccountOtpBinding deleteAccountOtpBinding2 = fragment.binding;
        if (deleteAccountOtpBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((AppCompatEditText) deleteAccountOtpBinding2.etOtp2).setBackgroundResource(R.drawable.shape_rect_edit_text);
        DeleteAccountOtpBinding deleteAccountOtpBinding3 = fragment.binding;
        if (deleteAccountOtpBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((AppCompatEditText) deleteAccountOtpBinding3.etOtp3).setBackgroundResource(R.drawable.shape_rect_edit_text);
        DeleteAccountOtpBinding deleteAccountOtpBinding4 = fragment.binding;
        if (deleteAccountOtpBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((AppCompatEditText) deleteAccountOtpBinding4.etOtp4).setBackgroundResource(R.drawable.shape_rect_edit_text);
        DeleteAccountOtpBinding deleteAccountOtpBinding5 = fragment.binding;
        if (deleteAccountOtpBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((AppCompatEditText) deleteAccountOtpBinding5.etOtp5).setBackgroundResource(R.drawable.shape_rect_edit_text);
        DeleteAccountOtpBinding deleteAccountOtpBinding6 = fragment.binding;
        if (deleteAccountOtpBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((AppCompatEditText) deleteAccountOtpBinding6.etOtp6).setBackgroundResource(R.drawable.shape_rect_edit_text);
        DeleteAccountOtpBinding deleteAccountOtpBinding7 = fragment.binding;
        if (deleteAccountOtpBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((LinearLayout) deleteAccountOtpBinding7.llOtpErrorMessage).setVisibility(4);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // binding must be set here before any helper runs. mBinding receives the same object on
        // the next line.
        this.binding = DeleteAccountOtpBinding.inflate(layoutInflater, viewGroup);
        this.mBinding = this.binding;
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
        Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
        CardHolderBinding cardHolderBinding = new CardHolderBinding(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        // The lookup key is the default-key prefix followed by the qualified class name, for
        // example
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.selbeto.fenvivan.viewmodel.SettingViewModal".
        KClass a = Reflection.getOrCreateKotlinClass(SettingViewModal.class);
        String b = a.getQualifiedName();
        // getQualifiedName returns null for local or anonymous classes. That case reaches the
        // exception at the end instead of a lookup.
        if (b != null) {
            this.viewModel = (SettingViewModal) cardHolderBinding.get(a, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(b));
            DeleteAccountOtpBinding deleteAccountOtpBinding = this.binding;
            if (deleteAccountOtpBinding != null) {
                ConstraintLayout constraintLayout = deleteAccountOtpBinding.rootLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                // The inflated root becomes the fragment's view, and onViewCreated receives it
                // next.
                return constraintLayout;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        SettingViewModal settingViewModal0 = this.viewModel;
        if (settingViewModal0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        // Launches SettingsFetchTask on the IO dispatcher and does not wait for it, so the rest of
        // the setup runs at once on the calling thread.
        BuildersKt.launch(CommonUtils.viewModelScope(settingViewModal0), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SettingsFetchTask(settingViewModal0, null));
        String pref = com.google.android.gms.internal.play_billing.k0_2.o("cell_number", "");
        Intrinsics.checkNotNullExpressionValue(pref, "getPref(...)");
        this.cellNumber = pref;
        String pref2 = com.google.android.gms.internal.play_billing.k0_2.o("email", "");
        Intrinsics.checkNotNullExpressionValue(pref2, "getPref(...)");
        this.email = pref2;
        // A non-empty cell number always wins. For example, cellNumber "" selects the
        // we_have_sent_otp_to text filled with the stored email, while any non-empty number
        // selects enter_otp_sent_to filled with that number.
        if (this.cellNumber.length() != 0) {
            DeleteAccountOtpBinding deleteAccountOtpBinding = this.binding;
            if (deleteAccountOtpBinding != null) {
                ((TvCustomTextView) deleteAccountOtpBinding.tvSentOtp).setText(getString(R.string.enter_otp_sent_to, this.cellNumber));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            DeleteAccountOtpBinding deleteAccountOtpBinding2 = this.binding;
            if (deleteAccountOtpBinding2 != null) {
                ((TvCustomTextView) deleteAccountOtpBinding2.tvSentOtp).setText(getString(R.string.we_have_sent_otp_to, this.email));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
        DeleteAccountOtpBinding deleteAccountOtpBinding3 = this.binding;
        if (deleteAccountOtpBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((NumberKeyboard) deleteAccountOtpBinding3.numberKeyboard).requestFocus();
        DeleteAccountOtpBinding deleteAccountOtpBinding4 = this.binding;
        if (deleteAccountOtpBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((NumberKeyboard) deleteAccountOtpBinding4.numberKeyboard).setOnFocusSearchListener(this.focusSearchListener);
        DeleteAccountOtpBinding deleteAccountOtpBinding5 = this.binding;
        if (deleteAccountOtpBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((NumberKeyboard) deleteAccountOtpBinding5.numberKeyboard).setKeyboardItemClickListener(new androidx.leanback.app.l_2(this, 5));
        DeleteAccountOtpBinding deleteAccountOtpBinding6 = this.binding;
        if (deleteAccountOtpBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((TvCustomButton) deleteAccountOtpBinding6.btnBack).setOnClickListener(new OtpClickListener(this, 0));
        DeleteAccountOtpBinding deleteAccountOtpBinding7 = this.binding;
        if (deleteAccountOtpBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        OtpClickListener otpClickListener = new OtpClickListener(this, 1);
        deleteAccountOtpBinding7.btnResendOtp.setOnClickListener(otpClickListener);
        DeleteAccountOtpBinding deleteAccountOtpBinding8 = this.binding;
        if (deleteAccountOtpBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((AppCustomButton) deleteAccountOtpBinding8.btnContinue).setOnClickListener(new OtpClickListener(this, 2));
        // A countdown starts each time the view is created. After onDestroyView cancels the old
        // one, a recreated view starts a fresh countdown.
        this.countDownTimer = new ViewCountDownTimer(this, 6).start();
        DeleteAccountOtpBinding deleteAccountOtpBinding9 = this.binding;
        if (deleteAccountOtpBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        deleteAccountOtpBinding9.btnResendOtp.setOnFocusChangeListener(new TvFocusListener(this, 11));
        SettingViewModal settingViewModal = this.viewModel;
        if (settingViewModal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        // Each observer is bound to the view's lifecycle owner, so LiveData stops delivering after
        // onDestroyView and delivers the latest value again to the next view.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Handler indices 0 to 4 go to infoState, helpState, aboutState, notifyState and
        // errorState, in that order.
        OtpResponseHandler2 otpResponseHandler2 = new OtpResponseHandler2(this, 0);
        settingViewModal.infoState.observe(viewLifecycleOwner, new LiveDataObserver(16, otpResponseHandler2));
        SettingViewModal settingViewModal2 = this.viewModel;
        if (settingViewModal2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        OtpResponseHandler2 otpResponseHandler22 = new OtpResponseHandler2(this, 1);
        settingViewModal2.helpState.observe(viewLifecycleOwner2, new LiveDataObserver(16, otpResponseHandler22));
        SettingViewModal mViewModel = this.viewModel;
        if (mViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        OtpResponseHandler2 observer = new OtpResponseHandler2(this, 2);
        mViewModel.aboutState.observe(viewLifecycleOwner3, new LiveDataObserver(16, observer));
        SettingViewModal mViewModel2 = this.viewModel;
        if (mViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        OtpResponseHandler2 findItemInCarousel = new OtpResponseHandler2(this, 3);
        mViewModel2.notifyState.observe(viewLifecycleOwner4, new LiveDataObserver(16, findItemInCarousel));
        SettingViewModal mViewModel3 = this.viewModel;
        if (mViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        OtpResponseHandler2 otpResponseHandler24 = new OtpResponseHandler2(this, 4);
        mViewModel3.errorState.observe(viewLifecycleOwner5, new LiveDataObserver(16, otpResponseHandler24));
        // Continue starts disabled and dimmed. The empty digit fields give nothing to submit yet.
        setSubmitEnabled(false);
    }

    @Override
    public final void onDestroyView() {
        // The timer is cancelled before super.onDestroyView so that no further ticks reach the
        // views being torn down. The null check covers a view destroyed before onViewCreated set
        // the timer.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        super.onDestroyView();
    }

    /**
     * Sets the message text and makes its container VISIBLE. resetErrorState later hides it again
     * as INVISIBLE.
     */
    public final void showError(String message) {
        DeleteAccountOtpBinding deleteAccountOtpBinding = this.binding;
        if (deleteAccountOtpBinding != null) {
            deleteAccountOtpBinding.tvOtpErrorMessage.setText(message);
            DeleteAccountOtpBinding deleteAccountOtpBinding2 = this.binding;
            if (deleteAccountOtpBinding2 != null) {
                ((LinearLayout) deleteAccountOtpBinding2.llOtpErrorMessage).setVisibility(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    /**
     * true enables Continue at full opacity. false disables it and draws it at half opacity
     * (0.5f), so the state shows on screen as well as in touch handling.
     */
    public final void setSubmitEnabled(boolean enabled) {
        if (enabled) {
            DeleteAccountOtpBinding  deleteAccountOtpBinding = this.binding;
            if (deleteAccountOtpBinding != null) {
                ((AppCustomButton) deleteAccountOtpBinding.btnContinue).setEnabled(true);
                DeleteAccountOtpBinding deleteAccountOtpBinding2 = this.binding;
                if (deleteAccountOtpBinding2 != null) {
                    ((AppCustomButton) deleteAccountOtpBinding2.btnContinue).setAlpha(1.0f);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            DeleteAccountOtpBinding deleteAccountOtpBinding3 = this.binding;
            if (deleteAccountOtpBinding3 != null) {
                ((AppCustomButton) deleteAccountOtpBinding3.btnContinue).setEnabled(false);
                DeleteAccountOtpBinding deleteAccountOtpBinding4 = this.binding;
                if (deleteAccountOtpBinding4 != null) {
                    ((AppCustomButton) deleteAccountOtpBinding4.btnContinue).setAlpha(0.5f);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
    }

    /** The same clearing, under the name the number keyboard's Clear key calls. */
    public final void clearInputs() {
        clearFields();
    }

    /**
     * Blanks all six fields and then disables Continue, because no code remains to submit. Throws
     * if the view was never created.
     */
    public final void clearFields() {
        String str = "";
        DeleteAccountOtpBinding deleteAccountOtpBinding = this.binding;
        if (deleteAccountOtpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((AppCompatEditText) deleteAccountOtpBinding.etOtp1).setText(str);
        DeleteAccountOtpBinding deleteAccountOtpBinding2 = this.binding;
        if (deleteAccountOtpBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((AppCompatEditText) deleteAccountOtpBinding2.etOtp2).setText(str);
        DeleteAccountOtpBinding deleteAccountOtpBinding3 = this.binding;
        if (deleteAccountOtpBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((AppCompatEditText) deleteAccountOtpBinding3.etOtp3).setText(str);
        DeleteAccountOtpBinding deleteAccountOtpBinding4 = this.binding;
        if (deleteAccountOtpBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((AppCompatEditText) deleteAccountOtpBinding4.etOtp4).setText(str);
        DeleteAccountOtpBinding deleteAccountOtpBinding5 = this.binding;
        if (deleteAccountOtpBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((AppCompatEditText) deleteAccountOtpBinding5.etOtp5).setText(str);
        DeleteAccountOtpBinding deleteAccountOtpBinding6 = this.binding;
        if (deleteAccountOtpBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((AppCompatEditText) deleteAccountOtpBinding6.etOtp6).setText(str);
        setSubmitEnabled(false);
    }
}
