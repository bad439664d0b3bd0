/*
 * Holds the resume state for the view model's instance method fetchEpisodesWithProgress, parented
 * by the caller's continuation; resuming stores the result and re-enters it.
 */
package app.viewmodel.jobs;

import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TvNewDetailLoadSeasonContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TvNewDetailViewModel viewModel;

    public TvNewDetailLoadSeasonContinuation(TvNewDetailViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then calls back with null strings, zero ints and this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchEpisodesWithProgress((String) null, (String) null, 0, 0, 0, this);
    }
}
