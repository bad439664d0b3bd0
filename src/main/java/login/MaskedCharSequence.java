/*
 * Presents any source text as a same-length run of '*' without copying it, and keeps that masking
 * through slicing. The two constructors differ only in the mode they store: the two-argument one
 * stores 0, and the three-argument one always stores 1 whatever int it receives.
 */
package login;

import kotlin.jvm.internal.Intrinsics;

/* Shows every character of the source text as '*'. */
public final class MaskedCharSequence implements CharSequence {
    public final int mode;
    public final PasswordMaskTransformation transformation;
    public final CharSequence source;

    public MaskedCharSequence(PasswordMaskTransformation passwordMaskTransformation, CharSequence charSequence) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(charSequence, "source");
        this.transformation = passwordMaskTransformation;
        this.source = charSequence;
    }

    @Override
    public final char charAt(int i) {
        // No bounds check against the source: charAt(99) on a three-character source still returns
        // '*'.
        return '*';
    }

    @Override
    public final int length() {
        CharSequence charSequence = this.source;
        int length = charSequence.length();
        return length;
    }

    @Override
    public final CharSequence subSequence(int i, int i2) {
        CharSequence charSequence = this.source;
        PasswordMaskTransformation passwordMaskTransformation = this.transformation;
        int i3 = this.mode;
        switch (i3) {
            case 0:
                // Mode is carried over: slicing a mode-0 view of "secret" with (1, 3) gives a
                // mode-0 view of "ec", length 2.
                return new MaskedCharSequence(passwordMaskTransformation, charSequence.subSequence(i, i2));
            default:
                return new MaskedCharSequence(passwordMaskTransformation, charSequence.subSequence(i, i2), 0);
        }
    }

    public MaskedCharSequence(PasswordMaskTransformation passwordMaskTransformation, CharSequence charSequence, int mode) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(charSequence, "source");
        this.transformation = passwordMaskTransformation;
        this.source = charSequence;
    }
}
