/*
 * Holds the resume state for LiveTvViewModel.fetchChannelSection, parented by the caller's
 * continuation; resuming saves the result and re-enters that function with itself.
 */
package app.viewmodel.jobs;

import com.selbeto.fenvivan.viewmodel.LiveTvViewModel;

import app.model.ActiveWidget;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LiveTvLoadContinuation extends ContinuationImpl {
    public ActiveWidget item;
    public Object result;
    public int label;
    public final LiveTvViewModel viewModel;

    public LiveTvLoadContinuation(LiveTvViewModel liveTvViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = liveTvViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, leaving the lower bits intact, and passes null as the string
        // argument.
        this.label |= Integer.MIN_VALUE;
        return LiveTvViewModel.fetchChannelSection(this.viewModel, (String) null, this);
    }
}
