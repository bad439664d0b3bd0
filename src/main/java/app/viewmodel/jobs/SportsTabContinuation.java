/*
 * Carries the resume state for SportsTabViewModel.loadSportsPage under the caller's continuation;
 * on resumption it saves the result and calls that function again with itself.
 */
package app.viewmodel.jobs;

import com.selbeto.fenvivan.viewmodel.SportsTabViewModel;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SportsTabContinuation extends ContinuationImpl {
    public List items;
    public SportsTabViewModel savedViewModel;
    public Object result;
    public int label;
    public final SportsTabViewModel viewModel;

    public SportsTabContinuation(SportsTabViewModel sportsTabViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = sportsTabViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags re-entry in the sign bit of label without touching the lower bits, and passes a
        // null string.
        this.label |= Integer.MIN_VALUE;
        return SportsTabViewModel.loadSportsPage(this.viewModel, (String) null, this);
    }
}
