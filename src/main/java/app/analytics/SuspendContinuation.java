/*
 * Holds the suspended state of a postAnalytics call: invokeSuspend stores the resumed result, sets
 * the top bit of label, and calls postAnalytics again with this continuation.
 */
package app.analytics;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final AnalyticsRepository repository;

    public SuspendContinuation(AnalyticsRepository analyticsRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = analyticsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.postAnalytics(null, this);
    }
}
