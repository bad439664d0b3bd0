/*
 * Shows search content as cards in a four-column leanback grid backed by one ArrayObjectAdapter,
 * fed through a SearchViewModel shared with the parent fragment. onCreate sets up the grid,
 * registers this fragment as both item-selected and item-clicked listener, resolves the view model
 * from the parent's store and may start performSearch. onViewCreated then observes the view
 * model's result, filter and suggestion LiveData with SearchResultsObserver kinds 0, 1 and 2,
 * which append to rowsAdapter. Selecting a card installs a key listener on its view, and m opens
 * TvDetailActivity for the item.
 */
package app.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.VerticalGridPresenter;
import androidx.leanback.widget.s0_2;
import androidx.leanback.widget.t0_2;
import androidx.leanback.widget.Presenter;

import app.coroutines.job.CommonUtils;
import kotlinx.coroutines.Dispatchers;
import com.google.gson.Gson;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import app.model.MovieShowInfo;
import app.model.Provider;
import app.model.SearchResult;
import app.model.WhereToWatch;
import app.profile2.ObserverFunctionAdapter;
import app.tv.cards.CardPresenter;
import ui.grid.GridPresenter;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.viewmodel.jobs.SearchRecentContinuation;
import app.dao.CardHolderBinding;

import com.google.android.gms.internal.play_billing.k0_2;
import com.selbeto.fenvivan.view.newDetail.TvDetailActivity;
import com.selbeto.fenvivan.viewmodel.SearchViewModel;

