package ui;

import java.util.List;

import app.model.WidgetDataResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the watchlist screen does with its view model's values, by kind; the rows fragment inside
 * it shows the titles, errors and removals itself. 0 a page of titles: the loading shimmer goes,
 * and an empty first page shows the empty panel. 1 an error: the shimmer goes (the rows fragment
 * writes the message). 2 a removal: nothing more on this screen.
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
                break;
        }
        return Unit.INSTANCE;
    }
}
