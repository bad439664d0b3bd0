// Stands in for the push SDK's manager of its optional push modules (the SDK is not served): none
// of the modules is in the app, so each handler stays null.
package com.moengage.core.internal.push;

import com.moengage.core.internal.push.base.PushBaseHandler;
import com.moengage.core.internal.push.fcm.FcmHandler;
import com.moengage.core.internal.push.mipush.MiPushHandler;
import com.moengage.core.internal.push.pushkit.PushKitHandler;

public final class PushManager {
    public static final PushManager a = new PushManager();
    public static PushBaseHandler b;
    public static FcmHandler c;
    public static MiPushHandler d;
    public static PushKitHandler e;

    private PushManager() {
    }
}
