// Stands in for the marketing and push SDK's campaign marshalling helper (the SDK is not served);
// only its log tag is read.
package app.core.db;

public final class MarshallingHelper {
    public final String tag = "PushBase_MarshallingHelper";
}
