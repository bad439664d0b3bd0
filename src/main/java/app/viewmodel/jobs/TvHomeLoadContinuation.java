package app.viewmodel.jobs;

import com.selbeto.fenvivan.viewmodel.TvHomeViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Loads the home widget list and its first rows, as the block that launch starts in the view model's scope. */
public final class TvHomeLoadContinuation implements Function2<Object, Continuation<? super Unit>, Object> {
    public final TvHomeViewModel viewModel;

    public TvHomeLoadContinuation(TvHomeViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return TvHomeLoadContinuationKt.tvHomeLoadContinuation(this.viewModel, continuation);
    }
}
