package loaders;

import com.selbeto.fenvivan.viewmodel.HotAndNewViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Loads the next page of new-and-hot rows from the widget list, as the block that launch starts in the view model's scope. */
public final class LoadHotAndNewWidgetsTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final HotAndNewViewModel viewModel;
    public final List widgets;

    public LoadHotAndNewWidgetsTask(HotAndNewViewModel viewModel, List widgets, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.widgets = widgets;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return HotAndNewViewModel.loadItemsPage(this.viewModel, this.widgets, continuation);
    }
}
