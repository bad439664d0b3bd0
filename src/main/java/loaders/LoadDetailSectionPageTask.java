/*
 * Packs a rail page request as a two-argument coroutine block. The constructor fixes the view
 * model, section and page, and each invoke passes them with the caller's continuation to
 * fetchRailPage.
 */
package loaders;

import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel;

import app.model.SportsWidgetListResponse;
import app.viewmodel.jobs.RailPaginationTaskKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Loads the next page of one detail-page rail, as the block that launch starts in the view model's scope. */
public final class LoadDetailSectionPageTask implements Function2<Object, Continuation<? super Unit>, Object> {
    /**
     * Set once in the constructor, so every invoke asks for the same page of the same section.
     */
    public final TvNewDetailViewModel viewModel;
    public final SportsWidgetListResponse section;
    public final int page;

    public LoadDetailSectionPageTask(TvNewDetailViewModel viewModel, SportsWidgetListResponse section, int page, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.section = section;
        this.page = page;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        // Returns whatever fetchRailPage returns, unchanged, to the coroutine code that called
        // invoke.
        return RailPaginationTaskKt.fetchRailPage(this.viewModel, this.section, this.page, continuation);
    }
}
