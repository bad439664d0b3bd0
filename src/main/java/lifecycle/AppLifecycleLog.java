/*
 * Supplies app lifecycle and tracking log messages for a TrackingHandler as a deferred no-argument
 * function, so text is assembled only when invoke runs. Each instance is fixed to one kind at
 * construction; message() pairs the handler's tag with a text covering backgrounding, app close or
 * open, notification permission tracking, advertising id updates or opt-out config.
 */
package lifecycle;

import tracking.TrackingHandler;
import unnamed.WindowUtils;

public final class AppLifecycleLog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // Selects which handler message this instance builds.
    public final int kind;
    /**
     * Only its tag is read, and it is read each time message() runs rather than copied at
     * construction.
     */
    public final TrackingHandler this$0;

    public AppLifecycleLog(TrackingHandler trackingHandler, int kind) {
        super(0);
        this.kind = kind;
        this.this$0 = trackingHandler;
    }

    @Override
    public final Object invoke() {
        // Each of the twelve branches returns message(), so the result is decided in message()
        // alone.
        switch (kind) {
            case 0:
                return message();
            case 1:
                return message();
            case 2:
                return message();
            case 3:
                return message();
            case 4:
                return message();
            case 5:
                return message();
            case 6:
                return message();
            case 7:
                return message();
            case 8:
                return message();
            case 9:
                return message();
            case 10:
                return message();
            default:
                return message();
        }
    }

    public final String message() {
        int kind = this.kind;
        TrackingHandler trackingHandler = this.this$0;
        // Several kinds share a text: 1 and 2 both give onAppClose, 3 and 6 the plain onAppOpen, 7
        // and 9 the plain notification permission text; kinds 4 and 5 add the SDK or account
        // disabled reason.
        switch (kind) {
            case 0:
                return WindowUtils.concat(new StringBuilder(), trackingHandler.tag, " notifyOnAppBackground() : ");
            case 1:
                return WindowUtils.concat(new StringBuilder(), trackingHandler.tag, " onAppClose() : ");
            case 2:
                return WindowUtils.concat(new StringBuilder(), trackingHandler.tag, " onAppClose() : ");
            case 3:
                return WindowUtils.concat(new StringBuilder(), trackingHandler.tag, " onAppOpen() : ");
            case 4:
                return WindowUtils.concat(new StringBuilder(), trackingHandler.tag, " onAppOpen() : SDK Disabled.");
            case 5:
                return WindowUtils.concat(new StringBuilder(), trackingHandler.tag, " onAppOpen() : Account Disabled");
            case 6:
                return WindowUtils.concat(new StringBuilder(), trackingHandler.tag, " onAppOpen() : ");
            case 7:
                return WindowUtils.concat(new StringBuilder(), trackingHandler.tag,
                        " trackNotificationPermissionIfRequired() : ");
            case 8:
                return WindowUtils.concat(new StringBuilder(), trackingHandler.tag,
                        " trackNotificationPermissionIfRequired() : Tracking permission status");
            case 9:
                return WindowUtils.concat(new StringBuilder(), trackingHandler.tag,
                        " trackNotificationPermissionIfRequired() : ");
            case 10:
                return WindowUtils.concat(new StringBuilder(), trackingHandler.tag, " updateAdvertisingId() : ");
            // Any value outside 0 to 10, negative ones included, falls here and gives the opt-out
            // data-clearing text.
            default:
                return WindowUtils.concat(new StringBuilder(), trackingHandler.tag,
                        " updateFeatureConfigForOptOutIfRequired() : Sdk disabled, clear data");
        }
    }
}
