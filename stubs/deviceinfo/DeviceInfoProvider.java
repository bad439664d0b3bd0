// Stands in for the marketing and push SDK's device-info collector of an instance (the SDK is not
// served): the repository where it would keep what it reads, and whether collecting is on (off:
// the stand-in reads nothing).
package deviceinfo;

import android.content.Context;

import sdk.SdkInstance;
import storage.InstanceRepository;

public final class DeviceInfoProvider {
    public final Context context;
    public final InstanceRepository repository;
    public final SdkInstance sdkInstance;
    public boolean enabled;

    public DeviceInfoProvider(Context context, InstanceRepository repository, SdkInstance sdkInstance) {
        this.context = context;
        this.repository = repository;
        this.sdkInstance = sdkInstance;
    }
}
