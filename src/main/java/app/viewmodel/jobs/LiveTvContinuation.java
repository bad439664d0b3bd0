/*
 * Holds the resume state for LiveTvViewModel.loadChannelsPage under the caller's continuation;
 * resuming records the result and calls that function again with this object.
 */
package app.viewmodel.jobs;

import com.selbeto.fenvivan.viewmodel.LiveTvViewModel;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LiveTvContinuation extends ContinuationImpl {
    public List items;
    public LiveTvViewModel savedViewModel;
    public Object result;
    public int label;
    public final LiveTvViewModel viewModel;

    public LiveTvContinuation(LiveTvViewModel liveTvViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = liveTvViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label becomes the re-entry flag while the lower bits stay unchanged; the
        // string argument is null.
        this.label |= Integer.MIN_VALUE;
        return LiveTvViewModel.loadChannelsPage(this.viewModel, (String) null, this);
    }
}
