// Stands in for the push SDK's notification click handler (the SDK is not served; the app receives
// no pushes): only its log tag is read.
package app.init;

public final class ClickActionHandler {
    public final String tag = "PushBase_7.0.2_ClickHandler";
}
