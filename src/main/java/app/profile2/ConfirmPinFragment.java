/*
 * Shows a non-cancelable dialog where the user enters a four-digit profile PIN on an on-screen
 * number keypad. onCreateView builds the binding, and every other method reads the digit fields,
 * error row and Continue button through it. onViewCreated reads two flags from the arguments,
 * masks the digits and wires up the keypad and the Continue button. It also observes five
 * ViewModel states, each handled by PinCreateResultHandler with its own index. The Continue button
 * stays disabled until it is enabled, and clearPin disables it again.
 */
package app.profile2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.a2_2;
import androidx.leanback.app.l_2;

import app.dialog.DialogKeyListener;
import app.dialog.ViewModelCreationExtras;
import app.livetv.ViewModelFactoryProvider;
import app.dialog.ViewModelStoreOwnerProvider;
import app.dispatch.FocusSearchListener;
import app.functions.NullaryFunction;
import app.binding.ConfirmPinBinding;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.NumberKeyboard;
import com.selbeto.fenvivan.widget.TvCustomTextView;
import kotlin.Lazy;
import lazyinit.LazyFactory;
import androidx.lifecycle.ViewModelLazy;
import login.PasswordMaskTransformation;
import kotlin.jvm.internal.Reflection;
import unnamed.ClickActionListener;

public final class ConfirmPinFragment extends HiltBaseDialog {
    public static final int STATE_IDLE = 0;
    /**
     * Null until onCreateView finishes, so any method that uses it must only run once the view
     * exists.
     */
    public ConfirmPinBinding binding;

    // binding under the name the on-screen keypad (androidx.leanback.app.l_2) reads.
    public final ConfirmPinBinding getMBinding() {
        return binding;
    }
    /**
     * Holds the MultipleProfilesViewModel lazily; no instance exists until getViewModel first
     * reads the value.
     */
    public final ViewModelLazy viewModel;
    /**
     * Both flags stay false unless the fragment arguments set them in onViewCreated.
     */
    public boolean isProfileLocked;
    public boolean isPinCreated;
    public NullaryFunction listener;

    public ConfirmPinFragment() {
        // The ViewModel is scoped to the owner produced lazily from this fragment
        Lazy owner = LazyFactory.create(new a2_2(this, 23), 19);
        this.viewModel = com.bumptech.glide.c_2.l(this, Reflection.getOrCreateKotlinClass(MultipleProfilesViewModel.class),
                new ViewModelStoreOwnerProvider(owner, 16), new ViewModelCreationExtras(owner, 16),
                new ViewModelFactoryProvider(this, owner, 16));
    }

    /**
     * The first call creates or fetches the ViewModel through the lazy holder, and later calls
     * return that same instance.
     */
    public MultipleProfilesViewModel getViewModel() {
        return (MultipleProfilesViewModel) viewModel.getValue();
    }

    /**
     * Built once per fragment and given to the keypad in onViewCreated.
     */
    public final FocusSearchListener focusSearchListener = new FocusSearchListener(this, 25);

    /**
     * Joins the four digit fields in order, so digits 1, 2, 3 and 4 give "1234"; the result has
     * fewer characters if a field is empty.
     */
    public String getEnteredPin() {
        return new StringBuilder()
                .append((Object) ((AppCompatEditText) binding.etOtp1).getText())
                .append((Object) ((AppCompatEditText) binding.etOtp2).getText())
                .append((Object) ((AppCompatEditText) binding.etOtp3).getText())
                .append((Object) ((AppCompatEditText) binding.etOtp4).getText())
                .toString();
    }

    /**
     * Uses INVISIBLE rather than GONE so the error row keeps its space and the layout does not
     * shift when the error shows or hides.
     */
    public void hideError() {
        ((LinearLayout) binding.llErrorMessage).setVisibility(View.INVISIBLE);
    }

    public void showError(String message) {
        ((TvCustomTextView) binding.tvErrorMessage).setText(message);
        ((LinearLayout) binding.llErrorMessage).setVisibility(View.VISIBLE);
    }

