/*
 * Handles the buttons of a ParentalControlDialog, with the index fixed at construction choosing
 * the action. Index 0 submits a PIN built from four fields: it hides the error group, checks that
 * every field holds text, joins and encrypts the text, and then either saves it through the view
 * model or launches a parental-control toggle request. Index 1 and every other index close the
 * dialog. Every binding or viewModel read throws when the dialog has not set it yet.
 */
package app.settings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.SettingViewModal;

import app.binding.PaymentBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.account.ContentHelper;
import app.coroutines.job.CommonUtils;
import kotlinx.coroutines.Dispatchers;
import app.viewmodel.jobs.SettingRequestJob;
import app.metadata.CryptoConstants;
import app.model2.ParentalControlRequest;

public final class PinClickListener implements View.OnClickListener {
    public final int index;
    public final ParentalControlDialog owner;

    public PinClickListener(ParentalControlDialog parentalControlDialog, int i) {
        this.index = i;
        this.owner = parentalControlDialog;

    }

    @Override
    public final void onClick(View view) {
        int i = index;
        ParentalControlDialog  parentalControlDialog = owner;
        switch (i) {
            case 0:
                {
                    int defaultMode = ParentalControlDialog.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(parentalControlDialog, "this$0");
                    PaymentBinding paymentBinding = parentalControlDialog.binding;
                    if (paymentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((LinearLayout) paymentBinding.groupOne).setVisibility(4);
                    PaymentBinding paymentBinding2 = parentalControlDialog.binding;
                    if (paymentBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // allFilled is true only when fieldOne to fieldFour are all non-null and
                    // non-empty. Checking stops at the first empty field; for example, "1", "",
                    // "3", "4" stops at fieldTwo without reading the rest.
                    CharSequence text = ((AppCompatEditText) paymentBinding2.fieldOne).getText();
                    boolean allFilled;
                    if (!(text == null || text.length() == 0)) {
                        PaymentBinding paymentBinding3 = parentalControlDialog.binding;
                        if (paymentBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        CharSequence text2 = ((AppCompatEditText) paymentBinding3.fieldTwo).getText();
                        if (!(text2 == null || text2.length() == 0)) {
                            PaymentBinding paymentBinding4 = parentalControlDialog.binding;
                            if (paymentBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            CharSequence text3 = ((AppCompatEditText) paymentBinding4.fieldThree).getText();
                            if (!(text3 == null || text3.length() == 0)) {
                                PaymentBinding paymentBinding5 = parentalControlDialog.binding;
                                if (paymentBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                CharSequence text4 = ((AppCompatEditText) paymentBinding5.fieldFour).getText();
                                allFilled = !(text4 == null || text4.length() == 0);
                            } else {
                                allFilled = false;
                            }
                        } else {
                            allFilled = false;
                        }
                    } else {
                        allFilled = false;
                    }
                    // An incomplete PIN shows the invalid_pin text through showErrorMessage, and
                    // no request or save is made.
                    if (!allFilled) {
                        String string = parentalControlDialog.getString(R.string.invalid_pin);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        parentalControlDialog.showErrorMessage(string);
                    } else {
                        // The PIN is the four texts joined in field order, so "1", "2", "3", "4"
                        // gives "1234". A field holding more than one character adds all of it.
                        StringBuilder sb = new StringBuilder();
                        PaymentBinding paymentBinding6 = parentalControlDialog.binding;
                        if (paymentBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        StringBuilder sb1 = sb.append((Object) ((AppCompatEditText) paymentBinding6.fieldOne).getText());
                        PaymentBinding paymentBinding7 = parentalControlDialog.binding;
                        if (paymentBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        StringBuilder sb2 = sb1.append((Object) ((AppCompatEditText) paymentBinding7.fieldTwo).getText());
                        PaymentBinding paymentBinding8 = parentalControlDialog.binding;
                        if (paymentBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        StringBuilder sb3 = sb2.append((Object) ((AppCompatEditText) paymentBinding8.fieldThree).getText());
                        PaymentBinding paymentBinding9 = parentalControlDialog.binding;
                        if (paymentBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        String pin = sb3.append((Object) ((AppCompatEditText) paymentBinding9.fieldFour).getText()).toString();
                        String str3;
                        // Any exception from encryptText leaves str3 null, and the branches below
                        // still run with that null value.
                        try {
                            int keySizeBits = CryptoConstants.keySizeBits;
                            str3 = ContentHelper.encryptText(pin);
                        } catch (Exception e) {
                            Intrinsics.checkNotNullParameter("exception is " + e.getMessage(), "value");
                            str3 = null;
                        }
                        // isFromResetPin is checked first, so pinEnabled is ignored when it is
                        // set. saveSetting gets true as its second argument here and false in the
                        // last branch.
                        if (parentalControlDialog.isFromResetPin) {
                            SettingViewModal  settingViewModal = parentalControlDialog.viewModel;
                            if (settingViewModal == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("langViewModal");
                                throw null;
                            }
                            settingViewModal.saveSetting(str3, true);
                        } else if (parentalControlDialog.pinEnabled) {
                            SettingViewModal settingViewModal2 = parentalControlDialog.viewModel;
                            if (settingViewModal2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("langViewModal");
                                throw null;
                            }
                            // The request carries the opposite of the current
                            // parentalControlEnabled, so true becomes false. The encrypted PIN is
                            // set only when encryption succeeded; otherwise the value passed to
                            // the constructor stays.
                            boolean enable = !parentalControlDialog.parentalControlEnabled;
                            ParentalControlRequest request = new ParentalControlRequest(false, "");
                            request.setParentalControlEnabled(enable);
                            if (str3 != null) {
                                request.setPinValue(str3);
                            }
                            // SettingRequestJob runs on the IO dispatcher in the view model's
                            // scope, and the click returns without waiting for it.
                            BuildersKt.launch(CommonUtils.viewModelScope(settingViewModal2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SettingRequestJob(settingViewModal2, request, null));
                        } else {
                            SettingViewModal settingViewModal3 = parentalControlDialog.viewModel;
                            if (settingViewModal3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("langViewModal");
                                throw null;
                            }
                            settingViewModal3.saveSetting(str3, false);
                        }
                    }
                    return;
                }
            // Index 1 and any other index do the same thing: they only close the dialog.
            case 1:
                {
                    int defaultMode = ParentalControlDialog.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(parentalControlDialog, "this$0");
                    parentalControlDialog.closeDialog();
                    return;
                }
            default:
                {
                    int defaultMode = ParentalControlDialog.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(parentalControlDialog, "this$0");
                    parentalControlDialog.closeDialog();
                    return;
                }
        }
    }
}
