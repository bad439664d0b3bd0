// Stands in for the push SDK's listener of push messages of an app id (the SDK is not served); the
// app shows no pushes, so it only keeps the app id it was made for, its log tag (a) and the payload
// of the last push it handled (b: none here).
package com.moengage.pushbase.push;

import app.model.Mutator;

public class PushMessageListener {
    public final String appId;
    public final String a = "PushBase_PushMessageListener";
    public Mutator b;

    public PushMessageListener(String appId) {
        this.appId = appId;
    }
}
