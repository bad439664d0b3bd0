package keyboard;

import app.keyboard.KeyboardClickListener2;

import com.selbeto.fenvivan.widget.ProfileAlphaNumericKeyboard;

/** The profile keyboard's key click listener (KeyboardClickListener2) under the name the keyboard builds it by. */
public final class KeyboardClickListener extends KeyboardClickListener2 {
    public KeyboardClickListener(ProfileAlphaNumericKeyboard keyboard, int kind) {
        super(keyboard, kind);
    }
}