    /**
     * True only when all four digit fields hold text; the first null or empty field returns false
     * without checking the rest.
     */
    public boolean isPinFilled() {
        return !(((AppCompatEditText) binding.etOtp1).getText() == null || ((AppCompatEditText) binding.etOtp1).getText().length() == 0) &&
                !(((AppCompatEditText) binding.etOtp2).getText() == null || ((AppCompatEditText) binding.etOtp2).getText().length() == 0) &&
                !(((AppCompatEditText) binding.etOtp3).getText() == null || ((AppCompatEditText) binding.etOtp3).getText().length() == 0) &&
                !(((AppCompatEditText) binding.etOtp4).getText() == null || ((AppCompatEditText) binding.etOtp4).getText().length() == 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Turns off cancelling, so the user must leave through the dialog's own controls or key
        // handling.
        setCancelable(false);
        View rootView = inflater.inflate(R.layout.layout_multiple_profiles_create_confirm_pin, container, false);
        // The views are looked up in a fixed order, and each lookup is null-checked before the
        // next; id always holds the id of the view being checked.
        int id = R.id.btn_continue;
        AppCustomButton btnContinue = (AppCustomButton) com.bumptech.glide.c_2.q(rootView, id);
        if (btnContinue != null) {
            id = R.id.et_otp1;
            AppCompatEditText etOtp1 = (AppCompatEditText) com.bumptech.glide.c_2.q(rootView, id);
            if (etOtp1 != null) {
                id = R.id.et_otp2;
                AppCompatEditText etOtp2 = (AppCompatEditText) com.bumptech.glide.c_2.q(rootView, id);
                if (etOtp2 != null) {
                    id = R.id.et_otp3;
                    AppCompatEditText etOtp3 = (AppCompatEditText) com.bumptech.glide.c_2.q(rootView, id);
                    if (etOtp3 != null) {
                        id = R.id.et_otp4;
                        AppCompatEditText etOtp4 = (AppCompatEditText) com.bumptech.glide.c_2.q(rootView, id);
                        if (etOtp4 != null) {
                            id = R.id.ll_error_message;
                            LinearLayout llErrorMessage = (LinearLayout) com.bumptech.glide.c_2.q(rootView, id);
                            if (llErrorMessage != null) {
                                id = R.id.ll_otp;
                                LinearLayout llOtp = (LinearLayout) com.bumptech.glide.c_2.q(rootView, id);
                                if (llOtp != null) {
                                    id = R.id.number_keyboard;
                                    NumberKeyboard numberKeyboard = (NumberKeyboard) com.bumptech.glide.c_2.q(rootView, id);
                                    if (numberKeyboard != null) {
                                        id = R.id.tv_error_message;
                                        TvCustomTextView tvErrorMessage = (TvCustomTextView) com.bumptech.glide.c_2.q(rootView, id);
                                        if (tvErrorMessage != null) {
                                            id = R.id.tv_heading;
                                            TvCustomTextView tvHeading = (TvCustomTextView) com.bumptech.glide.c_2.q(rootView, id);
                                            if (tvHeading != null) {
                                                id = R.id.tv_sub_heading;
                                                TvCustomTextView tvSubHeading = (TvCustomTextView) com.bumptech.glide.c_2.q(rootView, id);
                                                if (tvSubHeading != null) {
                                                    // Only reached when all eleven views were found, and
                                                    // the binding is assigned before any other method
                                                    // can use it.
                                                    binding = new ConfirmPinBinding((ConstraintLayout) rootView, btnContinue,
                                                            etOtp1, etOtp2, etOtp3, etOtp4, llErrorMessage,
                                                            llOtp, numberKeyboard, tvErrorMessage, tvHeading,
                                                            tvSubHeading, 9);
                                                    return binding.getRoot();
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
        // If any lookup returned null, id still holds that view's id, so the exception names the
        // first missing view by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // A new key listener is set on each resume, and it is skipped when no dialog exists
            // yet.
            dialog.setOnKeyListener(new DialogKeyListener(this, 3));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // With no arguments bundle, both flags keep their previous values, false on a new
        // fragment.
        if (args != null) {
            isPinCreated = args.getBoolean("is_profile_pin_created");
            isProfileLocked = args.getBoolean("is_profile_locked");
        }

        ((AppCompatEditText) binding.etOtp1).setTransformationMethod(new PasswordMaskTransformation(1));
        ((AppCompatEditText) binding.etOtp2).setTransformationMethod(new PasswordMaskTransformation(1));
        ((AppCompatEditText) binding.etOtp3).setTransformationMethod(new PasswordMaskTransformation(1));
        ((AppCompatEditText) binding.etOtp4).setTransformationMethod(new PasswordMaskTransformation(1));
        ((TvCustomTextView) binding.tvHeading).setText(getString(R.string.create_pin));
        ((AppCustomButton) binding.btnContinue).setText(getString(R.string.txt_continue));
        ((NumberKeyboard) binding.numberKeyboard).requestFocus();
        ((NumberKeyboard) binding.numberKeyboard).setOnFocusSearchListener(focusSearchListener);
        ((NumberKeyboard) binding.numberKeyboard).setKeyboardItemClickListener(new l_2(this, 2));

        // Observe ViewModel live data
        getViewModel().pinSetState.observe(getViewLifecycleOwner(),
                new ObserverFunctionAdapter(3, new PinCreateResultHandler(this, 0)));
        getViewModel().badRequestState.observe(getViewLifecycleOwner(),
                new ObserverFunctionAdapter(3, new PinCreateResultHandler(this, 1)));
        getViewModel().errorState.observe(getViewLifecycleOwner(),
                new ObserverFunctionAdapter(3, new PinCreateResultHandler(this, 2)));
        getViewModel().networkErrorState.observe(getViewLifecycleOwner(),
                new ObserverFunctionAdapter(3, new PinCreateResultHandler(this, 3)));
        getViewModel().lockState.observe(getViewLifecycleOwner(),
                new ObserverFunctionAdapter(3, new PinCreateResultHandler(this, 4)));

        // Continue button click:
        ((AppCustomButton) binding.btnContinue).setOnClickListener(new ClickActionListener(this, 25));

        // Continue starts disabled because all four digit fields begin empty.
        setContinueEnabled(false);
    }

    /**
     * Resets the digits and disables Continue in the same step, so the button state always matches
     * the empty fields.
     */
    public void clearPin() {
        ((AppCompatEditText) binding.etOtp1).setText("");
        ((AppCompatEditText) binding.etOtp2).setText("");
        ((AppCompatEditText) binding.etOtp3).setText("");
        ((AppCompatEditText) binding.etOtp4).setText("");
        setContinueEnabled(false);
    }

    /**
     * A disabled button is also drawn at half opacity (alpha 0.5) so it looks inactive; enabling
     * it restores full opacity (1.0).
     */
    public void setContinueEnabled(boolean enabled) {
        if (enabled) {
            ((AppCustomButton) binding.btnContinue).setEnabled(true);
            ((AppCustomButton) binding.btnContinue).setAlpha(1.0f);
        } else {
            ((AppCustomButton) binding.btnContinue).setEnabled(false);
            ((AppCustomButton) binding.btnContinue).setAlpha(0.5f);
        }
    }
}
