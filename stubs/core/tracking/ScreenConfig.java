// Stands in for the marketing and push SDK's screen-name tracking handler (the SDK is not served);
// only its log tag is read.
package core.tracking;

public final class ScreenConfig {
    public final String tag = "Core_ScreenNameHandler";
}
