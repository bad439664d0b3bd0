/*
 * Carries the resume state for HotAndNewViewModel.loadItemsPage. Its parent is the caller's
 * continuation, and on resumption it stores the result and re-enters that function with itself.
 */
package app.viewmodel.jobs;

import com.selbeto.fenvivan.viewmodel.HotAndNewViewModel;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HotAndNewContinuation extends ContinuationImpl {
    public List items;
    public HotAndNewViewModel savedViewModel;
    public Object result;
    public int label;
    public final HotAndNewViewModel viewModel;

    public HotAndNewContinuation(HotAndNewViewModel hotAndNewViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = hotAndNewViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its lower bits as they were, before calling back
        // with null for the string argument.
        this.label |= Integer.MIN_VALUE;
        return HotAndNewViewModel.loadItemsPage(this.viewModel, (String) null, this);
    }
}
