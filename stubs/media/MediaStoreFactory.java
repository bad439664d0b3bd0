// Stands in for the marketing and push SDK's provider of an instance's local storage (the SDK is
// not served): the repository that the app's tracking calls write to.
package media;

import android.content.Context;

import app.moengage.InstanceProvider;
import sdk.SdkInstance;
import storage.InstanceRepository;

public final class MediaStoreFactory {
    private MediaStoreFactory() {
    }

    public static InstanceRepository getInstance(Context context, SdkInstance sdkInstance) {
        return InstanceProvider.getInstance(context, sdkInstance);
    }
}
