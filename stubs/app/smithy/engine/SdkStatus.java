// Stands in for the marketing and push SDK's global state (the SDK is not served): whether the app
// is in the foreground (set by the lifecycle handler), whether the SDK is enabled or switched off
// for the app, whether requests authenticate, and the default sync status.
package app.smithy.engine;

public final class SdkStatus {
    /** Set in onStart and cleared in onStop of the application lifecycle. */
    public static volatile boolean isForeground;
    /** The SDK switched off for the app: the bundled sync jobs then do nothing. */
    public static volatile boolean enabled;
    /** Requests carry the instance's authorization (JWT is off in the stand-in). */
    public static volatile boolean authenticationEnabled;
    /** The status a sync reports when nothing else is known. */
    public static final String DEFAULT = "DEFAULT";

    private SdkStatus() {
    }
}
