/*
 * Shows trending titles in search as a four-column grid of cards and reacts to focus and clicks on
 * them. onCreate sets up the grid and registers this fragment as both selection and click
 * listener. It then fetches one view model from this fragment's own store and the search view
 * model from the parent fragment's store, and starts three loading jobs on the IO dispatcher.
 * onViewCreated observes the search view model's query state while the view lives. A click on a
 * Rank item logs movie or show events to two trackers, then opens the detail screen with that
 * title's identifiers.
 */
package app.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.s0_2;
import androidx.leanback.widget.t0_2;
import androidx.leanback.widget.Presenter;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.selbeto.fenvivan.mongoDBTracking.MongoDBViewModel;
import com.selbeto.fenvivan.view.newDetail.TvDetailActivity;
import com.selbeto.fenvivan.viewmodel.SearchViewModel;

import app.analytics2.AnalyticsTracker;
import app.base.DpadKeyListener;
import app.fenvivan.callbacks.MultiLambda;
import app.tv.cards.CardPresenter;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import ui.grid.GridPresenter;
import app.viewmodel.jobs.SearchCoroutine;
import app.viewmodel.jobs.SearchLanguagesCoroutine;
import app.viewmodel.jobs.SearchLoadCoroutine;
import app.model.Provider;
import app.model.Rank;
import app.model.WhereToWatch;
import app.profile2.ObserverFunctionAdapter;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

/**
 * Implements both listener interfaces itself, so the two methods below receive item focus and
 * click events once onCreate registers this instance.
 */
public final class SearchTrendingFragment extends HiltLeanbackRowFragment implements s0_2, t0_2 {
    /**
     * Position in a title's where-to-watch list whose provider id goes into the detail intent; the
     * click-tracking blocks read element 0 directly.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Fetched from the parent fragment's store in onCreate, so it is shared with the parent and is
     * null until onCreate has run.
     */
    public SearchViewModel mSearchViewModel;
    public MongoDBViewModel mMongoDBViewModel;
    /**
     * Defaults to false and is set only when arguments exist; it switches every source label
     * between the local-search and search variants, e.g. true gives LocalSearchTrending.
     */
    public boolean fromLocalSearch;
    /**
     * Not assigned in this class; m uses it only inside try blocks, so any exception from those
     * calls is printed and does not stop navigation.
     */
    public AnalyticsTracker analyticsHelper;

    /**
     * Backing list for the grid; the card presenter is given this fragment. Positions from indexOf
     * on this adapter are reported as the clicked title's position.
     */
    public final ArrayObjectAdapter adapter = new ArrayObjectAdapter(new CardPresenter(this));
    /**
     * Column count handed to the grid presenter in onCreate.
     */
    public final int numColumns = 4;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        GridPresenter gridPresenter = new GridPresenter(0, 1);
        CreationExtras defaultViewModelCreationExtras;
        ViewModelStore viewModelStore = this.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.getDefaultViewModelProviderFactory();
        defaultViewModelCreationExtras = this.getDefaultViewModelCreationExtras();
        // Built over this fragment's own store, so the view model fetched through it is scoped to
        // this fragment.
        cg.a_2 viewModelProvider = new cg.a_2(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);

