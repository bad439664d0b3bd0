/*
 * Zero-argument function that produces one SDK-initialisation log line, chosen by the integer type
 * fixed at construction. Every text starts with the holder's tag, followed by a fixed phrase or,
 * for types 1 and 2, a value read at that moment. The message is built only when invoke is called,
 * so nothing is formatted if the function is never run. Types 0 to 14 have their own branch, and
 * every other value falls to the default text.
 */
package sdk.init;

import app.util.SdkHolder;

import app.functions.NullaryFunction;

import kotlin.jvm.internal.Lambda;

import app.util.CollectionUtils;

import unnamed.WindowUtils;

public final class InitLogSupplier extends Lambda implements NullaryFunction {
  /**
   * Selects the message; it never changes after construction.
   */
  public final int type;
  public final SdkHolder holder;

  public InitLogSupplier(SdkHolder sdkSingleton, int type) {
    // Declares an arity of zero to the Kotlin Lambda base, matching the no-argument invoke.
    super(0);
    this.type = type;
    this.holder = sdkSingleton;
  }

  public final String buildMessage() {
    int messageType = this.type;
    SdkHolder sdkHolder = this.holder;
    switch(messageType) {
      case 0:
        return WindowUtils.concat(new StringBuilder(), (String) sdkHolder.tag, " initialiseSdk() : initialisation started");
      case 1:
        // The version is looked up when the message is built, not when the supplier is created.
        return sdkHolder.tag + " initialiseSdk() : SDK version : " + CollectionUtils.getSdkVersion();
      case 2:
        // Evaluated inside buildMessage, so it reports the thread that calls invoke, not the
        // thread that created this supplier.
        return sdkHolder.tag + " initialiseSdk(): Is SDK initialised on main thread: " + CollectionUtils.isMainThread();
      case 3:
        return WindowUtils.concat(new StringBuilder(), (String) sdkHolder.tag, " initialiseSdk() : ");
      case 4:
        return WindowUtils.concat(new StringBuilder(), (String) sdkHolder.tag, " loadConfigurationFromDisk() ");
      case 5:
        // Gives the same text as type 4.
        return WindowUtils.concat(new StringBuilder(), (String) sdkHolder.tag, " loadConfigurationFromDisk() ");
      case 6:
        return WindowUtils.concat(new StringBuilder(), (String) sdkHolder.tag, " onSdkInitialised(): will notify listeners");
      case 7:
        return WindowUtils.concat(new StringBuilder(), (String) sdkHolder.tag, " onSdkInitialised() : Notifying initialisation listeners");
      case 8:
        return WindowUtils.concat(new StringBuilder(), (String) sdkHolder.tag, " onSdkInitialised() : ");
      case 9:
        // Gives the same text as type 8.
        return WindowUtils.concat(new StringBuilder(), (String) sdkHolder.tag, " onSdkInitialised() : ");
      case 10:
        return WindowUtils.concat(new StringBuilder(), (String) sdkHolder.tag, " onStorageEncryptionDisabled() : Storage Encryption is disabled, will clear the encrypted data");
      case 11:
        return WindowUtils.concat(new StringBuilder(), (String) sdkHolder.tag, " onStorageEncryptionEnabled() : Storage Encryption is enabled, will encrypt stored data");
      case 12:
        return WindowUtils.concat(new StringBuilder(), (String) sdkHolder.tag, " setUpStorage() :");
      case 13:
        return WindowUtils.concat(new StringBuilder(), (String) sdkHolder.tag, " setUpStorage() ");
      case 14:
        return WindowUtils.concat(new StringBuilder(), (String) sdkHolder.tag, " syncRemoteConfigIfRequired(): will try to sync config if required");

      // Reached for 15 and for any value outside 0 to 14, including negatives.
      default:
        return WindowUtils.concat(new StringBuilder(), (String) sdkHolder.tag, " syncRemoteConfigIfRequired(): ");
    }
  }

  @Override
  public final Object invoke() {
    // Every branch calls buildMessage, so the result depends only on type through that method.
    switch(this.type) {
      case 0:
        return this.buildMessage();
      case 1:
        return this.buildMessage();
      case 2:
        return this.buildMessage();
      case 3:
        return this.buildMessage();
      case 4:
        return this.buildMessage();
      case 5:
        return this.buildMessage();
      case 6:
        return this.buildMessage();
      case 7:
        return this.buildMessage();
      case 8:
        return this.buildMessage();
      case 9:
        return this.buildMessage();
      case 10:
        return this.buildMessage();
      case 11:
        return this.buildMessage();
      case 12:
        return this.buildMessage();
      case 13:
        return this.buildMessage();
      case 14:
        return this.buildMessage();

      default:
        return this.buildMessage();
    }
  }
}
