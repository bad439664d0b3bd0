package ui;

import java.util.List;

import app.model.WidgetDataResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the watchlist screen does with its view model's values, by kind; the rows fragment inside
 * it shows the titles, errors and removals itself. 0 a page of titles: the loading shimmer goes,
 * and an empty first page shows the empty panel. 1 an error: the shimmer goes (the rows fragment
 * writes the message). 2 a removal: once the row has no title left, the empty panel in place of
 * the preview.
 */
public final class LiveDataObserver implements Function1<Object, Unit> {
    public final NewWatchlistFragment fragment;
    public final int kind;

    public LiveDataObserver(NewWatchlistFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (kind) {
            case 0: {
                fragment.showShimmer(false);
                List items = value instanceof WidgetDataResponse ? ((WidgetDataResponse) value).getResult() : null;
                // The view model counts the page before it posts it, so the first page is seen at 2.
                boolean firstPage = fragment.watchlistViewModel == null || fragment.watchlistViewModel.currentPage <= 2;
                if (firstPage && (items == null || items.isEmpty())) {
                    fragment.showErrorMessage(null);
                }
                break;
            }
            case 1:
                fragment.showShimmer(false);
                break;
            default:
                // After the rows fragment drops the removed title (it observes after this
                // screen): with none left, the preview and its picture go and the empty panel shows.
                fragment.requireView().post(() -> {
                    androidx.leanback.widget.ObjectAdapter rows = ((androidx.leanback.app.RowsSupportFragment) fragment
                            .getChildFragmentManager().findFragmentById(com.htlabs.fenvivan.R.id.watchlist_rows_fragment)).getAdapter();
                    if (((androidx.leanback.widget.ListRow) rows.get(0)).getAdapter().size() == 0) {
                        fragment.binding.bannerPanel.setVisibility(android.view.View.GONE);
                        fragment.binding.imageView.setImageDrawable(null);
                        fragment.showErrorMessage(null);
                    }
                });
                break;
        }
        return Unit.INSTANCE;
    }
}