        kotlin.reflect.KClass mongoDBViewModelClass = Reflection.getOrCreateKotlinClass(MongoDBViewModel.class);
        String mongoDBViewModelName = mongoDBViewModelClass.getQualifiedName();
        // getQualifiedName returns null for local and anonymous classes, so they are refused here;
        // the name is also needed to build the lookup key.
        if (mongoDBViewModelName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key has the same form as ViewModelProvider's default key, so repeated lookups of
        // this class in this store give the same instance.
        this.mMongoDBViewModel = (MongoDBViewModel) viewModelProvider.r(mongoDBViewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(mongoDBViewModelName));

        gridPresenter.setNumberOfColumns(numColumns);
        gridPresenter.setShadowEnabled(false);
        setGridPresenter(gridPresenter);
        // Registering this instance routes focus changes and clicks on grid items to the methods
        // below.
        setOnItemViewSelectedListener(this);
        setOnItemViewClickedListener(this);
        setAdapter(adapter);
        // Missing arguments leave fromLocalSearch false, and getBoolean also reads a missing key
        // as false.
        Bundle arguments = getArguments();
        if (arguments != null) {
            fromLocalSearch = arguments.getBoolean("is_from_local_search");
        }

        // The search view model is shared with the parent fragment
        CreationExtras defaultViewModelCreationExtras1;
        // requireParentFragment throws IllegalStateException when this fragment is not hosted as a
        // child of another fragment.
        Fragment parentFragment = this.requireParentFragment();
        ViewModelStore viewModelStore1 = parentFragment.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory1 = parentFragment.getDefaultViewModelProviderFactory();
        defaultViewModelCreationExtras1 = parentFragment.getDefaultViewModelCreationExtras();
        cg.a_2 fragmentViewModelProvider = new cg.a_2(viewModelStore1, defaultViewModelProviderFactory1, defaultViewModelCreationExtras1);
        kotlin.reflect.KClass searchViewModelClass = Reflection.getOrCreateKotlinClass(SearchViewModel.class);
        String searchViewModelName = searchViewModelClass.getQualifiedName();
        if (searchViewModelName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Same key form as above but over the parent's store, so this fragment and its parent work
        // on one search view model.
        this.mSearchViewModel = (SearchViewModel) fragmentViewModelProvider.r(searchViewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(searchViewModelName));
        // The three jobs run on the IO dispatcher in the search view model's scope, which belongs
        // to the parent's view model. They outlive this fragment's view and stop only when that
        // view model is cleared, and each new onCreate launches another set.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.mSearchViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SearchCoroutine(mSearchViewModel, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.mSearchViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SearchLoadCoroutine(mSearchViewModel, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.mSearchViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SearchLanguagesCoroutine(mSearchViewModel, null));


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on onCreate having assigned this field.
        SearchViewModel searchViewModel = this.mSearchViewModel;

        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        MultiLambda qw = new MultiLambda(this, 29);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view registers a fresh one without doubling updates.
        searchViewModel.queryState.observe(lifecycleOwner, new ObserverFunctionAdapter(26, qw));
    }




    @Override
    public void i(Presenter.ViewHolder itemViewHolder, Object selectedItem, RowPresenter.ViewHolder rowViewHolder, Object row) {
        // Only Rank items get the key listener; other focused items are ignored.
        if (selectedItem instanceof Rank) {
            adapter.indexOf(selectedItem);
            View view = itemViewHolder != null ? itemViewHolder.view : null;

            // The view holder may be null, in which case no listener is set.
            if (view != null) {
                // setOnKeyListener replaces any earlier listener, so each time an item gains focus
                // its view gets a new one.
                view.setOnKeyListener(new DpadKeyListener(3, this, selectedItem, selectedItem));

            }

        }
    }

    @Override
    public void m(Presenter.ViewHolder itemViewHolder, Object selectedItem, ListRowPresenter.ViewHolder rowViewHolder, ListRow row) {

        // Clicks on anything other than a Rank do nothing.
        if (selectedItem instanceof Rank) {
            // Stays empty unless the first where-to-watch entry has a provider name; e.g. an empty
            // list or a null provider sends an empty provider.
            String provider="";
            // Matching ignores case, so MOVIE and Movie both count; a type that is neither movie
            // nor show skips both tracking blocks but still navigates.
            if(StringsKt.equals("movie",((Rank) selectedItem).getContent_type(),true)){
                if (((Rank) selectedItem).getMovieShowInfo()!=null&&((Rank) selectedItem).getMovieShowInfo().getWhereToWatch()!=null&&!((Rank) selectedItem).getMovieShowInfo().getWhereToWatch().isEmpty()) {
                    // Only the first entry's provider is reported, even when several services are
                    // listed.
                    WhereToWatch firstWhereToWatch = ((Rank) selectedItem).getMovieShowInfo().getWhereToWatch().get(0);
                    if (firstWhereToWatch!=null&&firstWhereToWatch.getProvider()!=null&&firstWhereToWatch.getProvider().getName()!=null) {
                        provider = firstWhereToWatch.getProvider().getName();
                    }
                }
                // The last argument marks which optional arguments keep their defaults
                MongoDBViewModel.trackEvent(mMongoDBViewModel,"movie_click",fromLocalSearch?"LocalSearchTrending":"SearchTrending",((Rank) selectedItem).getMovieShowInfo()!=null?((Rank) selectedItem).getMovieShowInfo().getName():null,((Rank) selectedItem).getMovieShowInfo()!=null?((Rank) selectedItem).getMovieShowInfo().getId():null, ((Rank) selectedItem).getContent_type(),null, ((Rank) selectedItem).getMovieShowInfo()!=null&&((Rank) selectedItem).getMovieShowInfo().getPrimaryLanguage()!=null? ((Rank) selectedItem).getMovieShowInfo().getPrimaryLanguage().getName():null,null,provider,null,adapter.indexOf(selectedItem),null,null,null,null,null,null,null,134184576);
                // Only the AnalyticsTracker call is wrapped, so a failure there, including from
                // requireContext, is printed instead of ending the click; the trackEvent call
                // above is outside the try.
                try {
                    AnalyticsTracker tracker = analyticsHelper;
                    Context context = this.requireContext();
                    // For movies the last argument is the Rank's content type, while the show
                    // block below passes the content type from the title info.
                    tracker.trackMovieClick(context, fromLocalSearch ? "LocalSearch" : "Search", "Trending",((Rank) selectedItem).getMovieShowInfo()!=null?((Rank) selectedItem).getMovieShowInfo().getName():null, ((Rank) selectedItem).getMovieShowInfo()!=null?((Rank) selectedItem).getMovieShowInfo().getPrimaryLanguage()!=null?((Rank) selectedItem).getMovieShowInfo().getPrimaryLanguage().getName():null:null, ((Rank) selectedItem).getMovieShowInfo()!=null?((Rank) selectedItem).getMovieShowInfo().getFenvivanId():null, ((Rank) selectedItem).getMovieShowInfo()!=null?((Rank) selectedItem).getMovieShowInfo().getGenres():null, (ArrayList<WhereToWatch>) (((Rank) selectedItem).getMovieShowInfo()!=null?((Rank) selectedItem).getMovieShowInfo().getWhereToWatch():null), ((Rank) selectedItem).getContent_type());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A separate check rather than an else branch; provider is still empty on entry,
            // because one content type cannot match both movie and show.
            if(StringsKt.equals("show",((Rank) selectedItem).getContent_type(),true)){
                if (((Rank) selectedItem).getMovieShowInfo()!=null&&((Rank) selectedItem).getMovieShowInfo().getWhereToWatch()!=null&&!((Rank) selectedItem).getMovieShowInfo().getWhereToWatch().isEmpty()) {
                    WhereToWatch firstWhereToWatch = ((Rank) selectedItem).getMovieShowInfo().getWhereToWatch().get(0);
                    if (firstWhereToWatch!=null&&firstWhereToWatch.getProvider()!=null&&firstWhereToWatch.getProvider().getName()!=null) {
                        provider = firstWhereToWatch.getProvider().getName();
                    }
                }
                // The last argument marks which optional arguments keep their defaults
                MongoDBViewModel.trackEvent(mMongoDBViewModel,"show_click",fromLocalSearch?"LocalSearchTrending":"SearchTrending",((Rank) selectedItem).getMovieShowInfo()!=null?((Rank) selectedItem).getMovieShowInfo().getName():null,((Rank) selectedItem).getMovieShowInfo()!=null?((Rank) selectedItem).getMovieShowInfo().getId():null, ((Rank) selectedItem).getContent_type(),null, ((Rank) selectedItem).getMovieShowInfo()!=null&&((Rank) selectedItem).getMovieShowInfo().getPrimaryLanguage()!=null? ((Rank) selectedItem).getMovieShowInfo().getPrimaryLanguage().getName():null,null,provider,null,adapter.indexOf(selectedItem),null,null,null,null,null,null,null,134184576);
                try {
                    AnalyticsTracker tracker = analyticsHelper;
                    Context context = this.requireContext();
                    // Same arguments as the movie call except the final content type, which comes
                    // from the title info and is null when that info is missing.
                    tracker.trackShowClick(context, fromLocalSearch ? "LocalSearch" : "Search", "Trending",((Rank) selectedItem).getMovieShowInfo()!=null?((Rank) selectedItem).getMovieShowInfo().getName():null, ((Rank) selectedItem).getMovieShowInfo()!=null?((Rank) selectedItem).getMovieShowInfo().getPrimaryLanguage()!=null?((Rank) selectedItem).getMovieShowInfo().getPrimaryLanguage().getName():null:null, ((Rank) selectedItem).getMovieShowInfo()!=null?((Rank) selectedItem).getMovieShowInfo().getFenvivanId():null, ((Rank) selectedItem).getMovieShowInfo()!=null?((Rank) selectedItem).getMovieShowInfo().getGenres():null, (ArrayList<WhereToWatch>) (((Rank) selectedItem).getMovieShowInfo()!=null?((Rank) selectedItem).getMovieShowInfo().getWhereToWatch():null), ((Rank) selectedItem).getMovieShowInfo()!=null?((Rank) selectedItem).getMovieShowInfo().getContentType():null);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Navigation depends only on title info being present, not on content type, so
            // untracked types still open the detail screen.
            if (((Rank) selectedItem).getMovieShowInfo()!=null) {
                Intent intent = new Intent(this.requireActivity(), TvDetailActivity.class);
                intent.putExtra("seo_url", ((Rank) selectedItem).getMovieShowInfo().getSeoUrl());
                intent.putExtra("contentType", ((Rank) selectedItem).getMovieShowInfo().getContentType());
                intent.putExtra("show_id", ((Rank) selectedItem).getMovieShowInfo().getId());
                // Uses the same source labels as the trackEvent calls, so the detail screen
                // receives the same source as the logged click.
                intent.putExtra("source_page",fromLocalSearch?"LocalSearchTrending":"SearchTrending");
                intent.putExtra("fenvivan_id",((Rank) selectedItem).getMovieShowInfo().getFenvivanId());
                // provider_id is added only for a non-empty list; a null first entry or provider
                // still adds the key, with a null value.
                if (!(((Rank) selectedItem).getMovieShowInfo().getWhereToWatch() == null || ((Rank) selectedItem).getMovieShowInfo().getWhereToWatch().isEmpty())) {
                    WhereToWatch firstWhereToWatch = ((Rank) selectedItem).getMovieShowInfo().getWhereToWatch().get(DEFAULT_INDEX);
                    Provider firstProvider = firstWhereToWatch != null ? firstWhereToWatch.getProvider() : null;
                    intent.putExtra("provider_id",firstProvider != null ? firstProvider.getId() : null);
                }
                // Started after all tracking calls, so the click events are issued before the
                // detail screen opens.
                startActivity(intent);
            }


        }
    }

}
