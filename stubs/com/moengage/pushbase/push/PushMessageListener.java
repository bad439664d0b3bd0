// Stands in for the push SDK's listener of push messages of an app id (the SDK is not served); the
// app shows no pushes, so it only keeps the app id it was made for.
package com.moengage.pushbase.push;

public class PushMessageListener {
    public final String appId;

    public PushMessageListener(String appId) {
        this.appId = appId;
    }
}
