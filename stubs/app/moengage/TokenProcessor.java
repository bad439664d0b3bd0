// Stands in for the marketing and push SDK's push token handler (the SDK is not served); only its
// log tag is read.
package app.moengage;

public final class TokenProcessor {
    public final String tag = "FCM_TokenHandler";
}
