// Stands in for the marketing and push SDK's batch updater (the SDK is not served); only its log
// tag is read.
package app.init;

public final class BatchMetaContext {
    public final String tag = "Core_BatchUpdater";
}
