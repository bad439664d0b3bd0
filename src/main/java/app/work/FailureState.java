/*
 * Failure state holding its cause; toString gives FAILURE and the cause's message in parentheses,
 * shown as null when there is no message.
 */
package app.work;

import com.google.android.gms.internal.measurement.m4_2;

public final class FailureState extends m4_2 {
    public final Throwable cause;

    public FailureState(Throwable th) {
        this.cause = th;
    }

    @Override
    public final String toString() {
        return "FAILURE (" + this.cause.getMessage() + ")";
    }
}
