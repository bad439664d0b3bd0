/*
 * Wraps a single StorageEncryptionConfig given at construction and prints it inside parentheses; a
 * null value prints as "null".
 */
package config;

public final class StorageConfig {
    public final StorageEncryptionConfig storageEncryptionConfig;

    public StorageConfig(StorageEncryptionConfig storageEncryptionConfig) {
        this.storageEncryptionConfig = storageEncryptionConfig;
    }

    @Override
    public final String toString() {
        return "(storageEncryptionConfig=" + this.storageEncryptionConfig + ")";
    }
}
