// Stands in for the marketing SDK's storage security configuration (the SDK is not served).
package config;

public final class StorageSecurityConfig {
    public final StorageEncryptionConfig storageEncryptionConfig;

    public StorageSecurityConfig(StorageEncryptionConfig storageEncryptionConfig) {
        this.storageEncryptionConfig = storageEncryptionConfig;
    }

    @Override
    public String toString() {
        return "(storageEncryptionConfig=" + storageEncryptionConfig + ")";
    }
}
