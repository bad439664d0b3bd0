package loaders;

import com.selbeto.fenvivan.viewmodel.TvHomeViewModel;

import app.viewmodel.jobs.TvHomeRefresherKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Loads the next page of home rows from the widget list (the loading flag is up meanwhile), as the block that launch starts in the view model's scope. */
public final class LoadHomeWidgetsTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final TvHomeViewModel viewModel;
    public final List widgets;

    public LoadHomeWidgetsTask(TvHomeViewModel viewModel, List widgets, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.widgets = widgets;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return TvHomeRefresherKt.refreshTvHome(this.viewModel, this.widgets, continuation);
    }
}
