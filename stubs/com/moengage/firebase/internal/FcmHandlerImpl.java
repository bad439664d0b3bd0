// Stands in for the marketing and push SDK's push message handler (the SDK is not served); only its
// log tag is read.
package com.moengage.firebase.internal;

public final class FcmHandlerImpl {
    public final String tag = "FCM_FcmHandlerImpl";
}
