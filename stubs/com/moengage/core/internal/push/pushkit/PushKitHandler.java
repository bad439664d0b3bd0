// Stands in for the push SDK's Huawei push module (the SDK is not served): the calls that the app's
// lifecycle jobs make of it.
package com.moengage.core.internal.push.pushkit;

import android.content.Context;

public interface PushKitHandler {
    void onAppOpen(Context context);
}