import detail.FilterKeyListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SearchFragment extends HiltLeanbackFragment implements s0_2, t0_2 {

    /**
     * Assigned in onCreate. Before that, performSearch and onViewCreated throw an
     * uninitialized-property exception naming mSearchViewModel.
     */
    public SearchViewModel searchViewModel;
    /**
     * The grid's only adapter, holding Rank and SearchResult items that SearchResultsObserver
     * appends. performSearch clears it, but the observers only add, so new results are placed
     * after whatever is already shown.
     */
    public final ArrayObjectAdapter rowsAdapter = new ArrayObjectAdapter(new CardPresenter(this));

    /** performSearch under the name the search screen calls it by when the query is cleared. */
    public final void reset() {
        performSearch();
    }

    public final void performSearch() {
        // The adapter is cleared before the view model check, so the grid empties even when the
        // call then throws.
        this.rowsAdapter.clear();
        SearchViewModel searchViewModel2 = this.searchViewModel;
        if (searchViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSearchViewModel");
            throw null;
        }
        Gson jsonParser = new Gson();
        ArrayList results = new ArrayList<>();
        // launch returns at once. SearchRecentContinuation receives the view model, a fresh Gson
        // and an empty list, and runs on the IO dispatcher within the view model's scope.
        BuildersKt.launch(CommonUtils.getViewModelScope(searchViewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SearchRecentContinuation(searchViewModel2, jsonParser, results, null));
    }

    @Override
    public final void i(Presenter.ViewHolder viewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Object row) {
        // Other item types get no key listener, and a null view holder or view is skipped as well.
        if (item instanceof MovieShowInfo || (item instanceof SearchResult)) {
            this.rowsAdapter.indexOf(item);
            if ((viewHolder != null ? viewHolder.view : null) != null) {
                viewHolder.view.setOnKeyListener(new FilterKeyListener(1, this, item));
            }
        }
    }

    @Override
    public final void m(Presenter.ViewHolder viewHolder, Object item, ListRowPresenter.ViewHolder rowViewHolder, ListRow row) {
        String id = null;
        // Extras for a MovieShowInfo item. A SearchResult item also sends sport_format, and any
        // other item type opens nothing.
        if (item instanceof MovieShowInfo) {
            Intent intent = new Intent(requireActivity(), TvDetailActivity.class);
            MovieShowInfo movieShowInfo = (MovieShowInfo) item;
            intent.putExtra("seo_url", movieShowInfo.getSeoUrl());
            intent.putExtra("contentType", movieShowInfo.getContentType());
            intent.putExtra("show_id", movieShowInfo.getId());
            intent.putExtra("fenvivan_id", movieShowInfo.getFenvivanId());
            Collection<WhereToWatch> whereToWatch = (Collection<WhereToWatch>) movieShowInfo.getWhereToWatch();


            // provider_id comes from the first where-to-watch entry's provider. Example: a list
            // whose first entry has provider id "p" sends "p"; a null first entry or provider
            // sends a null provider_id; a null or empty list sends no provider_id extra at all.
            if (whereToWatch != null && !whereToWatch.isEmpty()) {
                List<WhereToWatch> whereToWatch1 = movieShowInfo.getWhereToWatch();
                if(whereToWatch1 != null){
                    WhereToWatch whereToWatch2 = whereToWatch1.get(0);
                    if(whereToWatch2 != null){
                        Provider provider = whereToWatch2.getProvider();
                        if(provider != null){
                            id = provider.getId();
                        }
                    }
                }

                intent.putExtra("provider_id", id);

            }
            startActivity(intent);
        } else if (item instanceof SearchResult) {
            Intent intent = new Intent(requireActivity(), TvDetailActivity.class);
            SearchResult searchResult = (SearchResult) item;
            intent.putExtra("seo_url", searchResult.getSeoUrl());
            intent.putExtra("contentType", searchResult.getContent_type());
            intent.putExtra("show_id", searchResult.get_id());
            intent.putExtra("fenvivan_id", searchResult.getFenvivanId());
            intent.putExtra("sport_format", searchResult.getFormat());
            Collection whereToWatch1 = searchResult.getWhereToWatch();

            // Same first-entry rule as the MovieShowInfo branch, with the same null and empty
            // cases.
            if (whereToWatch1 != null && !whereToWatch1.isEmpty()) {
                ArrayList<WhereToWatch> whereToWatch = searchResult.getWhereToWatch();
                String providerId = null;
                if (whereToWatch != null) {
                    WhereToWatch whereToWatch2 = whereToWatch.get(0);
                    if (whereToWatch2 != null) {
                        Provider provider = whereToWatch2.getProvider();
                        if (provider != null) {
                            providerId = provider.getId();
                        }
                    }
                }
                intent.putExtra("provider_id", providerId);
            }
            startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        // The column count comes from numColumns, which the constructor fixes at 4; shadows are
        // turned off.
        VerticalGridPresenter gridPresenter = new GridPresenter(0, 1);
        gridPresenter.setNumberOfColumns(this.numColumns);
        gridPresenter.setShadowEnabled(false);
        setGridPresenter(gridPresenter);
        setOnItemViewSelectedListener(this);
        setOnItemViewClickedListener(this);
        setAdapter(this.rowsAdapter);
        Fragment parent = requireParentFragment();
        Intrinsics.checkNotNullExpressionValue(parent, "requireParentFragment(...)");
        // The view model is looked up in the parent fragment's store, using the parent's factory
        // and creation extras, so it lives in and is shared through that store.
        // requireParentFragment throws IllegalStateException when there is no parent.
        CardHolderBinding mViewModelFactory = new CardHolderBinding(parent.getViewModelStore(), parent.getDefaultViewModelProviderFactory(), parent.getDefaultViewModelCreationExtras());
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SearchViewModel.class);
        String qualifiedName = viewModelClass.getQualifiedName();
        // Only local or anonymous classes lack a qualified name, and for them the lookup is
        // refused with IllegalArgumentException.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the default-key prefix plus the qualified class name, so a default-key lookup
        // of SearchViewModel in the parent's store returns this same object.
        this.searchViewModel = (SearchViewModel) mViewModelFactory.get(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        // At creation, performSearch runs only when k0_2.p returns false for "is_user_logged_in",
        // with false as the fallback.
        if (!k0_2.p("is_user_logged_in", false)) {
            this.performSearch();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {

        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The observers use the view lifecycle owner, so they detach when the view is destroyed
        // and are added again each time the view is recreated, while the view model stays in the
        // parent's store.
        SearchViewModel searchViewModel = this.searchViewModel;
        if (searchViewModel != null) {
            ObserverFunctionAdapter searchResultsObserver = new ObserverFunctionAdapter(23, new SearchResultsObserver(this, 0));
            searchViewModel.resultState.observe(this.getViewLifecycleOwner(), searchResultsObserver);
            SearchViewModel searchViewModel2 = this.searchViewModel;
            if (searchViewModel2 != null) {
                ObserverFunctionAdapter observerFilter = new ObserverFunctionAdapter(23, new SearchResultsObserver(this, 1));
                searchViewModel2.filterState.observe(this.getViewLifecycleOwner(), observerFilter);
                SearchViewModel searchViewModel3 = this.searchViewModel;
                if (searchViewModel3 != null) {
                    ObserverFunctionAdapter observerSuggestions = new ObserverFunctionAdapter(23, new SearchResultsObserver(this, 2));
                    searchViewModel3.suggestionState.observe(this.getViewLifecycleOwner(), observerSuggestions);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mSearchViewModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mSearchViewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mSearchViewModel");
        throw null;
    }

    public static final int DEFAULT_INDEX = 0;

    /**
     * The only assignment of the final numColumns; onCreate reads it, so the grid always has four
     * columns.
     */
    public SearchFragment() {
        this.numColumns = 4;
    }
    public final int numColumns;
}
