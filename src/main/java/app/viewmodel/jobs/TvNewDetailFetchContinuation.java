/*
 * Carries the resume state for TvNewDetailViewModel.fetchTrailers, chained to the caller's
 * continuation; on resumption it records the result and calls that function again with itself.
 */
package app.viewmodel.jobs;

import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TvNewDetailFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TvNewDetailViewModel viewModel;

    public TvNewDetailFetchContinuation(TvNewDetailViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks re-entry in the sign bit of label and passes three null strings.
        this.label |= Integer.MIN_VALUE;
        return TvNewDetailViewModel.fetchTrailers(this.viewModel, (String) null, (String) null, (String) null, this);
    }
}
