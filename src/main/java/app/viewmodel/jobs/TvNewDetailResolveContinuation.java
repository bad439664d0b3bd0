/*
 * Carries the resume state for TvNewDetailViewModel.loadItemRank under the caller's continuation;
 * the public item field is not written here, and resuming re-enters that function.
 */
package app.viewmodel.jobs;

import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel;

import app.model.SportsWidgetListResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TvNewDetailResolveContinuation extends ContinuationImpl {
    public SportsWidgetListResponse item;
    public Object result;
    public int label;
    public final TvNewDetailViewModel viewModel;

    public TvNewDetailResolveContinuation(TvNewDetailViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, leaving the lower bits, and passes a null response and a
        // null string.
        this.label |= Integer.MIN_VALUE;
        return TvNewDetailViewModel.loadItemRank(this.viewModel, (SportsWidgetListResponse) null, (String) null, this);
    }
}
