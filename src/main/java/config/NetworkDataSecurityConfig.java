/*
 * Holds a network encryption switch supplied by the caller, while the constructor fixes the seed
 * and key itself.
 */
package config;

import app.text.ToStringHelper;

public final class NetworkDataSecurityConfig {
    public final String encryptionKey;
    public final String encryptionSeed;
    public final boolean isEncryptionEnabled;

    public NetworkDataSecurityConfig(boolean z) {
        this.isEncryptionEnabled = z;
        this.encryptionSeed = "";
        this.encryptionKey = "";
    }

    @Override
    public final String toString() {
        // The rendered text includes isEncryptionEnabled and encryptionKey but leaves
        // encryptionSeed out.
        StringBuilder sb2 = new StringBuilder("NetworkDataSecurityConfig(isEncryptionEnabled=");
        sb2.append(this.isEncryptionEnabled);
        sb2.append(", encryptionKey=");
        return ToStringHelper.endWithString(sb2, this.encryptionKey, ')');
    }
}
