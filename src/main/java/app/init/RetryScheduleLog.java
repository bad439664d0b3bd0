package app.init;

import app.functions.NullaryFunction;
import kotlin.jvm.internal.Lambda;

/**
 * For example, attemptCount 2 and interval 900 give "...Interval: 900, attempt count: 2". The unit
 * of interval is not fixed by this class.
 */
public final class RetryScheduleLog extends Lambda implements NullaryFunction {
    public final long interval;

    public final int attemptCount;

    public RetryScheduleLog(int attemptCount, long interval) {
        super(0);
        this.interval = interval;
        this.attemptCount = attemptCount;
    }

    @Override
    public final Object invoke() {
        long interval = this.interval;
        int attempt = this.attemptCount;
        return "Core_ReportsManager scheduleRetry() : Scheduling retry. Interval: " + interval + ", attempt count: " + attempt;
    }
}
