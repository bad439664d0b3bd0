/*
 * Supplies a log message for an activity lifecycle handler as a deferred no-argument function,
 * built from the handler's tag and a text picked by kind. The constructor only stores the handler
 * and kind; the string is made each time invoke runs, so the counter shown by kind 3 is its value
 * at that moment, not at construction.
 */
package lifecycle;

import analytics.ActivityLifecycleHandler;
import unnamed.WindowUtils;

public final class ActivityCounterLog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // Selects which handler message this instance builds.
    public final int kind;
    public final ActivityLifecycleHandler this$0;

    public ActivityCounterLog(ActivityLifecycleHandler handler, int kind) {
        super(0);
        this.kind = kind;
        this.this$0 = handler;
    }

    @Override
    public final Object invoke() {
        // All branches call message(), so invoke gives the same result whichever case matches.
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
            default:
                return message();
        }
    }

    public final String message() {
        int kind = this.kind;
        ActivityLifecycleHandler handler = this.this$0;
        // Kinds 0 and 1 give the same onResume text, and kind 5 and any unlisted value give the
        // same processActivityStart text.
        switch (kind) {
            case 0:
                return WindowUtils.concat(new StringBuilder(), handler.tag, " onResume() : ");
            case 1:
                return WindowUtils.concat(new StringBuilder(), handler.tag, " onResume() : ");
            case 2:
                return WindowUtils.concat(new StringBuilder(), handler.tag, " onStart() : ");
            case 3:
                // This case appends the live counter, so a handler with tag "T" and counter 2
                // yields "T onStop() : Activity Counter: 2".
                return handler.tag + " onStop() : Activity Counter: " + handler.activityCounter;
            case 4:
                return WindowUtils.concat(new StringBuilder(), handler.tag, " onStop() : ");
            case 5:
                return WindowUtils.concat(new StringBuilder(), handler.tag, " processActivityStart() : ");
            default:
                return WindowUtils.concat(new StringBuilder(), handler.tag, " processActivityStart() : ");
        }
    }
}
