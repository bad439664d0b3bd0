package loaders;

import com.selbeto.fenvivan.viewmodel.TvHomeViewModel;

import app.model.ActiveWidget;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Loads a further page of one home row, as the block that launch starts in the view model's scope. */
public final class LoadHomeWidgetPageTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final TvHomeViewModel viewModel;
    public final ActiveWidget widget;
    public final int page;

    public LoadHomeWidgetPageTask(TvHomeViewModel viewModel, ActiveWidget widget, int page, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.widget = widget;
        this.page = page;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return this.viewModel.loadWidgetPage(this.widget, this.page, continuation);
    }
}
