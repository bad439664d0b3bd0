/*
 * Packs a new-and-hot row page request as a two-argument coroutine block. The constructor fixes
 * the view model, widget and page, and each invoke passes them with the caller's continuation to
 * HotAndNewPaginationLoader.
 */
package loaders;

import com.selbeto.fenvivan.viewmodel.HotAndNewViewModel;

import app.model.ActiveWidget;
import app.viewmodel.jobs.HotAndNewPaginationLoaderKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Loads the next page of one new-and-hot row, as the block that launch starts in the view model's scope. */
public final class LoadHotAndNewWidgetPageTask implements Function2<Object, Continuation<? super Unit>, Object> {
    /**
     * Set once in the constructor, so every invoke asks for the same page of the same row.
     */
    public final HotAndNewViewModel viewModel;
    public final ActiveWidget widget;
    public final int page;

    public LoadHotAndNewWidgetPageTask(HotAndNewViewModel viewModel, ActiveWidget widget, int page, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.widget = widget;
        this.page = page;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        // Returns whatever the loader returns, unchanged, to the coroutine code that called
        // invoke.
        return HotAndNewPaginationLoaderKt.HotAndNewPaginationLoader(this.viewModel, this.widget, this.page, continuation);
    }
}
