package loaders;

import com.selbeto.fenvivan.viewmodel.LiveTvViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Loads the next page of live TV rows from the widget list, as the block that launch starts in the view model's scope. */
public final class LoadLiveTvWidgetsTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final LiveTvViewModel viewModel;
    public final List widgets;

    public LoadLiveTvWidgetsTask(LiveTvViewModel viewModel, List widgets, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.widgets = widgets;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return LiveTvViewModel.loadChannelsPage(this.viewModel, this.widgets, continuation);
    }
}
