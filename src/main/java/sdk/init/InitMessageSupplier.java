/*
 * Zero-argument function that builds one of two initialisation log lines about a specific SDK
 * instance, prefixed by the holder's tag. Type 0 reports a rejected instance by its id, and any
 * other type prints the instance's init config. Text is built only when invoke runs.
 */
package sdk.init;

import app.util.SdkHolder;

import kotlin.jvm.internal.Lambda;

import sdk.SdkInstance;

import app.functions.NullaryFunction;

public final class InitMessageSupplier extends Lambda implements NullaryFunction {
  public final int type;
  public final SdkHolder holder;
  /**
   * Read only inside buildMessage, which dereferences it in both branches.
   */
  public final SdkInstance sdkInstance;

  public InitMessageSupplier(SdkHolder sdkSingleton, SdkInstance targetSDK, int type) {
    super(0);
    this.type = type;
    this.holder = sdkSingleton;
    this.sdkInstance = targetSDK;
  }

  public final String buildMessage() {
    int messageType = this.type;
    SdkInstance instance = this.sdkInstance;
    SdkHolder sdkHolder = this.holder;
    switch(messageType) {
      case 0:
        // Reads the id through instanceMeta at message time.
        return sdkHolder.tag + " initialiseSdk() : Max instance count reached, rejecting instance. App-id: " + instance.instanceMeta.instanceId;

      // Any type other than 0 takes this branch and appends the config using its string form.
      default:
        return sdkHolder.tag + " initialiseSdk() : Config: " + instance.initConfig;
    }
  }

  @Override
  public final Object invoke() {
    switch(this.type) {
      case 0:
        return this.buildMessage();

      default:
        return this.buildMessage();
    }
  }
}
