// Stands in for the push SDK's push amplification module (the SDK is not served): the calls that
// the app's lifecycle jobs make of it.
package com.moengage.core.internal.push.pushamp;

import android.content.Context;

public interface PushAmpHandler {
    void initialise(Context context);
}
