/*
 * Password transformation that replaces the superclass masking with MaskedCharSequence, so every
 * character renders as '*'.
 */
package login;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordMaskTransformation extends PasswordTransformationMethod {
    public final int mode;

    public PasswordMaskTransformation(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // Mode 0 yields a mode-0 wrapper and any other mode a mode-1 wrapper; both show identical
        // '*' text.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "source");
                return new MaskedCharSequence(this, charSequence);
            default:
                Intrinsics.checkNotNullParameter(charSequence, "source");
                return new MaskedCharSequence(this, charSequence, 0);
        }
    }
}
