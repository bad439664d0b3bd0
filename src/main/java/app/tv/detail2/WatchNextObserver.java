/*
 * Handles one LiveData emission for TvPlayerFragment, with index choosing the list type: 0 for the
 * watch-next titles and 1 for the rank items. invoke hands the list to handleItems and returns
 * Unit. For index 0, the titles become a single headed row of cards inserted at the top of the
 * fragment's row list.
 */
package app.tv.detail2;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;

import com.htlabs.fenvivan.R;

import app.tv.cards.ContentCardPresenter2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model.Rank;
import app.model.MediaTitle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WatchNextObserver extends Lambda implements Function1 {
    public final int index;
    public final TvPlayerFragment $tmp0;

    public WatchNextObserver(TvPlayerFragment tvPlayerFragment, int index) {
        super(1);
        this.index = index;
        this.$tmp0 = tvPlayerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                handleItems((List) obj);
                return unit;
            default:
                handleItems((List) obj);
                return unit;
        }
    }

    public final void handleItems(List list) {
        int index = this.index;
        TvPlayerFragment tvPlayerFragment = this.$tmp0;
        switch (index) {
            case 0:
                // A null or empty list adds nothing.
                if (list != null) {
                    int rowId = TvPlayerFragment.WATCH_NEXT_ROW_ID;
                    tvPlayerFragment.getClass();
                    if (!list.isEmpty()) {
                        Iterable iterable = (Iterable) list;
                        ArrayList arrayList = new ArrayList<>();
                        Iterator it = iterable.iterator();
                        // Keep only movies and shows
                        while (true) {
                            boolean isMovieOrShow = false;
                            if (!it.hasNext()) {
                                break;
                            }
                            Object next = it.next();
                            MediaTitle mediaTitle = (MediaTitle) next;
                            // Intrinsics.areEqual is null-safe, so a title without a content type
                            // is dropped. For example, titles typed movie, episode and show keep
                            // two of the three. Every element must be a MediaTitle, or the cast
                            // throws ClassCastException.
                            if (Intrinsics.areEqual(mediaTitle.getContent_type(), "movie") || Intrinsics.areEqual(mediaTitle.getContent_type(), "show")) {
                                isMovieOrShow = true;
                            }
                            if (isMovieOrShow) {
                                arrayList.add(next);
                            }
                        }
                        // The emptiness check above is on the unfiltered list, so a list holding
                        // no movies or shows still adds a row, with no cards.
                        ArrayObjectAdapter itemsAdapter = new ArrayObjectAdapter(new ContentCardPresenter2(tvPlayerFragment));
                        for (MediaTitle mediaTitle2 : (Iterable<MediaTitle>) arrayList) {
                            itemsAdapter.add(mediaTitle2);
                        }
                        HeaderItem headerItem = new HeaderItem(tvPlayerFragment.getString(R.string.watch_next));
                        ArrayObjectAdapter rowAdapter = tvPlayerFragment.getRowAdapter();
                        // With no ArrayObjectAdapter set, the row is built and then dropped.
                        if (rowAdapter != null) {
                            // The row is inserted at position 0 so it comes first. Earlier rows
                            // are not removed, so each non-empty emission adds another row.
                            rowAdapter.add(0, new ListRow(headerItem, itemsAdapter));
                        }
                        return;
                    }
                }
                return;
            default:
                if (list != null) {
                    int rowId = TvPlayerFragment.WATCH_NEXT_ROW_ID;
                    tvPlayerFragment.getClass();
                    if (!list.isEmpty()) {
                        for (Rank rank : (List<Rank>) list) {
                            if (rank.getMovieShowInfo() != null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mRowAdapter");
                                throw null;
                            }
                        }
                    }
                }
                return;
        }
    }
}
