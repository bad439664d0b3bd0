/*
 * Turns SearchViewModel LiveData values into grid content for a SearchFragment and progress
 * updates for its parent, and kind chooses the handling. Kind 0 takes a WidgetDataResponse, kind 1
 * takes a list of SearchResult, and any other kind ignores the value. Items are appended to the
 * owner's rowsAdapter. The parent is used only if it is a SearchFragment2: it gets hideProgress
 * when there is nothing to add, or refreshTrendingVisibility after items are appended. Each call
 * returns Unit.
 */
package app.search;

import androidx.fragment.app.Fragment;

import java.util.Collection;
import java.util.List;

import app.functions.UnaryFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.Rank;
import app.model.SearchResult;
import app.model.WidgetDataResponse;
import kotlin.Unit;

public final class SearchResultsObserver extends Lambda implements UnaryFunction {
    public final int kind;
    public final SearchFragment owner;


    public SearchResultsObserver(SearchFragment fragment, int i) {
        // Arity 1, so invoke takes the single LiveData value.
        super(1);
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SearchFragment searchFragment2 = this.owner;
        switch (this.kind) {
            case 0: {
                WidgetDataResponse widgetDataResponse = (WidgetDataResponse) obj;
                // A null response throws NullPointerException here, before the adapter is changed.
                Intrinsics.checkNotNull(widgetDataResponse);

                // An empty (but present) rank list means there is nothing to show.
                if (widgetDataResponse.getRank() != null) {
                    Collection<Rank> rank = widgetDataResponse.getRank();
                    if (rank == null || rank.isEmpty()) {
                        Fragment parentFragment = searchFragment2.getParentFragment();

                        SearchFragment2 hostFragment = (SearchFragment2)(
                                (parentFragment instanceof SearchFragment2)
                                        ? parentFragment
                                        : null
                        );

                        if (hostFragment != null) {
                            hostFragment.hideProgress();
                        }
                        return unit;
                    }
                }

                // Reached with a non-empty rank list, or when getRank() is null; in the null case
                // nothing is added, yet refreshTrendingVisibility still runs. Example: three ranks
                // add three cards, in list order, after the ones already shown.
                Collection<Rank> rank = widgetDataResponse.getRank();
                if (rank != null) {
                    for (Rank adapterRank : rank) {
                        searchFragment2.rowsAdapter.add(adapterRank);
                    }
                }

                Fragment parentFragment = searchFragment2.getParentFragment();
                // If there is no parent, or the parent is not a SearchFragment2, the notification
                // is skipped without error.
                SearchFragment2 searchFragment1 = parentFragment instanceof SearchFragment2 ? (SearchFragment2) parentFragment : null;
                if (searchFragment1 != null) {
                    searchFragment1.refreshTrendingVisibility();
                }
                return unit;
            }
            case 1: {
                List<SearchResult> list = (List) obj;
                Intrinsics.checkNotNull(list);
                // An empty list only hides progress and adds nothing. The trending refresh runs
                // only after items have been added.
                if (list.isEmpty()) {
                    Fragment parentFragment = searchFragment2.getParentFragment();
                    SearchFragment2 searchFragment12 = parentFragment instanceof SearchFragment2 ? (SearchFragment2) parentFragment : null;
                    if (searchFragment12 != null) {
                        searchFragment12.hideProgress();
                    }
                } else {
                    for (SearchResult item : list) {
                        searchFragment2.rowsAdapter.add(item);
                    }
                    Fragment parentFragment2 = searchFragment2.getParentFragment();
                    Fragment fragment = parentFragment2 instanceof SearchFragment2 ? (SearchFragment2) parentFragment2 : null;
                    if (fragment != null) {
                        ((SearchFragment2) fragment).refreshTrendingVisibility();
                    }
                }
                return unit;
            }
            default: {
                // Kind 2 (suggestion state) and any other kind do not read the value; they only
                // call hideProgress on the parent.
                Fragment parentFragment = searchFragment2.getParentFragment();
                SearchFragment2 hostFragment = parentFragment instanceof SearchFragment2 ? (SearchFragment2) parentFragment : null;
                if (hostFragment != null) {
                    hostFragment.hideProgress();
                }
                return unit;
            }
        }
    }

}
