/*
 * Holds the resume state for TvNewDetailViewModel.fetchLastWatchEpisode, chained to the caller's
 * continuation; resuming saves the result and calls that function again.
 */
package app.viewmodel.jobs;

import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TvNewDetailUpdateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TvNewDetailViewModel viewModel;

    public TvNewDetailUpdateContinuation(TvNewDetailViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags re-entry in the sign bit of label and passes a null string with this object.
        this.label |= Integer.MIN_VALUE;
        return TvNewDetailViewModel.fetchLastWatchEpisode(this.viewModel, (String) null, this);
    }
}
