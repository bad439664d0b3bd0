// Stands in for the marketing and push SDK's network data encryption key (the SDK is not served):
// encryption is off, so the key holds nothing.
package model;

public final class EncryptionKey {
}
