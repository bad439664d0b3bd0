/*
 * Produces, on demand, a log line naming an activity callback and the activity's simple class
 * name, prefixed by the string in the held h1_2 object's T field. The constructor captures that
 * object, the activity and a kind; invoke defers to message(), where kind chooses among seven
 * callback names.
 */
package lifecycle;

import android.app.Activity;

import com.google.android.gms.internal.measurement.h1_2;

public final class ActivityLifecycleTrace extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // Selects which activity callback message this instance builds.
    public final int kind;
    /**
     * T is cast to String on every call, so a non-String value there throws ClassCastException
     * when the message is built, while a null T prints as "null".
     */
    public final h1_2 this$0;
    /**
     * Only the simple class name is printed, so activities with the same name in different
     * packages produce the same text.
     */
    public final Activity $activity;

    public ActivityLifecycleTrace(h1_2 h1_2Var, Activity activity, int kind) {
        super(0);
        this.kind = kind;
        this.this$0 = h1_2Var;
        this.$activity = activity;
    }

    @Override
    public final Object invoke() {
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
        Activity activity = this.$activity;
        h1_2 h1_2Var = this.this$0;
        // Kinds 0 to 5 map in order to created, destroyed, paused, resumed, save-instance-state
        // and started; any other value gives stopped. For example, T "P", kind 2 and activity
        // class MainActivity yield "P onActivityPaused(): MainActivity".
        switch (kind) {
            case 0:
                return ((String) h1_2Var.T) + " onActivityCreated(): " + activity.getClass().getSimpleName();
            case 1:
                return ((String) h1_2Var.T) + " onActivityDestroyed(): " + activity.getClass().getSimpleName();
            case 2:
                return ((String) h1_2Var.T) + " onActivityPaused(): " + activity.getClass().getSimpleName();
            case 3:
                return ((String) h1_2Var.T) + " onActivityResumed(): " + activity.getClass().getSimpleName();
            case 4:
                return ((String) h1_2Var.T) + " onActivitySaveInstanceState(): " + activity.getClass().getSimpleName();
            case 5:
                return ((String) h1_2Var.T) + " onActivityStarted(): " + activity.getClass().getSimpleName();
            default:
                return ((String) h1_2Var.T) + " onActivityStopped(): " + activity.getClass().getSimpleName();
        }
    }
}
