// Stands in for the marketing SDK's optional encrypted storage module (the SDK is not served); no
// such module is in the app, so the loader that looks for it keeps a null handler.
package com.moengage.core.internal.storage.encrypted;

public interface EncryptedStorageHandler {
}
