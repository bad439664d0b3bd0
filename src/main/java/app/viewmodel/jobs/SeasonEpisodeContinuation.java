/*
 * Holds the resume state for SeasonEpisodeViewModel.fetchEpisodes, chained to the caller's
 * continuation; resuming records the result and re-enters that function with itself.
 */
package app.viewmodel.jobs;

import com.selbeto.fenvivan.viewmodel.SeasonEpisodeViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeasonEpisodeContinuation extends ContinuationImpl {
    public SeasonEpisodeViewModel savedViewModel;
    public Object result;
    public int label;
    public final SeasonEpisodeViewModel viewModel;

    public SeasonEpisodeContinuation(SeasonEpisodeViewModel seasonEpisodeViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = seasonEpisodeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, keeping the lower bits, then calls back with null strings,
        // zero ints and this object.
        this.label |= Integer.MIN_VALUE;
        return SeasonEpisodeViewModel.fetchEpisodes(this.viewModel, (String) null, (String) null, 0, 0, 0, this);
    }
}
