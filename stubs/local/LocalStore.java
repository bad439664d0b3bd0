// Stands in for the push SDK's local repository of an instance (the SDK is not served): the
// instance's repository, where the push permission state is kept.
package local;

import android.content.Context;

import app.moengage.InstanceProvider;
import sdk.SdkInstance;
import storage.InstanceRepository;

public final class LocalStore {
    public final InstanceRepository repository;

    public LocalStore(Context context, SdkInstance sdkInstance) {
        this.repository = InstanceProvider.getInstance(context, sdkInstance);
    }
}
