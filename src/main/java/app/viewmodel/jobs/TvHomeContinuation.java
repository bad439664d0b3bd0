/*
 * Holds the resume state for TvHomeViewModel.fetchWidgetRows under the caller's continuation. Its
 * item, source and savedViewModel fields are public and are not written here; resuming stores the
 * result and re-enters that function.
 */
package app.viewmodel.jobs;

import com.selbeto.fenvivan.viewmodel.TvHomeViewModel;

import app.model.ActiveWidget;

import app.flow.DataFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TvHomeContinuation extends ContinuationImpl {
    public ActiveWidget item;
    public DataFlow source;
    public TvHomeViewModel savedViewModel;
    public Object result;
    public int label;
    public final TvHomeViewModel viewModel;

    public TvHomeContinuation(TvHomeViewModel tvHomeViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = tvHomeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, keeping its lower bits, and passes a null ActiveWidget with
        // this object.
        this.label |= Integer.MIN_VALUE;
        return TvHomeViewModel.fetchWidgetRows(this.viewModel, (ActiveWidget) null, this);
    }
}
