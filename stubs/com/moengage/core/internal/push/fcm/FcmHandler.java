// Stands in for the push SDK's Firebase push module (the SDK is not served): the calls that the
// app's lifecycle jobs make of it.
package com.moengage.core.internal.push.fcm;

import android.content.Context;

public interface FcmHandler {
    void registerForPushToken(Context context);

    void initialiseModule(Context context);
}
