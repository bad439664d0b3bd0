/*
 * Builds one log line for an activity callback as a deferred no-argument function, joining the
 * observer's tag with a callback name picked by kind when invoke runs.
 */
package lifecycle;

import unnamed.WindowUtils;

public final class ActivityCallbackLog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // Selects which callback message this instance builds.
    public final int kind;
    public final LiveDataObserver this$0;

    public ActivityCallbackLog(LiveDataObserver liveDataObserver, int kind) {
        super(0);
        this.kind = kind;
        this.this$0 = liveDataObserver;
    }

    @Override
    public final Object invoke() {
        // Every branch returns message(), so the text depends on kind only inside message().
        switch (kind) {
            case 0:
                return message();
            case 1:
                return message();
            default:
                return message();
        }
    }

    public final String message() {
        int kind = this.kind;
        LiveDataObserver liveDataObserver = this.this$0;
        // Kind 0 selects the resumed text, 1 the started text, and any other value, negative ones
        // included, the stopped text; each is passed with the observer's tag and a fresh
        // StringBuilder to WindowUtils.concat.
        switch (kind) {
            case 0:
                return WindowUtils.concat(new StringBuilder(), liveDataObserver.tag, " onActivityResumed() : ");
            case 1:
                return WindowUtils.concat(new StringBuilder(), liveDataObserver.tag, " onActivityStarted() : ");
            default:
                return WindowUtils.concat(new StringBuilder(), liveDataObserver.tag, " onActivityStopped() : ");
        }
    }
}
