/*
 * Carries the resume state for SportsTabViewModel.fetchSportRank, parented by the caller's
 * continuation; resuming stores the result and re-enters that function with this object.
 */
package app.viewmodel.jobs;

import com.selbeto.fenvivan.viewmodel.SportsTabViewModel;

import app.model.ActiveWidget;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SportsTabLoadContinuation extends ContinuationImpl {
    public ActiveWidget item;
    public Object result;
    public int label;
    public final SportsTabViewModel viewModel;

    public SportsTabLoadContinuation(SportsTabViewModel sportsTabViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = sportsTabViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks the re-entry, the lower bits stay as they were, and the
        // string argument is null.
        this.label |= Integer.MIN_VALUE;
        return SportsTabViewModel.fetchSportRank(this.viewModel, (String) null, this);
    }
}
