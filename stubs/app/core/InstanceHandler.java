// Stands in for the marketing and push SDK's controller of one instance (the SDK is not served):
// queues the tracking calls of the app on the instance and writes them to its repository, and
// clears it when the user logs out.
package app.core;

import android.content.Context;

import app.moengage.InstanceProvider;
import app.util.EventParams;
import model.DeviceAttribute;
import sdk.SdkInstance;
import tasks.SyncTask;

public final class InstanceHandler {
    public final SdkInstance sdkInstance;
    public final String tag = "Core_CoreController";
    /** The instance's push token handler, made on first use (ResourceUtils.refreshPushToken). */
    public final kotlin.Lazy tokenRegistrar;
    /** The instance's data manager, whose source is the instance (ResourceUtils.dispatchPayload). */
    public final app.util.DataManager dataManager;

    public InstanceHandler(SdkInstance sdkInstance) {
        this.sdkInstance = sdkInstance;
        this.dataManager = new app.util.DataManager(sdkInstance, null, null, null, 0);
        this.tokenRegistrar = kotlin.LazyKt.lazy(() -> new app.token.TokenRegistrar(sdkInstance));
    }

    public void trackEvent(Context context, String eventName, EventParams properties) {
        sdkInstance.taskHandler.submit(new SyncTask("TRACK_EVENT", false,
                () -> InstanceProvider.getInstance(context, sdkInstance).addEvent(eventName, properties.attributes)));
    }

    public void setUserAttribute(Context context, String name, Object value) {
        sdkInstance.taskHandler.submit(new SyncTask("TRACK_ATTRIBUTE", false,
                () -> new AttributeSaver(sdkInstance, 1).save(context, new DeviceAttribute(name, value, 0))));
    }

    /** The first-run (install) check: the stand-in tracks no install, so there is nothing to do. */
    public void checkFirstRun() {
    }

    /** Run by the "LOGOUT_USER" job: forgets the user's attributes and the events not yet sent. */
    public void logoutUser(Context context) {
        InstanceProvider.getInstance(context, sdkInstance).clearData();
    }
}
