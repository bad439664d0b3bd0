/*
 * Holds the suspended state of the worker's doWork coroutine and, when resumed, passes itself back
 * into doWork so that call can carry on from the saved label.
 */
package app.tv.recommendations;

import com.selbeto.fenvivan.view.tvHomeChannels.HomeRecommendedWorker;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecommendedWorkerContinuation extends ContinuationImpl {
    /**
     * savedWorker, label and result keep their values across suspension points for doWork to read.
     */
    public HomeRecommendedWorker savedWorker;
    public int label;
    public Object result;
    public final HomeRecommendedWorker worker;

    public RecommendedWorkerContinuation(HomeRecommendedWorker homeRecommendedWorker, Continuation continuation) {
        super(continuation);
        this.worker = homeRecommendedWorker;
    }

    // Stores the result, flags the continuation as resumed and re-enters the worker.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
