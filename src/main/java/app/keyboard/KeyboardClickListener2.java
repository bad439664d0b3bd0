/*
 * Turns a click on one key of the profile keyboard into a text edit plus a change to the shared
 * keyboard state, with the stored kind choosing which key this listener acts as. The branches
 * share one ProfileAlphaNumericKeyboard: its flags isLowerCase, isShiftPressed, symbolsShown,
 * isCapsLocked and isFocusLocked, the key adapter whose key list gets swapped, and the binding
 * holding the caps icon, caps key, caps row and symbols key. Text leaves through
 * keyboardItemClickListener: digits and spaces go through appendText, while backspace and clear
 * reach through the handler's target to its edit field. Any path that reads an unset binding
 * throws UninitializedPropertyAccessException naming mBinding.
 */
package app.keyboard;

import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.w_2;
import androidx.leanback.app.l_2;

import app.profile.EditAccountNameDialog;
import app.profile2.EditProfileNameFragment;
import app.tv.cards.ManageDevicesAdapter;
import app.util.FragmentBinding;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.ProfileAlphaNumericKeyboard;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/** Click listener shared by the keys of the profile keyboard; {@code kind} selects which key it handles. */
public class KeyboardClickListener2 implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 is backspace; 1, 2, 8 and any other value type 9, 0, 7 and 8
     * respectively; 3 clears; 4 and 5 insert a space; 6 toggles the symbol layout; 7 toggles
     * letter case.
     */
    public final int kind;
    /**
     * Keyboard whose fields the branches read and change; the reference is stored, so every change
     * lands on the live widget rather than on a copy.
     */
    public final ProfileAlphaNumericKeyboard keyboard;

    /**
     * The kind is kept as given with no range check, so an unlisted value falls to the default
     * branch and types 8.
     */
    public KeyboardClickListener2(ProfileAlphaNumericKeyboard profileAlphaNumericKeyboard, int i10) {
        this.kind = i10;
        this.keyboard = profileAlphaNumericKeyboard;
    }

    /**
     * The clicked view is never read; the stored kind alone picks the branch, and each branch
     * returns right after its last step.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // z10 and z11 record whether the profile field or the account field is empty, with null
        // text counted as empty, for the two backspace paths.
        boolean z10;
        boolean z11;
        int i10 = this.kind;
        ProfileAlphaNumericKeyboard profileAlphaNumericKeyboard = this.keyboard;
        switch (i10) {
            case 0:
                int i11 = ProfileAlphaNumericKeyboard.DEFAULT_STATE;
                // Throws NullPointerException if the listener was built with a null keyboard;
                // every branch repeats this check before touching the keyboard.
                Intrinsics.checkNotNullParameter(profileAlphaNumericKeyboard, "this$0");
                // With no handler set, backspace does nothing at all, not even the case reset
                // below.
                KeyboardTarget profileKeyboardActionHandler = profileAlphaNumericKeyboard.keyboardItemClickListener;
                if (profileKeyboardActionHandler != null) {
                    // The handler is cast to l_2, so any other KeyboardTarget implementation makes
                    // backspace throw ClassCastException; its kind 0 selects an
                    // EditProfileNameFragment target and any other value an EditAccountNameDialog.
                    switch (((l_2) profileKeyboardActionHandler).kind) {
                        case 0:
                            // Profile-name path; the fragment's binding is read again before every
                            // use, and each read throws if it was never set.
                            EditProfileNameFragment editProfileNameFragment = (EditProfileNameFragment) ((l_2) profileKeyboardActionHandler).target;
                            android.support.v4.media.d_2 manageDevicesBinding = editProfileNameFragment.binding;
                            if (manageDevicesBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            // getText may return null, which the test below treats the same as an
                            // empty field.
                            Editable text = ((AppCompatEditText) manageDevicesBinding.f).getText();
                            if (text != null && text.length() != 0) {
                                z10 = false;
                            } else {
                                z10 = true;
                            }
                            // An empty field falls through to the plain return, leaving both the
                            // text and the keyboard untouched.
                            if (!z10) {
                                android.support.v4.media.d_2 manageDevicesBinding2 = editProfileNameFragment.binding;
                                if (manageDevicesBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                // Deleting the last character resets the keyboard to upper case
                                if (String.valueOf(((AppCompatEditText) manageDevicesBinding2.f).getText()).length() == 1) {
                                    android.support.v4.media.d_2 manageDevicesBinding3 = editProfileNameFragment.binding;
                                    if (manageDevicesBinding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    // The reset acts on the keyboard read from the fragment's
                                    // binding, not on this.keyboard, and its steps match the clear
                                    // key's reset.
                                    ProfileAlphaNumericKeyboard profileAlphaNumericKeyboard2 = (ProfileAlphaNumericKeyboard) manageDevicesBinding3.c;
                                    // After this reset symbolsShown is true, so a digit typed
                                    // next, with the flag still set, calls switchToLowerCaseKeys.
                                    profileAlphaNumericKeyboard2.symbolsShown = true;
                                    profileAlphaNumericKeyboard2.isLowerCase = false;
                                    profileAlphaNumericKeyboard2.isShiftPressed = true;
                                    // When isCapsLocked is true the symbol key set is on screen
                                    // (see kind 6), so the keys are left in place and only the
                                    // special key label is set to ABC.
                                    if (!profileAlphaNumericKeyboard2.isCapsLocked) {
                                        ManageDevicesAdapter manageDevicesAdapter = profileAlphaNumericKeyboard2.keyAdapter;
                                        if (manageDevicesAdapter != null) {
                                            // A null adapter skips the key swap, but the caps icon
                                            // and caps background are still updated.
                                            manageDevicesAdapter.replaceKeys(profileAlphaNumericKeyboard2.upperCaseKeys);
                                        }
                                        FragmentBinding fragmentBinding = profileAlphaNumericKeyboard2.binding;
                                        if (fragmentBinding != null) {
                                            ((AppCompatImageView) fragmentBinding.capsIcon).setBackgroundResource(R.drawable.ic_up_black);
                                            FragmentBinding fragmentBinding2 = profileAlphaNumericKeyboard2.binding;
                                            if (fragmentBinding2 != null) {
                                                ((RelativeLayout) fragmentBinding2.capsKey).setBackgroundResource(R.drawable.selector_keyboard_caps_small_button);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                    } else {
                                        profileAlphaNumericKeyboard2.setSpecialKeyLabel("ABC", false);
                                    }
                                }
                                // Removal runs after the reset: dropLast on the String form of the
                                // text, e.g. "Anna" becomes "Ann", and a one-character field
                                // becomes "" once the keyboard has been reset.
                                android.support.v4.media.d_2 manageDevicesBinding4 = editProfileNameFragment.binding;
                                if (manageDevicesBinding4 != null) {
                                    AppCompatEditText appCompatEditText = (AppCompatEditText) manageDevicesBinding4.f;
                                    appCompatEditText.setText(StringsKt.dropLast(String.valueOf(appCompatEditText.getText()), 1));
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            return;
                        // Account-name path: the same emptiness test and dropLast, but with no
                        // keyboard reset when the last character goes, e.g. "A" becomes "" and the
                        // key layout stays as it was.
                        default:
                            EditAccountNameDialog editAccountNameDialog = (EditAccountNameDialog) ((l_2) profileKeyboardActionHandler).target;
                            w_2 w_2Var = editAccountNameDialog.binding;
                            if (w_2Var == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            Editable text2 = ((AppCompatEditText) w_2Var.f).getText();
                            if (text2 != null && text2.length() != 0) {
                                z11 = false;
                            } else {
                                z11 = true;
                            }
                            // Only non-empty text is shortened; the binding is read again here and
                            // throws if unset.
                            if (!z11) {
                                w_2 w_2Var2 = editAccountNameDialog.binding;
                                if (w_2Var2 != null) {
                                    AppCompatEditText appCompatEditText2 = (AppCompatEditText) w_2Var2.f;
                                    appCompatEditText2.setText(StringsKt.dropLast(String.valueOf(appCompatEditText2.getText()), 1));
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            return;
                    }
                }
                return;
            // Digit 9: sent through appendText when a handler exists, then the keyboard state is
            // updated whether or not anything was sent.
            case 1:
                int i12 = ProfileAlphaNumericKeyboard.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(profileAlphaNumericKeyboard, "this$0");
                KeyboardTarget profileKeyboardActionHandler2 = profileAlphaNumericKeyboard.keyboardItemClickListener;
                if (profileKeyboardActionHandler2 != null) {
                    profileKeyboardActionHandler2.appendText("9");
                }
                // isShiftPressed is set on every digit press; if symbolsShown is true, as after
                // the backspace, clear or kind 4 space resets, the keys move on through
                // switchToLowerCaseKeys.
                profileAlphaNumericKeyboard.isShiftPressed = true;
                if (profileAlphaNumericKeyboard.symbolsShown) {
                    profileAlphaNumericKeyboard.switchToLowerCaseKeys();
                    return;
                }
                return;
            // Digit 0, with the same steps as the 9 key.
            case 2:
                int i13 = ProfileAlphaNumericKeyboard.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(profileAlphaNumericKeyboard, "this$0");
                KeyboardTarget profileKeyboardActionHandler3 = profileAlphaNumericKeyboard.keyboardItemClickListener;
                if (profileKeyboardActionHandler3 != null) {
                    profileKeyboardActionHandler3.appendText("0");
                }
                profileAlphaNumericKeyboard.isShiftPressed = true;
                if (profileAlphaNumericKeyboard.symbolsShown) {
                    profileAlphaNumericKeyboard.switchToLowerCaseKeys();
                    return;
                }
                return;
            // Clear: the keyboard is first put back into the upper-case state, the same reset
            // backspace applies to a one-character field, and only then is the field emptied.
            case 3:
                int i14 = ProfileAlphaNumericKeyboard.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(profileAlphaNumericKeyboard, "this$0");
                // Reset flags: symbolsShown and isShiftPressed set, isLowerCase cleared, which
                // arms the switch to lower case on the next digit.
                profileAlphaNumericKeyboard.symbolsShown = true;
                profileAlphaNumericKeyboard.isLowerCase = false;
                profileAlphaNumericKeyboard.isShiftPressed = true;
                // With the symbol layout up (isCapsLocked true) the key set is kept and only the
                // special key label changes to ABC.
                if (!profileAlphaNumericKeyboard.isCapsLocked) {
                    ManageDevicesAdapter manageDevicesAdapter2 = profileAlphaNumericKeyboard.keyAdapter;
                    if (manageDevicesAdapter2 != null) {
                        manageDevicesAdapter2.replaceKeys(profileAlphaNumericKeyboard.upperCaseKeys);
                    }
                    FragmentBinding fragmentBinding3 = profileAlphaNumericKeyboard.binding;
                    if (fragmentBinding3 != null) {
                        ((AppCompatImageView) fragmentBinding3.capsIcon).setBackgroundResource(R.drawable.ic_up_black);
                        FragmentBinding fragmentBinding4 = profileAlphaNumericKeyboard.binding;
                        if (fragmentBinding4 != null) {
                            ((RelativeLayout) fragmentBinding4.capsKey).setBackgroundResource(R.drawable.selector_keyboard_caps_small_button);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    profileAlphaNumericKeyboard.setSpecialKeyLabel("ABC", false);
                }
                // The field is cleared outright to "", while key 0 passes the current text through
                // StringsKt.dropLast(text, 1).
                KeyboardTarget profileKeyboardActionHandler4 = profileAlphaNumericKeyboard.keyboardItemClickListener;
                // Without a handler the reset still stands but no text is cleared.
                if (profileKeyboardActionHandler4 != null) {
                    // Same l_2 cast and target choice as backspace; a handler of another type
                    // throws ClassCastException after the reset has already run.
                    switch (((l_2) profileKeyboardActionHandler4).kind) {
                        case 0:
                            android.support.v4.media.d_2 manageDevicesBinding5 = ((EditProfileNameFragment) ((l_2) profileKeyboardActionHandler4).target).binding;
                            if (manageDevicesBinding5 != null) {
                                ((AppCompatEditText) manageDevicesBinding5.f).setText("");
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        default:
                            w_2 w_2Var3 = ((EditAccountNameDialog) ((l_2) profileKeyboardActionHandler4).target).binding;
                            if (w_2Var3 != null) {
                                ((AppCompatEditText) w_2Var3.f).setText("");
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                    }
                } else {
                    return;
                }
            // Space: applies the reset flags and shows upperCaseKeys; isCapsLocked is neither read
            // nor changed here, so the upper-case keys replace whatever set was showing while
            // capsRow visibility and the symbols key label stay as they were.
            case 4:
                int i15 = ProfileAlphaNumericKeyboard.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(profileAlphaNumericKeyboard, "this$0");
                profileAlphaNumericKeyboard.symbolsShown = true;
                profileAlphaNumericKeyboard.isLowerCase = false;
                profileAlphaNumericKeyboard.isShiftPressed = true;
                // A null adapter skips only the key swap; an unset binding throws before the space
                // is appended.
                ManageDevicesAdapter manageDevicesAdapter3 = profileAlphaNumericKeyboard.keyAdapter;
                if (manageDevicesAdapter3 != null) {
                    manageDevicesAdapter3.replaceKeys(profileAlphaNumericKeyboard.upperCaseKeys);
                }
                FragmentBinding fragmentBinding5 = profileAlphaNumericKeyboard.binding;
                if (fragmentBinding5 != null) {
                    ((AppCompatImageView) fragmentBinding5.capsIcon).setBackgroundResource(R.drawable.ic_up_black);
                    FragmentBinding fragmentBinding6 = profileAlphaNumericKeyboard.binding;
                    if (fragmentBinding6 != null) {
                        ((RelativeLayout) fragmentBinding6.capsKey).setBackgroundResource(R.drawable.selector_keyboard_caps_small_button);
                        // The space goes out last, after the layout updates, so with no handler
                        // the layout still changes and no text is added.
                        KeyboardTarget profileKeyboardActionHandler5 = profileAlphaNumericKeyboard.keyboardItemClickListener;
                        if (profileKeyboardActionHandler5 != null) {
                            profileKeyboardActionHandler5.appendText(" ");
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            // Second space key: clears isLowerCase only and leaves symbolsShown and isShiftPressed
            // untouched, so unlike kind 4 it does not itself arm the switch to lower case for the
            // next digit.
            case 5:
                int i16 = ProfileAlphaNumericKeyboard.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(profileAlphaNumericKeyboard, "this$0");
                // Like kind 4, it shows upperCaseKeys without checking isCapsLocked.
                profileAlphaNumericKeyboard.isLowerCase = false;
                ManageDevicesAdapter manageDevicesAdapter4 = profileAlphaNumericKeyboard.keyAdapter;
                if (manageDevicesAdapter4 != null) {
                    manageDevicesAdapter4.replaceKeys(profileAlphaNumericKeyboard.upperCaseKeys);
                }
                FragmentBinding fragmentBinding7 = profileAlphaNumericKeyboard.binding;
                if (fragmentBinding7 != null) {
                    ((AppCompatImageView) fragmentBinding7.capsIcon).setBackgroundResource(R.drawable.ic_up_black);
                    FragmentBinding fragmentBinding8 = profileAlphaNumericKeyboard.binding;
                    if (fragmentBinding8 != null) {
                        ((RelativeLayout) fragmentBinding8.capsKey).setBackgroundResource(R.drawable.selector_keyboard_caps_small_button);
                        KeyboardTarget profileKeyboardActionHandler6 = profileAlphaNumericKeyboard.keyboardItemClickListener;
                        if (profileKeyboardActionHandler6 != null) {
                            profileKeyboardActionHandler6.appendText(" ");
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            // Symbol-layout toggle keyed on isCapsLocked: true means the symbol keys are showing
            // and capsRow is hidden, and a press flips to the other state.
            case 6:
                int i17 = ProfileAlphaNumericKeyboard.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(profileAlphaNumericKeyboard, "this$0");
                if (profileAlphaNumericKeyboard.isCapsLocked) {
                    // Leaving symbols: capsRow returns to VISIBLE (0), the symbols key is
                    // relabelled !@#, and then the letter set chosen by isLowerCase is restored.
                    profileAlphaNumericKeyboard.isCapsLocked = false;
                    FragmentBinding fragmentBinding9 = profileAlphaNumericKeyboard.binding;
                    if (fragmentBinding9 != null) {
                        ((LinearLayout) fragmentBinding9.capsRow).setVisibility(0);
                        FragmentBinding fragmentBinding10 = profileAlphaNumericKeyboard.binding;
                        if (fragmentBinding10 != null) {
                            ((Button) fragmentBinding10.symbolsKey).setText("!@#");
                            // Lower-case letters come back with the selector_key_email_login_new
                            // caps background and upper case with
                            // selector_keyboard_caps_small_button, the same pairing the kind 7
                            // toggle uses.
                            if (profileAlphaNumericKeyboard.isLowerCase) {
                                profileAlphaNumericKeyboard.isLowerCase = true;
                                ManageDevicesAdapter manageDevicesAdapter5 = profileAlphaNumericKeyboard.keyAdapter;
                                if (manageDevicesAdapter5 != null) {
                                    manageDevicesAdapter5.replaceKeys(profileAlphaNumericKeyboard.lowerCaseKeys);
                                }
                                FragmentBinding fragmentBinding11 = profileAlphaNumericKeyboard.binding;
                                if (fragmentBinding11 != null) {
                                    ((AppCompatImageView) fragmentBinding11.capsIcon).setBackgroundResource(R.drawable.ic_up_black);
                                    FragmentBinding fragmentBinding12 = profileAlphaNumericKeyboard.binding;
                                    if (fragmentBinding12 != null) {
                                        ((RelativeLayout) fragmentBinding12.capsKey).setBackgroundResource(R.drawable.selector_key_email_login_new);
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            // Upper-case restore: isLowerCase stays false and upperCaseKeys are
                            // shown; a null adapter leaves the key set unchanged while the icons
                            // are still set.
                            profileAlphaNumericKeyboard.isLowerCase = false;
                            ManageDevicesAdapter manageDevicesAdapter6 = profileAlphaNumericKeyboard.keyAdapter;
                            if (manageDevicesAdapter6 != null) {
                                manageDevicesAdapter6.replaceKeys(profileAlphaNumericKeyboard.upperCaseKeys);
                            }
                            FragmentBinding fragmentBinding13 = profileAlphaNumericKeyboard.binding;
                            if (fragmentBinding13 != null) {
                                ((AppCompatImageView) fragmentBinding13.capsIcon).setBackgroundResource(R.drawable.ic_up_black);
                                FragmentBinding fragmentBinding14 = profileAlphaNumericKeyboard.binding;
                                if (fragmentBinding14 != null) {
                                    ((RelativeLayout) fragmentBinding14.capsKey).setBackgroundResource(R.drawable.selector_keyboard_caps_small_button);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Entering symbols: capsRow goes to GONE (8) and symbolKeys are shown.
                profileAlphaNumericKeyboard.isCapsLocked = true;
                FragmentBinding fragmentBinding15 = profileAlphaNumericKeyboard.binding;
                if (fragmentBinding15 != null) {
                    ((LinearLayout) fragmentBinding15.capsRow).setVisibility(8);
                    ManageDevicesAdapter manageDevicesAdapter7 = profileAlphaNumericKeyboard.keyAdapter;
                    if (manageDevicesAdapter7 != null) {
                        // A null adapter skips the swap, yet the row is hidden and the label
                        // changes, so the flags and the visible keys can disagree.
                        manageDevicesAdapter7.replaceKeys(profileAlphaNumericKeyboard.symbolKeys);
                    }
                    // The symbols key then names the letter set a second press will restore: abc
                    // when isLowerCase is true, otherwise ABC.
                    if (profileAlphaNumericKeyboard.isLowerCase) {
                        FragmentBinding fragmentBinding16 = profileAlphaNumericKeyboard.binding;
                        if (fragmentBinding16 != null) {
                            ((Button) fragmentBinding16.symbolsKey).setText("abc");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    }
                    FragmentBinding fragmentBinding17 = profileAlphaNumericKeyboard.binding;
                    if (fragmentBinding17 != null) {
                        ((Button) fragmentBinding17.symbolsKey).setText("ABC");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            // Case toggle that flips isLowerCase; isCapsLocked is not read, so it installs a
            // letter set even while the symbol layout is up.
            case 7:
                int i18 = ProfileAlphaNumericKeyboard.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(profileAlphaNumericKeyboard, "this$0");
                if (profileAlphaNumericKeyboard.isLowerCase) {
                    // To upper case: symbolsShown is cleared, so a following digit no longer calls
                    // switchToLowerCaseKeys, and isFocusLocked is set.
                    profileAlphaNumericKeyboard.isLowerCase = false;
                    profileAlphaNumericKeyboard.symbolsShown = false;
                    profileAlphaNumericKeyboard.isFocusLocked = true;
                    ManageDevicesAdapter manageDevicesAdapter8 = profileAlphaNumericKeyboard.keyAdapter;
                    if (manageDevicesAdapter8 != null) {
                        manageDevicesAdapter8.replaceKeys(profileAlphaNumericKeyboard.upperCaseKeys);
                    }
                    FragmentBinding fragmentBinding18 = profileAlphaNumericKeyboard.binding;
                    if (fragmentBinding18 != null) {
                        ((AppCompatImageView) fragmentBinding18.capsIcon).setBackgroundResource(R.drawable.ic_up_black);
                        FragmentBinding fragmentBinding19 = profileAlphaNumericKeyboard.binding;
                        if (fragmentBinding19 != null) {
                            ((RelativeLayout) fragmentBinding19.capsKey).setBackgroundResource(R.drawable.selector_keyboard_caps_small_button);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // To lower case: isFocusLocked is cleared while symbolsShown keeps its value, and
                // the caps key takes the selector_key_email_login_new background.
                profileAlphaNumericKeyboard.isLowerCase = true;
                profileAlphaNumericKeyboard.isFocusLocked = false;
                ManageDevicesAdapter manageDevicesAdapter9 = profileAlphaNumericKeyboard.keyAdapter;
                if (manageDevicesAdapter9 != null) {
                    manageDevicesAdapter9.replaceKeys(profileAlphaNumericKeyboard.lowerCaseKeys);
                }
                FragmentBinding fragmentBinding20 = profileAlphaNumericKeyboard.binding;
                if (fragmentBinding20 != null) {
                    ((AppCompatImageView) fragmentBinding20.capsIcon).setBackgroundResource(R.drawable.ic_up_black);
                    FragmentBinding fragmentBinding21 = profileAlphaNumericKeyboard.binding;
                    if (fragmentBinding21 != null) {
                        ((RelativeLayout) fragmentBinding21.capsKey).setBackgroundResource(R.drawable.selector_key_email_login_new);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            // Digit 7, with the same steps as the 9 key.
            case 8:
                int i19 = ProfileAlphaNumericKeyboard.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(profileAlphaNumericKeyboard, "this$0");
                KeyboardTarget profileKeyboardActionHandler7 = profileAlphaNumericKeyboard.keyboardItemClickListener;
                if (profileKeyboardActionHandler7 != null) {
                    profileKeyboardActionHandler7.appendText("7");
                }
                profileAlphaNumericKeyboard.isShiftPressed = true;
                if (profileAlphaNumericKeyboard.symbolsShown) {
                    profileAlphaNumericKeyboard.switchToLowerCaseKeys();
                    return;
                }
                return;
            // Digit 8, reached by kind 8's neighbour values and by any kind not listed above; same
            // steps as the 9 key.
            default:
                int i20 = ProfileAlphaNumericKeyboard.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(profileAlphaNumericKeyboard, "this$0");
                KeyboardTarget profileKeyboardActionHandler8 = profileAlphaNumericKeyboard.keyboardItemClickListener;
                if (profileKeyboardActionHandler8 != null) {
                    profileKeyboardActionHandler8.appendText("8");
                }
                profileAlphaNumericKeyboard.isShiftPressed = true;
                if (profileAlphaNumericKeyboard.symbolsShown) {
                    profileAlphaNumericKeyboard.switchToLowerCaseKeys();
                    return;
                }
                return;
        }
    }
}
