// Stands in for the marketing and push SDK's local storage of one instance (the SDK is not served):
// attributes kept in the instance's own preferences, tracked events held until they are sent.
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import sdk.SdkInstance;

public final class InstanceStorage {
    public final SharedPreferences preferences;
    public final List<Map.Entry<String, Map<String, Object>>> events = new ArrayList<>();

    public InstanceStorage(Context context, SdkInstance sdkInstance) {
        this.preferences = context.getSharedPreferences("moe_" + sdkInstance.instanceMeta.instanceId, Context.MODE_PRIVATE);
    }
}
