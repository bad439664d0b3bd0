package app.viewmodel.jobs;

import com.selbeto.fenvivan.viewmodel.TvHomeViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Loads the app-rating reviews (app-rating/reviewlist), as the block that launch starts in the view model's scope. */
public final class TvHomeLoad implements Function2<Object, Continuation<? super Unit>, Object> {
    public final TvHomeViewModel viewModel;

    public TvHomeLoad(TvHomeViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return TvHomeLoadKt.tvHomeLoad(this.viewModel, continuation);
    }
}
