/*
 * Creates a deferred log message for an activity start or stop on a lifecycle handler, pairing the
 * handler's tag with the activity's fully qualified class name.
 */
package lifecycle;

import android.app.Activity;

import analytics.ActivityLifecycleHandler;

public final class ActivityStartStopLog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // 0 builds the start message, anything else the stop message.
    public final int kind;
    public final ActivityLifecycleHandler this$0;
    public final Activity $activity;

    public ActivityStartStopLog(ActivityLifecycleHandler handler, Activity activity, int kind) {
        super(0);
        this.kind = kind;
        this.this$0 = handler;
        this.$activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return message();
            default:
                return message();
        }
    }

    /**
     * The text is built only when invoked, so a null captured activity throws NullPointerException
     * here rather than at construction.
     */
    public final String message() {
        int kind = this.kind;
        Activity activity = this.$activity;
        ActivityLifecycleHandler handler = this.this$0;
        switch (kind) {
            case 0:
                // getName gives the full class name, so activity a.b.Main with tag "T" logs "T
                // onStart() :  Activity Start: a.b.Main", the double space included.
                return handler.tag + " onStart() :  Activity Start: " + activity.getClass().getName();
            default:
                return handler.tag + " onStop() : Activity Stopped: " + activity.getClass().getName();
        }
    }
}
