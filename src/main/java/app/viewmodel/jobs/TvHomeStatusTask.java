package app.viewmodel.jobs;

import com.selbeto.fenvivan.viewmodel.TvHomeViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Removes a channel from the favourites and reloads them, as the block that launch starts in the view model's scope. */
public final class TvHomeStatusTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final TvHomeViewModel viewModel;
    public final app.model.AddFavouriteLiveTvModel request;

    public TvHomeStatusTask(TvHomeViewModel viewModel, app.model.AddFavouriteLiveTvModel request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return TvHomeStatusTaskKt.checkTvHomeStatus(this.viewModel, this.request, continuation);
    }
}
