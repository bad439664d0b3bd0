/*
 * Reacts to the search fragment's observed streams and updates its views and fields: result lists,
 * suggestion lists, recent searches, rank data, query text, a loading flag and a one-shot error.
 * One class serves all of them, and the kind given at construction fixes which branch invoke
 * takes. invoke casts its argument to the type that branch expects, so each instance must be
 * attached only to a stream of the matching type. The branches read the owner's binding each time
 * they use it and throw if it is unset, and several write shared owner fields such as
 * isTrendingShown, searchResults, trendingList and recentList.
 */
package app.search;

import android.os.Bundle;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.htlabs.fenvivan.R;

import app.analytics2.AnalyticsTracker;
import app.base2.TimeoutActivity;
import app.binding.SearchFragmentBinding;
import app.coroutines.job.CommonUtils;
import app.metadata.Navigator;
import app.metadata.OneShot;
import app.model.Rank;
import app.model.SearchResult;
import app.model.WidgetDataResponse;
import app.tv.cards.ManageDevicesAdapter;
import app.tv.home2.FinishActivityAction;
import app.util.EventParams;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import kotlin.Pair;

// One observer class for several search LiveData streams; kind selects the stream handled
public class SearchStateObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

/**
 * Chooses the branch in invoke. Kind 0 handles results, 1 and 2 handle suggestions, 3 and 7 handle
 * rank data, 4 handles query text, 5 the loading flag and 6 the error. Any other value stores
 * recent searches.
 */
public final int kind;
/**
 * Fragment whose views and fields every branch reads or writes.
 */
public final SearchFragment2 owner;

