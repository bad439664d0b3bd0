// Stands in for the marketing and push SDK's batch helper (the SDK is not served); only its log
// tag is read.
package app.init;

public final class BatchContext {
    public final String tag = "Core_BatchHelper";
}
