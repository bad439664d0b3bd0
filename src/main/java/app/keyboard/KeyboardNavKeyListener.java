/*
 * Handles D-pad presses on keyboard keys outside the grid, where the type number fixed at
 * construction picks the single key direction a view responds to. Types 0, 2 and 3 answer Down by
 * calling the keyboard listener's h method. Types 4 and 5 answer Right, and type 1 and any
 * unlisted type answer Left, by moving focus to a named view in the keyboard's binding. Each case
 * consumes only the ACTION_DOWN of its one key code and returns false for everything else.
 */
package app.keyboard;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.pal.u3_2;
import com.selbeto.fenvivan.widget.AlphaNumericKeyboardWhite;

import kotlin.jvm.internal.Intrinsics;

import app.util.FragmentBinding;

public final class KeyboardNavKeyListener implements View.OnKeyListener {
    /**
     * Picks the case in onKey. Values 0 to 5 have their own cases, and any other value takes the
     * default case, which moves focus to the caps key on Left.
     */
    public final int type;
    public final AlphaNumericKeyboardWhite keyboard;

    public KeyboardNavKeyListener(AlphaNumericKeyboardWhite keyboardVar, int i) {
        this.type = i;
        this.keyboard = keyboardVar;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        boolean z;
        switch (this.type) {
            case 0:
                AlphaNumericKeyboardWhite keyboard2 = this.keyboard;
                int DEFAULT_POSITION = AlphaNumericKeyboardWhite.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(keyboard2, "this$0");
                // 20 is KEYCODE_DPAD_DOWN and 0 is ACTION_DOWN, so the ACTION_UP of Down returns
                // false.
                if (keyEvent.getAction() != 0 || keyEvent.getKeyCode() != 20) {
                    return false;
                }
                KeyboardInputListener keyboardItemClickListener = keyboard2.keyboardItemClickListener;
                // Without a listener the Down press is consumed but has no effect.
                if (keyboardItemClickListener == null) {
                    return true;
                }
                ((u3_2) keyboardItemClickListener).h();
                return true;
            case 1:
                AlphaNumericKeyboardWhite keyboard3 = this.keyboard;
                int DEFAULT_POSITION2 = AlphaNumericKeyboardWhite.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(keyboard3, "this$0");
                // 21 is KEYCODE_DPAD_LEFT. Type 1 moves focus to leftKey.
                if (keyEvent.getKeyCode() != 21 || keyEvent.getAction() != 0) {
                    return false;
                }
                // binding must be set before key presses arrive; otherwise
                // UninitializedPropertyAccessException is thrown. The same applies in the later
                // cases.
                FragmentBinding fragmentBinding = keyboard3.binding;
                if (fragmentBinding != null) {
                    ((RelativeLayout) fragmentBinding.leftKey).requestFocus();
                    return true;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            case 2:
                AlphaNumericKeyboardWhite keyboard4 = this.keyboard;
                int DEFAULT_POSITION3 = AlphaNumericKeyboardWhite.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(keyboard4, "this$0");
                // Types 2 and 3 repeat type 0's Down handling exactly.
                if (keyEvent.getAction() != 0 || keyEvent.getKeyCode() != 20) {
                    return false;
                }
                KeyboardInputListener keyboardItemClickListener2 = keyboard4.keyboardItemClickListener;
                if (keyboardItemClickListener2 == null) {
                    return true;
                }
                ((u3_2) keyboardItemClickListener2).h();
                return true;
            case 3:
                AlphaNumericKeyboardWhite keyboard5 = this.keyboard;
                int DEFAULT_POSITION4 = AlphaNumericKeyboardWhite.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(keyboard5, "this$0");
                if (keyEvent.getAction() != 0 || keyEvent.getKeyCode() != 20) {
                    return false;
                }
                KeyboardInputListener keyboardItemClickListener3 = keyboard5.keyboardItemClickListener;
                if (keyboardItemClickListener3 == null) {
                    return true;
                }
                ((u3_2) keyboardItemClickListener3).h();
                return true;
            case 4:
                AlphaNumericKeyboardWhite keyboard6 = this.keyboard;
                int DEFAULT_POSITION5 = AlphaNumericKeyboardWhite.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(keyboard6, "this$0");
                // 22 is KEYCODE_DPAD_RIGHT. Type 4 sends focus to the symbol toggle button.
                if (keyEvent.getKeyCode() != 22 || keyEvent.getAction() != 0) {
                    return false;
                }
                FragmentBinding fragmentBinding2 = keyboard6.binding;
                if (fragmentBinding2 != null) {
                    ((Button) fragmentBinding2.symbolToggleButton).requestFocus();
                    return true;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            case 5:
                AlphaNumericKeyboardWhite keyboard7 = this.keyboard;
                int DEFAULT_POSITION6 = AlphaNumericKeyboardWhite.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(keyboard7, "this$0");
                // Type 5 sends focus to rightButton on Right.
                if (keyEvent.getKeyCode() != 22 || keyEvent.getAction() != 0) {
                    return false;
                }
                FragmentBinding fragmentBinding3 = keyboard7.binding;
                if (fragmentBinding3 != null) {
                    ((Button) fragmentBinding3.rightButton).requestFocus();
                    return true;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;

            // Also taken for negative types. Left moves focus to capsKey.
            default:
                AlphaNumericKeyboardWhite keyboard8 = this.keyboard;
                int DEFAULT_POSITION7 = AlphaNumericKeyboardWhite.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(keyboard8, "this$0");
                if (keyEvent.getKeyCode() == 21) {
                    z = true;
                } else {
                    z = false;
                }
                if (!z || keyEvent.getAction() != 0) {
                    return false;
                }
                FragmentBinding fragmentBinding4 = keyboard8.binding;
                if (fragmentBinding4 != null) {
                    ((RelativeLayout) fragmentBinding4.capsKey).requestFocus();
                    return true;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
        }
    }
}