public SearchStateObserver(SearchFragment2 owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        }


    /**
     * Shared by kinds 0, 1, 2 and any kind that invoke does not list, and it switches on kind
     * again. Kind 0 treats a null list as no results. Kinds 1 and 2 ignore null. The default
     * branch stores whatever it gets, null included.
     */
    public final void handleResults(List list) {

        switch (kind) {
        case 0:
            // A non-empty list shows the header and result frame and hides the recent-searches
            // title and the no-result text. A null or empty list goes to the else branch.
            if (list != null && !list.isEmpty()) {
                SearchFragmentBinding searchFragmentBinding = owner.binding;
                if (searchFragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The header uses the input text as it is when results arrive, not a query passed
                // in with the list.
                String query = String.valueOf(searchFragmentBinding.searchInput.getText());
                SearchFragmentBinding searchFragmentBinding2 = owner.binding;
                if (searchFragmentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                searchFragmentBinding2.resultHeader.setVisibility(0);
                SearchFragmentBinding searchFragmentBinding3 = owner.binding;
                if (searchFragmentBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                searchFragmentBinding3.recentSearchesTitle.setVisibility(8);
                SearchFragmentBinding searchFragmentBinding4 = owner.binding;
                if (searchFragmentBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                searchFragmentBinding4.resultHeader.setVisibility(0);
                SearchFragmentBinding searchFragmentBinding5 = owner.binding;
                if (searchFragmentBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Example: the input "cat" gives the header "Showing Results for cat".
                searchFragmentBinding5.resultHeader.setText("Showing Results for " + query);
                SearchFragmentBinding searchFragmentBinding6 = owner.binding;
                if (searchFragmentBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                searchFragmentBinding6.resultsFrame.setVisibility(0);
                SearchFragmentBinding searchFragmentBinding7 = owner.binding;
                if (searchFragmentBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                searchFragmentBinding7.noResultText.setVisibility(4);
                // Cleared here because results now occupy the screen, and the owner reads this
                // flag.
                owner.isTrendingShown = false;
                // Results that arrive while the input is empty are hidden again: header, title and
                // frame become invisible but keep their space. The owner's
                // refreshTrendingVisibility then decides what shows instead.
                if (query.length() == 0) {
                    SearchFragmentBinding searchFragmentBinding8 = owner.binding;
                    if (searchFragmentBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    searchFragmentBinding8.resultHeader.setVisibility(4);
                    SearchFragmentBinding searchFragmentBinding9 = owner.binding;
                    if (searchFragmentBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    searchFragmentBinding9.recentSearchesTitle.setVisibility(4);
                    SearchFragmentBinding searchFragmentBinding10 = owner.binding;
                    if (searchFragmentBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    searchFragmentBinding10.resultsFrame.setVisibility(4);
                    owner.refreshTrendingVisibility();
                }
            } else {
                SearchFragmentBinding searchFragmentBinding11 = owner.binding;
                if (searchFragmentBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                searchFragmentBinding11.resultHeader.setVisibility(4);
                SearchFragmentBinding searchFragmentBinding12 = owner.binding;
                if (searchFragmentBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                searchFragmentBinding12.recentSearchesTitle.setVisibility(4);
                SearchFragmentBinding searchFragmentBinding13 = owner.binding;
                if (searchFragmentBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                searchFragmentBinding13.resultsFrame.setVisibility(4);
                // Set true on the no-result path, and the no-result text is shown while the result
                // area stays invisible.
                owner.isTrendingShown = true;
                SearchFragmentBinding searchFragmentBinding14 = owner.binding;
                if (searchFragmentBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                searchFragmentBinding14.noResultText.setVisibility(0);
                SearchFragmentBinding searchFragmentBinding15 = owner.binding;
                if (searchFragmentBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                String query2 = String.valueOf(searchFragmentBinding15.searchInput.getText());
                // Logs the miss to two sinks with the same category and label: the tracker's
                // analytics logEvent with a Bundle, and the static sendEvent with EventParams. The
                // event name depends on isLocalSearch. Example: a non-local search for "xyz" sends
                // search_no_result with the label "/xyz".
                AnalyticsTracker analyticsHelper = owner.getAnalyticsHelper();
                boolean isLocal = owner.isLocalSearch;
                // A failure while logging is printed and swallowed. The view changes above are
                // already made, so they stay in place.
                try {
                    Bundle bundle = new Bundle();
                    EventParams eventParams = new EventParams(26);

                    bundle.putString("eventCategory", isLocal ? "local_search_no_result" : "search_no_result");
                    eventParams.put(isLocal ? "local_search_no_result" : "search_no_result", "eventCategory");
                    bundle.putString("eventLabel", "/" + query2);
                    eventParams.put("/" + query2, "eventLabel");
                    eventParams.put(AnalyticsTracker.getDevicePlatform(), "Device_Platform");
                    analyticsHelper.analytics.logEvent(isLocal ? "local_search_no_result" : "search_no_result", bundle);
                    AnalyticsTracker.sendEvent(isLocal ? "local_search_no_result" : "search_no_result", eventParams);
                    bundle.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
        case 1:
            if (list != null) {
                // The emptiness check below reads this owner field, so it must be assigned first.
                owner.searchResults = list;
                ManageDevicesAdapter manageDevicesAdapter = owner.resultsAdapter;
                if (manageDevicesAdapter != null) {
                    // The adapter's target list is replaced, not added to, and then
                    // notifyDataChanged is called. With no adapter, only the owner field changes.
                    manageDevicesAdapter.target = list;
                    manageDevicesAdapter.notifyDataChanged();
                }
                Collection collection = (Collection) owner.searchResults;
                // An empty suggestion list hides the list and logs a no-suggestion event. It uses
                // the same two sinks and the same local/non-local naming as the no-result event.
                if (collection == null || collection.isEmpty()) {
                    SearchFragmentBinding searchFragmentBinding16 = owner.binding;
                    if (searchFragmentBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    searchFragmentBinding16.suggestionList.setVisibility(8);
                    SearchFragmentBinding searchFragmentBinding17 = owner.binding;
                    if (searchFragmentBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    String query5 = String.valueOf(searchFragmentBinding17.searchInput.getText());
                    AnalyticsTracker analyticsHelper2 = owner.getAnalyticsHelper();
                    boolean isLocal3 = owner.isLocalSearch;
                    try {
                        Bundle bundle2 = new Bundle();
                        EventParams eventParams2 = new EventParams(26);
                        bundle2.putString("eventCategory", isLocal3 ? "local_search_no_suggestion" : "search_no_suggestion");
                        eventParams2.put(isLocal3 ? "local_search_no_suggestion" : "search_no_suggestion", "eventCategory");
                        bundle2.putString("eventLabel", "/" + query5);
                        eventParams2.put("/" + query5, "eventLabel");
                        eventParams2.put(AnalyticsTracker.getDevicePlatform(), "Device_Platform");
                        analyticsHelper2.analytics.logEvent(isLocal3 ? "local_search_no_suggestion" : "search_no_suggestion", bundle2);
                        AnalyticsTracker.sendEvent(isLocal3 ? "local_search_no_suggestion" : "search_no_suggestion", eventParams2);
                        bundle2.toString();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                } else {
                    SearchFragmentBinding searchFragmentBinding19 = owner.binding;
                    if (searchFragmentBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    String query6 = String.valueOf(searchFragmentBinding19.searchInput.getText());
                    SearchFragmentBinding searchFragmentBinding20 = owner.binding;
                    if (searchFragmentBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    searchFragmentBinding20.suggestionList.setVisibility(0);
                    // Suggestions stay shown only while the trimmed input has text. An input of "
                    // " trims to empty and hides the list again right after it was made visible.
                    if (StringsKt.trim(query6).toString().length() == 0) {
                        SearchFragmentBinding searchFragmentBinding21 = owner.binding;
                        if (searchFragmentBinding21 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        searchFragmentBinding21.suggestionList.setVisibility(8);
                    }
                }
            }
            break;
        case 2:
            if (list != null) {
                // Builds the adapter's list from result names and skips nulls, so the adapter gets
                // strings, not SearchResult objects. Example: results named "A", null and "B" give
                // ["A", "B"].
                ArrayList names = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    String name = ((SearchResult) it.next()).getName();
                    if (name != null) {
                        names.add(name);
                    }
                }
                ManageDevicesAdapter manageDevicesAdapter2 = owner.resultsAdapter;
                if (manageDevicesAdapter2 != null) {
                    manageDevicesAdapter2.target = names;
                    manageDevicesAdapter2.notifyDataChanged();
                }
                // Emptiness is judged on the filtered names, so results whose names are all null
                // hide the list too. Unlike kind 1, this branch logs no analytics event.
                if (names.isEmpty()) {
                    SearchFragmentBinding searchFragmentBinding23 = owner.binding;
                    if (searchFragmentBinding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    searchFragmentBinding23.suggestionList.setVisibility(8);
                } else {
                    SearchFragmentBinding searchFragmentBinding24 = owner.binding;
                    if (searchFragmentBinding24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    String query4 = String.valueOf(searchFragmentBinding24.searchInput.getText());
                    SearchFragmentBinding searchFragmentBinding25 = owner.binding;
                    if (searchFragmentBinding25 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    searchFragmentBinding25.suggestionList.setVisibility(0);
                    if (StringsKt.trim(query4).toString().length() == 0) {
                        SearchFragmentBinding searchFragmentBinding26 = owner.binding;
                        if (searchFragmentBinding26 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        searchFragmentBinding26.suggestionList.setVisibility(8);
                    }
                }
            }
            break;
        default:
            // Stores the list as it is, with no view update.
            owner.recentList = list;
            break;
        }
    }

    /**
     * Reached from kinds 3 and 7. For any kind other than 3, a non-empty rank list is stored on
     * the owner and the result header is shown.
     */
    public final void handleRank(WidgetDataResponse widgetDataResponse) {
        switch (kind) {
            case 3:
            widgetDataResponse.getRank();
        owner.getClass();
            break;
            default:
                ArrayList<Rank> rank = widgetDataResponse.getRank();
                // A null or empty rank list leaves trendingList and the header visibility
                // unchanged.
                if (rank != null && !rank.isEmpty()) {
                    owner.trendingList = rank;
                    SearchFragmentBinding searchFragmentBinding30 = owner.binding;
                    if (searchFragmentBinding30 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    searchFragmentBinding30.resultHeader.setVisibility(0);
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                handleResults((List) obj);
                return unit;
            case 1:
                handleResults((List) obj);
                return unit;
            case 2:
                handleResults((List) obj);
                return unit;
            case 3:
                handleRank((WidgetDataResponse) obj);
                return unit;
            case 4:
                // checkNotNull throws on a null string. An empty string returns early, so an empty
                // emission never clears text already in the input.
                String it = (String) obj;
                Intrinsics.checkNotNull(it);
                if (it.length() <= 0) {
                    return unit;
                }
                SearchFragmentBinding searchFragmentBinding2 = owner.binding;
                if (searchFragmentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                searchFragmentBinding2.searchInput.setText(it);
                return unit;
            case 5:
                Boolean show = (Boolean) obj;
                Intrinsics.checkNotNull(show);
                // true shows the loading shimmer and false hides it. A null value fails
                // checkNotNull before either.
                if (show) {
                    SearchFragmentBinding searchFragmentBinding32 = owner.binding;
                    if (searchFragmentBinding32 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ShimmerFrameLayout shimmerSearch = searchFragmentBinding32.loadingShimmer;
                    Intrinsics.checkNotNullExpressionValue(shimmerSearch, "shimmerSearch");
                    CommonUtils.showShimmer(shimmerSearch);
                } else {
                    SearchFragmentBinding searchFragmentBinding33 = owner.binding;
                    if (searchFragmentBinding33 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ShimmerFrameLayout shimmerSearch2 = searchFragmentBinding33.loadingShimmer;
                    Intrinsics.checkNotNullExpressionValue(shimmerSearch2, "shimmerSearch");
                    CommonUtils.hideShimmer(shimmerSearch2);
                }
                return unit;
            case 6:
                OneShot oneShot = (OneShot) obj;
                SearchFragmentBinding searchFragmentBinding31 = owner.binding;
                if (searchFragmentBinding31 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ShimmerFrameLayout shimmerSearch3 = searchFragmentBinding31.loadingShimmer;
                Intrinsics.checkNotNullExpressionValue(shimmerSearch3, "shimmerSearch");
                // The shimmer is hidden before take is called, so it goes away even when no dialog
                // follows.
                CommonUtils.hideShimmer(shimmerSearch3);
                // Only a non-null value from take opens the dialog. A null result ends the branch
                // with just the shimmer hidden.
                Object take = oneShot.take();
                if (take != null) {
                    TimeoutActivity timeoutActivity = owner.hostActivity;
                    // With no host activity, no dialog is shown and the error is dropped.
                    if (timeoutActivity != null) {
                        // Dialog arguments: DialogType is is_no_internet, and the back button text
                        // is the fragment's close string.
                        Bundle dialogArgs = BundleKt.bundleOf(new Pair<>("DialogType", "is_no_internet"));
                        dialogArgs.putString("back_button_text", owner.getString(R.string.close));
                        // Three callbacks are passed in this order: SearchActionCallback kind 0,
                        // which acts on the trending view model; kind 1, which starts the home
                        // activity; and a FinishActivityAction bound to the host activity.
                        kotlin.jvm.functions.Function0 retryAction = new SearchActionCallback(owner,0);
                        kotlin.jvm.functions.Function0 homeAction = new SearchActionCallback(owner,1);
                        kotlin.jvm.functions.Function0 finishAction = new FinishActivityAction(timeoutActivity,7);
                        Navigator.showDialogWithCallbacks(timeoutActivity, dialogArgs, retryAction, homeAction, finishAction);
                    }
                }
                return unit;
            case 7:
                handleRank((WidgetDataResponse) obj);
                return unit;
            // Kinds not listed above also go to handleResults, whose default branch saves the list
            // as recentList.
            default:handleResults((List) obj);
                return unit;
        }
    }
}
