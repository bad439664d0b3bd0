/*
 * Builds a deferred log message for one of three session-tracking events, chosen by an integer
 * kind fixed at construction. invoke() hands off to describe(), which joins the tracker's tag, a
 * fixed event label and the log entry's string form.
 */
package app.session;

import app.entry.LogEntry;
import app.functions.NullaryFunction;
import kotlin.jvm.internal.Lambda;

public final class SessionLogSupplier extends Lambda implements NullaryFunction {
    public final int kind;
    public final CoreStorage tracker;
    public final LogEntry source;

    public SessionLogSupplier(CoreStorage tracker, LogEntry source, int kind) {
        // Arity zero matches the no-argument invoke().
        super(0);
        this.kind = kind;
        this.tracker = tracker;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return describe();
            case 1:
                return describe();
            default:
                return describe();
        }
    }

    public final String describe() {
        int kind = this.kind;
        LogEntry source = this.source;
        CoreStorage tracker = this.tracker;
        // Kind 0 labels a notification click and 1 a session update; any other value, negative
        // included, falls to the computed-source label.
        switch (kind) {
            case 0:
                return tracker.tag + " onNotificationClicked() : Source: " + source;
            case 1:
                return tracker.tag + " updateSessionIfRequired() : New source: " + source;
            default:
                return tracker.tag + " updateUserSessionIfRequired() : Computed Source: " + source;
        }
    }
}
