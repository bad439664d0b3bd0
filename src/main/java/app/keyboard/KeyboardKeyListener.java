/*
 * Routes D-pad presses on the keyboard's edge keys: by kind, a listener moves focus to a sibling
 * key in the keyboard binding or hands it to the handler's focusButton. Every branch acts only on
 * key-down events (action 0); key-up events and other key codes return false, so the view's
 * default key handling still runs. Returning true after a focus move consumes the press, which
 * keeps the framework from also moving focus.
 */
package app.keyboard;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.leanback.app.l_2;

import app.util.FragmentBinding;

import com.selbeto.fenvivan.widget.ProfileAlphaNumericKeyboard;

import kotlin.jvm.internal.Intrinsics;

/** D-pad navigation between the keys of the profile keyboard; {@code kind} selects the key. */
public final class KeyboardKeyListener implements View.OnKeyListener {
    /**
     * Selects the key: 0 handles down to the handler and left to leftKey, 1 down only, 2 down plus
     * right to symbolsKey, 3 right to rightKey, and any other value left to capsKey.
     */
    public final int kind;
    public final ProfileAlphaNumericKeyboard keyboard;

    public KeyboardKeyListener(ProfileAlphaNumericKeyboard profileAlphaNumericKeyboard, int i10) {
        this.kind = i10;
        this.keyboard = profileAlphaNumericKeyboard;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i10, KeyEvent keyEvent) {
        int i11 = this.kind;
        boolean z10 = false;
        ProfileAlphaNumericKeyboard profileAlphaNumericKeyboard = this.keyboard;
        switch (i11) {
            case 0:
                int i12 = ProfileAlphaNumericKeyboard.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(profileAlphaNumericKeyboard, "this$0");
                // Down (20) on key-down calls focusButton; the press is consumed even with no
                // handler set, so focus then stays where it was.
                if (keyEvent.getAction() == 0 && keyEvent.getKeyCode() == 20) {
                    KeyboardTarget profileKeyboardActionHandler = profileAlphaNumericKeyboard.keyboardItemClickListener;
                    if (profileKeyboardActionHandler != null) {
                        profileKeyboardActionHandler.focusButton();
                    }
                    return true;
                }
                // Left (21) moves focus to leftKey; anything else, including the key-up of a press
                // handled above, returns false.
                if (!(keyEvent.getAction() == 0) || keyEvent.getKeyCode() != 21) {
                    return false;
                }
                FragmentBinding fragmentBinding = profileAlphaNumericKeyboard.binding;
                if (fragmentBinding != null) {
                    ((RelativeLayout) fragmentBinding.leftKey).requestFocus();
                    return true;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            case 1:
                int i13 = ProfileAlphaNumericKeyboard.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(profileAlphaNumericKeyboard, "this$0");
                if (keyEvent.getAction() == 0 && keyEvent.getKeyCode() == 20) {
                    z10 = true;
                }
                if (z10) {
                    KeyboardTarget profileKeyboardActionHandler2 = profileAlphaNumericKeyboard.keyboardItemClickListener;
                    if (profileKeyboardActionHandler2 != null) {
                        profileKeyboardActionHandler2.focusButton();
                    }
                    return true;
                }
                return false;
            case 2:
                int i14 = ProfileAlphaNumericKeyboard.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(profileAlphaNumericKeyboard, "this$0");
                if (keyEvent.getKeyCode() == 20 && keyEvent.getAction() == 0) {
                    KeyboardTarget profileKeyboardActionHandler3 = profileAlphaNumericKeyboard.keyboardItemClickListener;
                    if (profileKeyboardActionHandler3 != null) {
                        profileKeyboardActionHandler3.focusButton();
                    }
                    return true;
                }
                // Right (22) sends focus to symbolsKey; an unset binding throws instead of
                // returning.
                if (!(keyEvent.getKeyCode() == 22) || keyEvent.getAction() != 0) {
                    return false;
                }
                FragmentBinding fragmentBinding2 = profileAlphaNumericKeyboard.binding;
                if (fragmentBinding2 != null) {
                    ((Button) fragmentBinding2.symbolsKey).requestFocus();
                    return true;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            case 3:
                int i15 = ProfileAlphaNumericKeyboard.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(profileAlphaNumericKeyboard, "this$0");
                // Only right is handled here; down and left fall through to the default handling.
                if (keyEvent.getKeyCode() == 22 && keyEvent.getAction() == 0) {
                    z10 = true;
                }
                if (z10) {
                    FragmentBinding fragmentBinding3 = profileAlphaNumericKeyboard.binding;
                    if (fragmentBinding3 != null) {
                        ((Button) fragmentBinding3.rightKey).requestFocus();
                        return true;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                return false;
            default:
                int i16 = ProfileAlphaNumericKeyboard.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(profileAlphaNumericKeyboard, "this$0");
                // Left from this key lands on capsKey; this default branch also serves any
                // unlisted kind.
                if (keyEvent.getKeyCode() == 21 && keyEvent.getAction() == 0) {
                    z10 = true;
                }
                if (z10) {
                    FragmentBinding fragmentBinding4 = profileAlphaNumericKeyboard.binding;
                    if (fragmentBinding4 != null) {
                        ((RelativeLayout) fragmentBinding4.capsKey).requestFocus();
                        return true;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                return false;
        }
    }
}
