/*
 * Handles the two buttons of a PinEntryDialogFragment, chosen by the caseIndex fixed at
 * construction. Index 0 is forgot-PIN: it passes is_forgot_pin with true to k0_2.B, dismisses the
 * dialog and runs pinCallback if one is set. Any other index submits. It clears the old error,
 * requires each of the four PIN fields to hold text, joins them, encrypts the result with
 * ContentHelper.encryptText and hands it to the dialog's ViewModel, either to switch profile or to
 * verify the PIN. The binding is read again before every field access, and an unset binding throws
 * UninitializedPropertyAccessException naming mBinding.
 */
package app.profile2;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.account.ContentHelper;
import app.binding.OtpFormViews;
import app.metadata.CryptoConstants;
import com.htlabs.fenvivan.R;
import kotlin.jvm.internal.Intrinsics;

public final class PinClickListener implements View.OnClickListener {
    /**
     * 0 selects forgot-PIN; every other value, for example 1, selects submit.
     */
    public final int caseIndex;
    public final PinEntryDialogFragment fragment;

    public PinClickListener(PinEntryDialogFragment pinEntryDialogFragment, int index) {
        this.caseIndex = index;
        this.fragment = pinEntryDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.caseIndex;
        PinEntryDialogFragment dialog = this.fragment;
        switch (index) {
            case 0:
                int forgotFlags = PinEntryDialogFragment.NO_FLAGS;
                // Fails at once if the listener was built with a null dialog.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                com.google.android.gms.internal.play_billing.k0_2.B("is_forgot_pin", true);
                // Dismissal comes before the callback, so the callback runs after dismissDialog
                // has been called. The callback is read from the dialog at click time and skipped
                // when null.
                dialog.dismissDialog();
                kotlin.jvm.functions.Function0 callback = dialog.pinCallback;
                kotlin.Unit result = callback != null ? (kotlin.Unit) ((kotlin.jvm.functions.Function0) callback).invoke() : null;
                return;
            default:
                int submitFlags = PinEntryDialogFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Cleared first so that an error from an earlier attempt does not stay on screen;
                // if this attempt also fails, showError below sets the new message.
                dialog.hideError();
                OtpFormViews firstFieldBinding = dialog.binding;
                // Fields are checked in order one, two, three, four, and the first empty one ends
                // the check. Example: 1, 2, empty, 4 fails at the third field, shows the
                // invalid-PIN message and makes no ViewModel call.
                if (firstFieldBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                } else {
                    // All four PIN fields must be filled before the PIN is sent
                    Editable firstText = ((AppCompatEditText) firstFieldBinding.otpFieldOne).getText();
                    // hasFirst starts true and is cleared only for a null or zero-length Editable,
                    // so a field holding just a space still counts as filled.
                    boolean hasFirst = true;
                    if (firstText == null || firstText.length() == 0) {
                        hasFirst = false;
                    }
                    if (hasFirst) {
                        OtpFormViews secondFieldBinding = dialog.binding;
                        // A binding that has become null between two reads throws here instead of
                        // skipping the field.
                        if (secondFieldBinding != null) {
                            Editable secondText = ((AppCompatEditText) secondFieldBinding.otpFieldTwo).getText();
                            boolean hasSecond = true;
                            if (secondText == null || secondText.length() == 0) {
                                hasSecond = false;
                            }
                            if (hasSecond) {
                                OtpFormViews thirdFieldBinding = dialog.binding;
                                if (thirdFieldBinding != null) {
                                    Editable thirdText = ((AppCompatEditText) thirdFieldBinding.otpFieldThree).getText();
                                    boolean hasThird = true;
                                    if (thirdText == null || thirdText.length() == 0) {
                                        hasThird = false;
                                    }
                                    if (hasThird) {
                                        OtpFormViews fourthFieldBinding = dialog.binding;
                                        if (fourthFieldBinding != null) {
                                            Editable fourthText = ((AppCompatEditText) fourthFieldBinding.otpFieldFour).getText();
                                            boolean hasFourth = true;
                                            if (fourthText == null || fourthText.length() == 0) {
                                                hasFourth = false;
                                            }
                                            if (hasFourth) {
                                                // Each field's full text is appended in field order,
                                                // so fields holding 1, 2, 3 and 4 give the PIN 1234.
                                                StringBuilder pinBuilder = new StringBuilder();
                                                OtpFormViews firstDigitBinding = dialog.binding;
                                                if (firstDigitBinding != null) {
                                                    pinBuilder.append(((AppCompatEditText) firstDigitBinding.otpFieldOne).getText());
                                                    OtpFormViews secondDigitBinding = dialog.binding;
                                                    if (secondDigitBinding != null) {
                                                        pinBuilder.append(((AppCompatEditText) secondDigitBinding.otpFieldTwo).getText());
                                                        OtpFormViews thirdDigitBinding = dialog.binding;
                                                        if (thirdDigitBinding != null) {
                                                            pinBuilder.append(((AppCompatEditText) thirdDigitBinding.otpFieldThree).getText());
                                                            OtpFormViews fourthDigitBinding = dialog.binding;
                                                            if (fourthDigitBinding != null) {
                                                                pinBuilder.append(((AppCompatEditText) fourthDigitBinding.otpFieldFour).getText());
                                                                // The text is copied into a String here, so later
                                                                // edits to the fields do not change the PIN being
                                                                // sent.
                                                                String pin = pinBuilder.toString();
                                                                String encryptedPin = null;
                                                                try {
                                                                    // Only the encrypted form is passed on; the plain
                                                                    // PIN string is never handed to the ViewModel.
                                                                    encryptedPin = ContentHelper.encryptText(pin);
                                                                } catch (Exception e) {
                                                                    Intrinsics.checkNotNullParameter("exception is " + e.getMessage(), "value");
                                                                }
                                                                // isSwitchProfile takes priority: when it is set,
                                                                // the PIN goes to switchProfile whatever
                                                                // isProfileLocked holds.
                                                                if (dialog.isSwitchProfile) {
                                                                    dialog.getViewModel().switchProfile(String.valueOf(encryptedPin));
                                                                } else if (dialog.isProfileLocked) {
                                                                    // Locked-profile verification passes false as the
                                                                    // second argument, and the branch for neither flag
                                                                    // passes true; verifyPin decides what that argument
                                                                    // changes.
                                                                    dialog.getViewModel().verifyPin(String.valueOf(encryptedPin), false);
                                                                } else {
                                                                    dialog.getViewModel().verifyPin(String.valueOf(encryptedPin), true);
                                                                }
                                                            } else {
                                                                // Never reached after the throwing call; each nested
                                                                // else repeats this for its own binding read.
                                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                    throw null;
                                                }
                                            } else {
                                                // Empty fourth field: the same invalid-PIN message
                                                // as the other empty-field cases, shown through
                                                // showError with no ViewModel call.
                                                String message = dialog.getString(R.string.incorrect_pin_please_enter_a_valid_pin);
                                                // Throws if getString returned null, so showError
                                                // never receives a null message.
                                                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                                dialog.showError(message);
                                                return;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                    } else {
                                        String message = dialog.getString(R.string.incorrect_pin_please_enter_a_valid_pin);
                                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                        // Third field empty, so the fourth field is never
                                        // examined.
                                        dialog.showError(message);
                                        return;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                            } else {
                                String message = dialog.getString(R.string.incorrect_pin_please_enter_a_valid_pin);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                // Second field empty, so fields three and four are never examined.
                                dialog.showError(message);
                                return;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        // First field empty, so the check ends without reading fields two to four.
                        String message = dialog.getString(R.string.incorrect_pin_please_enter_a_valid_pin);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        dialog.showError(message);
                        return;
                    }
                }
        }
    }
}
