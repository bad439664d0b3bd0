/*
 * Holds the suspended state of TvHomeViewModel.fetchPage: the view model, a saved list slot, the
 * last result and the step counter in label.
 */
package app.viewmodel.jobs;

import com.selbeto.fenvivan.viewmodel.TvHomeViewModel;

import java.util.List;

public final class TvHomeContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TvHomeViewModel L$0;
    public List L$1;
    public Object result;
    public int label;
    public final TvHomeViewModel viewModel;

    public TvHomeContinuation2(TvHomeViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The high bit marks this continuation as resumed for the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation back into fetchPage lets the call continue from the step
        // stored in label rather than restart.
        return TvHomeViewModel.fetchPage(this.viewModel, null, this);
    }
}
