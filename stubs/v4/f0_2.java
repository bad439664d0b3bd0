// Stands in for the marketing SDK's storage helpers (the SDK is not served), under the obfuscated
// name the bundled database code calls: p is the name of an instance's database, one per instance.
package v4;

import sdk.SdkInstance;

public final class f0_2 {
    private f0_2() {
    }

    public static String p(SdkInstance.InstanceMeta instanceMeta) {
        return "sdk_data_" + instanceMeta.instanceId;
    }
}
