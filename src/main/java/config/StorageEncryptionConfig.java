/*
 * Has no state; toString always reports storage encryption as disabled through a fixed literal.
 */
package config;

public final class StorageEncryptionConfig {
    @Override
    public final String toString() {
        return "(isStorageEncryptionEnabled=false)";
    }
}
