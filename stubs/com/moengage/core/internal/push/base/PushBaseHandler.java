// Stands in for the push SDK's push base module (the SDK is not served): the calls that the app's
// lifecycle jobs make of it.
package com.moengage.core.internal.push.base;

import android.content.Context;

public interface PushBaseHandler {
    void onAppOpen(Context context);
}
