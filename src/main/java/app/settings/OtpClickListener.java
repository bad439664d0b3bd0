/*
 * Handles clicks for two OTP dialogs. The constructor used decides which one is driven. With an
 * OtpFragment, onClick delegates to onOtpDialogClick, where any index other than 2 requests a code
 * and 2 verifies the six entered digits through the fragment's view model. With an OtpFragment2,
 * index 0 closes the dialog and stops its countdown, 1 clears the input and launches a fetch task,
 * and any other index validates the six digit fields and launches a verify task. That task carries
 * the joined code and a PreviewOption looked up under "feedback_details". Both paths read the
 * fragment's binding and view model, which must already be set when a click arrives.
 */
package app.settings;

import android.os.CountDownTimer;
import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.SettingViewModal;

import app.lookup.TypedLookup;
import app.model.PreviewOption;
import app.model2.DeleteAccountVerifyOtpRequest;
import app.binding.DeleteAccountOtpBinding;
import app.binding.HomeBinding;
import app.viewmodel.jobs.SettingsLoader;
import app.viewmodel.jobs.SettingsFetchTask;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.coroutines.job.CommonUtils;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class OtpClickListener implements View.OnClickListener {
    /**
     * Which button this listener serves, read again on every click.
     */
    public final int index;
    /**
     * Set only by the OtpFragment2 constructor. The other constructor leaves it null and sets
     * otpDialog, and onClick checks otpDialog first.
     */
    public final OtpFragment2 dialog;

    public OtpClickListener(OtpFragment2 otpFragment, int index) {
        this.index = index;
        this.dialog = otpFragment;
    }

    /** The device-limit OTP dialog's buttons: 0 sends the code by SMS, 1 by a call, 2 verifies it. */
    public OtpFragment otpDialog;

    /**
     * Leaving dialog null and setting otpDialog sends every click from this listener down the
     * onOtpDialogClick path.
     */
    public OtpClickListener(OtpFragment otpFragment, int index) {
        this.index = index;
        this.dialog = null;
        this.otpDialog = otpFragment;
    }

    private void onOtpDialogClick() {
        OtpFragment fragment = this.otpDialog;
        // Any index other than 2 requests a code, and only index 1 passes true. For example, index
        // 0 calls requestOtp(false) and index 1 calls requestOtp(true).
        if (this.index != 2) {
            fragment.requestOtp(this.index == 1);
            return;
        }
        HomeBinding binding = fragment.binding;
        StringBuilder otp = new StringBuilder();
        // The fields are read in order from first to last, so the error appears as soon as the
        // first empty field is found and later fields are not read.
        for (AppCompatEditText digit : new AppCompatEditText[] {binding.etOtp1, binding.etOtp2, binding.etOtp3,
                binding.etOtp4, binding.etOtp5, binding.etOtp6}) {
            Editable text = digit.getText();
            if (text == null || text.length() == 0) {
                fragment.showOtpError(fragment.getString(R.string.invalid_otp));
                return;
            }
            // Appending each field's text joins the digits in order. Fields holding
            // "4","0","7","1","9","2" give "407192".
            otp.append(text);
        }
        // The code is passed with the fragment's androidId and cellNumber. The binding is read
        // here without a null check, unlike in the OtpFragment2 branch.
        fragment.viewModel.verifyOtp(otp.toString(), fragment.androidId, fragment.cellNumber, false);
    }

    @Override
    public final void onClick(View view) {
        // The OtpFragment path takes priority. Without this early return, a listener built with
        // OtpFragment would reach the switch below with dialog null.
        if (this.otpDialog != null) {
            onOtpDialogClick();
            return;
        }
        int kind = this.index;
        OtpFragment2 otpFragment = this.dialog;
        boolean allFilled = true;
        switch (kind) {
            case 0:
                int closeCode = OtpFragment2.initialCode;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                // The countdown is cancelled after dismissing. Without the cancel it would keep
                // running and fire callbacks on a closed dialog.
                otpFragment.dismiss();
                CountDownTimer countDownTimer = otpFragment.countDownTimer;
                // The timer may be null if no countdown was started. Both outcomes simply return.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    return;
                }
                return;
            case 1:
                int resendCode = OtpFragment2.initialCode;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                // Clearing the fields and hiding the error before fetching means a new code starts
                // from empty input without the old error showing.
                otpFragment.clearFields();
                DeleteAccountOtpBinding deleteAccountOtpBinding2 = otpFragment.binding;
                if (deleteAccountOtpBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((LinearLayout) deleteAccountOtpBinding2.llOtpErrorMessage).setVisibility(4);
                SettingViewModal settingViewModal = otpFragment.viewModel;
                if (settingViewModal != null) {
                    // The fetch runs on the IO dispatcher in the view model's scope, so closing
                    // the dialog does not cancel it.
                    BuildersKt.launch(CommonUtils.getViewModelScope(settingViewModal), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SettingsFetchTask(settingViewModal, null));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
            default:
                int verifyCode = OtpFragment2.initialCode;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                DeleteAccountOtpBinding deleteAccountOtpBinding3 = otpFragment.binding;
                if (deleteAccountOtpBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The nested ifs test the six fields in order and stop at the first empty one. If
                // etOtp3 is empty, allFilled becomes false and fields 4 to 6 are not read.
                Editable text = ((AppCompatEditText) deleteAccountOtpBinding3.etOtp1).getText();
                if (!(text == null || text.length() == 0)) {
                    DeleteAccountOtpBinding deleteAccountOtpBinding4 = otpFragment.binding;
                    if (deleteAccountOtpBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    Editable text2 = ((AppCompatEditText) deleteAccountOtpBinding4.etOtp2).getText();
                    if (!(text2 == null || text2.length() == 0)) {
                        DeleteAccountOtpBinding deleteAccountOtpBinding5 = otpFragment.binding;
                        if (deleteAccountOtpBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        Editable text3 = ((AppCompatEditText) deleteAccountOtpBinding5.etOtp3).getText();
                        if (!(text3 == null || text3.length() == 0)) {
                            DeleteAccountOtpBinding deleteAccountOtpBinding6 = otpFragment.binding;
                            if (deleteAccountOtpBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            Editable text4 = ((AppCompatEditText) deleteAccountOtpBinding6.etOtp4).getText();
                            if (!(text4 == null || text4.length() == 0)) {
                                DeleteAccountOtpBinding deleteAccountOtpBinding7 = otpFragment.binding;
                                if (deleteAccountOtpBinding7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                Editable text5 = ((AppCompatEditText) deleteAccountOtpBinding7.etOtp5).getText();
                                if (!(text5 == null || text5.length() == 0)) {
                                    DeleteAccountOtpBinding deleteAccountOtpBinding8 = otpFragment.binding;
                                    if (deleteAccountOtpBinding8 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    Editable text6 = ((AppCompatEditText) deleteAccountOtpBinding8.etOtp6).getText();
                                    if (text6 == null || text6.length() == 0) {
                                        allFilled = false;
                                    }
                                } else {
                                    allFilled = false;
                                }
                            } else {
                                allFilled = false;
                            }
                        } else {
                            allFilled = false;
                        }
                    } else {
                        allFilled = false;
                    }
                } else {
                    allFilled = false;
                }
                // On failure, all six fields get the error background, not just the empty ones,
                // and the message comes from showError. The binding is accessed here without the
                // null checks used elsewhere.
                if (!allFilled) {
                    String string = otpFragment.getString(R.string.invalid_otp);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ((AppCompatEditText) otpFragment.binding.etOtp1).setBackgroundResource(R.drawable.shape_rect_error_edit_text);
                    ((AppCompatEditText) otpFragment.binding.etOtp2).setBackgroundResource(R.drawable.shape_rect_error_edit_text);
                    ((AppCompatEditText) otpFragment.binding.etOtp3).setBackgroundResource(R.drawable.shape_rect_error_edit_text);
                    ((AppCompatEditText) otpFragment.binding.etOtp4).setBackgroundResource(R.drawable.shape_rect_error_edit_text);
                    ((AppCompatEditText) otpFragment.binding.etOtp5).setBackgroundResource(R.drawable.shape_rect_error_edit_text);
                    ((AppCompatEditText) otpFragment.binding.etOtp6).setBackgroundResource(R.drawable.shape_rect_error_edit_text);
                    otpFragment.showError(string);
                    return;
                }
                DeleteAccountOtpBinding deleteAccountOtpBinding9 = otpFragment.binding;
                if (deleteAccountOtpBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // 0 is View.VISIBLE. The loading view is shown before the request is launched so
                // it covers the wait. Hiding it again is left to whatever handles the verify
                // result.
                deleteAccountOtpBinding9.loadingView.setVisibility(0);
                SettingViewModal settingViewModal2 = otpFragment.viewModel;
                if (settingViewModal2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                StringBuilder builder = new StringBuilder();
                DeleteAccountOtpBinding deleteAccountOtpBinding10 = otpFragment.binding;
                if (deleteAccountOtpBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                StringBuilder withDigit1 = builder.append((Object) ((AppCompatEditText) deleteAccountOtpBinding10.etOtp1).getText());
                DeleteAccountOtpBinding deleteAccountOtpBinding11 = otpFragment.binding;
                if (deleteAccountOtpBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                StringBuilder withDigit2 = withDigit1.append((Object) ((AppCompatEditText) deleteAccountOtpBinding11.etOtp2).getText());
                DeleteAccountOtpBinding deleteAccountOtpBinding12 = otpFragment.binding;
                if (deleteAccountOtpBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                StringBuilder withDigit3 = withDigit2.append((Object) ((AppCompatEditText) deleteAccountOtpBinding12.etOtp3).getText());
                DeleteAccountOtpBinding deleteAccountOtpBinding13 = otpFragment.binding;
                if (deleteAccountOtpBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                StringBuilder withDigit4 = withDigit3.append((Object) ((AppCompatEditText) deleteAccountOtpBinding13.etOtp4).getText());
                DeleteAccountOtpBinding deleteAccountOtpBinding14 = otpFragment.binding;
                if (deleteAccountOtpBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                StringBuilder withDigit5 = withDigit4.append((Object) ((AppCompatEditText) deleteAccountOtpBinding14.etOtp5).getText());
                DeleteAccountOtpBinding deleteAccountOtpBinding15 = otpFragment.binding;
                if (deleteAccountOtpBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Each field's getText is appended as an Object, so its current characters are
                // copied into the builder. Six single-digit fields "1" to "6" give "123456".
                String otp = withDigit5.append((Object) ((AppCompatEditText) deleteAccountOtpBinding15.etOtp6).getText()).toString();
                // The request pairs the code with whatever PreviewOption is stored under
                // "feedback_details". If that lookup yields null, the null is passed on to the
                // request unchanged.
                PreviewOption previewOption = (PreviewOption) TypedLookup.get(PreviewOption.class, "feedback_details");
                DeleteAccountVerifyOtpRequest request = new DeleteAccountVerifyOtpRequest(otp, previewOption);
                // Verification runs on the IO dispatcher in the view model's scope. This click
                // handler returns straight away, and the result comes back through the view model.
                BuildersKt.launch(CommonUtils.getViewModelScope(settingViewModal2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SettingsLoader(settingViewModal2, request, null));
                return;
        }
    }
}
