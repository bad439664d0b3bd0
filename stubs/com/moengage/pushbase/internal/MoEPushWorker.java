// Stands in for the marketing and push SDK's push worker (the SDK is not served); only its log tag
// is read.
package com.moengage.pushbase.internal;

public final class MoEPushWorker {
    public final String tag = "PushBase_PushWorker";
}
