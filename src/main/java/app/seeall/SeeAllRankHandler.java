/*
 * One-argument callback for SeeAllGridFragment whose id, fixed at construction, picks its
 * behavior. Id 0 receives a WidgetDataResponse and appends each of its ranks to the fragment's
 * adapter, and any other id shows a watchlist-release message. Both paths return Unit.
 */
package app.seeall;

import android.content.Context;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ObjectAdapter;

import com.htlabs.fenvivan.R;

import java.util.Collection;

import app.functions.UnaryFunction;
import app.model.Rank;
import app.model.WidgetDataResponse;
import kotlin.Unit;
import app.util.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SeeAllRankHandler extends Lambda implements UnaryFunction {
    public final int id;

    public final SeeAllGridFragment fragment;

    public SeeAllRankHandler(SeeAllGridFragment seeAllGridFragment, int i) {
        // Arity 1 matches the single-argument invoke below.
        super(1);
        this.id = i;
        this.fragment = seeAllGridFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                WidgetDataResponse widgetDataResponse = (WidgetDataResponse) obj;
                // A null response leaves the grid as it is.
                if (widgetDataResponse != null) {
                    SeeAllGridFragment seeAllGridFragment = this.fragment;
                    Collection<Rank> ranks = widgetDataResponse.getRank();
                    // Null or empty rank lists add nothing, and existing items are never cleared,
                    // so each response, page after page, is appended to the end of the grid.
                    if (!(ranks == null || ranks.isEmpty())) {
                        Iterable<Rank> rank = widgetDataResponse.getRank();
                        Intrinsics.checkNotNull(rank);
                        int initialValue = SeeAllGridFragment.INITIAL_VALUE;
                        seeAllGridFragment.getClass();
                        for (Rank rank2 : rank) {
                            // The adapter is looked up again for every rank instead of once before
                            // the loop.
                            ObjectAdapter adapter = seeAllGridFragment.getAdapter();
                            ArrayObjectAdapter arrayAdapter;
                            // If n0 is not an ArrayObjectAdapter, every rank is skipped without an error.
                            if (adapter instanceof ArrayObjectAdapter) {
                                arrayAdapter = (ArrayObjectAdapter) adapter;
                            } else {
                                arrayAdapter = null;
                            }
                            if (arrayAdapter != null) {
                                arrayAdapter.add(rank2);
                            }
                        }
                    }
                }
                return unit;
            default:
                // The Boolean value is not consulted; the same message appears for every emission.
                Boolean bool = (Boolean) obj;
                SeeAllGridFragment seeAllGridFragment2 = this.fragment;
                // requireContext throws if the fragment is not attached, so this path needs the
                // fragment still attached when the value arrives.
                Context requireContext = seeAllGridFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                String string = seeAllGridFragment2.getString(R.string.this_title_will_be_added_to_your_watchlist_once_it_has_released);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                CollectionUtils.showMessage(requireContext, string);
                return unit;
        }
    }
}
