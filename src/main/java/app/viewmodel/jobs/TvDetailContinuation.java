/*
 * Holds the suspended state of TvNewDetailViewModel.loadRankedPages: the view model, a saved list
 * slot, the last result and the step counter in label.
 */
package app.viewmodel.jobs;

import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel;

import java.util.List;

public final class TvDetailContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TvNewDetailViewModel L$0;
    public List L$1;
    public Object result;
    public int label;
    public final TvNewDetailViewModel viewModel;

    public TvDetailContinuation(TvNewDetailViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The high bit marks this continuation as resumed for the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Re-entering the suspend function with this continuation lets it resume from the step
        // recorded in label instead of starting over.
        return TvNewDetailViewModel.loadRankedPages(this.viewModel, null, null, this);
    }
}
