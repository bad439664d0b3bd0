// Stands in for the push SDK's Mi push module (the SDK is not served): the calls that the app's
// lifecycle jobs make of it.
package com.moengage.core.internal.push.mipush;

import android.content.Context;

public interface MiPushHandler {
    void onAppOpen(Context context);

    void initialiseModule(Context context);
}
