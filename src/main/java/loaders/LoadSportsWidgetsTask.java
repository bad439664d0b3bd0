package loaders;

import com.selbeto.fenvivan.viewmodel.SportsTabViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Loads the next page of sports rows from the widget list, as the block that launch starts in the view model's scope. */
public final class LoadSportsWidgetsTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final SportsTabViewModel viewModel;
    public final List widgets;

    public LoadSportsWidgetsTask(SportsTabViewModel viewModel, List widgets, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.widgets = widgets;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return SportsTabViewModel.loadSportsPage(this.viewModel, this.widgets, continuation);
    }
}
