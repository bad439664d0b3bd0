// Stands in for the marketing and push SDK's network data encryption key (the SDK is not served):
// the key, its version and whether encryption is on (it is off in the stand-in).
package model;

public final class EncryptionKey {
    public final String encryptionKey;
    public final String version;
    public final boolean isEnabled;

    public EncryptionKey(String encryptionKey, String version, boolean isEnabled) {
        this.encryptionKey = encryptionKey;
        this.version = version;
        this.isEnabled = isEnabled;
    }
}
