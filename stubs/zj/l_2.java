// The marketing and push SDK's SdkInstance (not served; sdk.SdkInstance, the stand-in, extends this)
// under the obfuscated name the bundled database code takes it by: a its meta, b its init config.
package zj;

import sdk.SdkInstance;

public abstract class l_2 {
    public final SdkInstance.InstanceMeta a;
    public final SdkInstance.InitConfig b;

    protected l_2(SdkInstance.InstanceMeta instanceMeta, SdkInstance.InitConfig initConfig) {
        this.a = instanceMeta;
        this.b = initConfig;
    }
}
