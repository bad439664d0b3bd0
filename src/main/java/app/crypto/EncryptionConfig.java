/*
 * Checks the constructor arguments before construction: the algorithm and cryptography type codes
 * go through the enum check, and the text must be non-null.
 */
package app.crypto;

import kotlin.jvm.internal.Intrinsics;

import io.ParcelHelper;

public final class EncryptionConfig {
    public EncryptionConfig(int algorithm, int cryptographyType, byte[] salt, String text) {
        ParcelHelper.checkEnumNotNull(algorithm, "algorithm");
        ParcelHelper.checkEnumNotNull(cryptographyType, "cryptographyType");
        Intrinsics.checkNotNullParameter(text, "text");
    }
}
