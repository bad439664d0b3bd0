// Stands in for the marketing and push SDK's session handler of one instance (the SDK is not
// served): it keeps the traffic source that a notification click or a deep link reports last; the
// stand-in keeps no sessions beyond it.
package app.session;

import android.content.Context;

import sdk.SdkInstance;

public final class CoreStorage {
    public final String tag = "Core_SessionHandler";
    public final Context context;
    public final SdkInstance instance;
    /** The last source reported to this instance, null until one is. */
    public volatile Object source;

    public CoreStorage(Context context, SdkInstance instance) {
        this.context = context;
        this.instance = instance;
    }

    /** A notification click on this instance: its source becomes the current one. */
    public void storeEntry(Object source) {
        this.source = source;
    }

    /** Another instance's click: this instance takes the source over too. */
    public void store(Object source) {
        this.source = source;
    }
}
