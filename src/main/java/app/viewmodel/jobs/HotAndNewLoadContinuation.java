/*
 * Carries the resume state for HotAndNewViewModel.fetchSection, chained to the caller's
 * continuation; only result and label are written here, and item is left for the called function.
 */
package app.viewmodel.jobs;

import com.selbeto.fenvivan.viewmodel.HotAndNewViewModel;

import app.model.ActiveWidget;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HotAndNewLoadContinuation extends ContinuationImpl {
    public ActiveWidget item;
    public Object result;
    public int label;
    public final HotAndNewViewModel viewModel;

    public HotAndNewLoadContinuation(HotAndNewViewModel hotAndNewViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = hotAndNewViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags re-entry in the sign bit of label, keeping the lower bits, then calls back with
        // this object and a null string.
        this.label |= Integer.MIN_VALUE;
        return HotAndNewViewModel.fetchSection(this.viewModel, (String) null, this);
    }
}
