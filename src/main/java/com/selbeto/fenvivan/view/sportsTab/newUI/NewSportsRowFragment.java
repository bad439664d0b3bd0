/*
 * Sports tab rows screen on Leanback. onCreate launches the tab load on an IO coroutine and
 * installs the rows adapter, the card presenter and the click and selection listeners.
 * onViewCreated aligns the grid and observes five SportsTabViewModel streams, each routed to a
 * SportsRowsCallback of its own kind, 0 to 4. The static FirebaseRegistry.valueListener holds this
 * fragment's callback only between onResume and onPause, and onResume also reloads the trending
 * row when trendingRowIndex is set.
 */
package com.selbeto.fenvivan.view.sportsTab.newUI;

import android.os.Bundle;
import android.view.View;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.VerticalGridView;

import app.analytics2.AnalyticsTracker;

import app.tv.cards.ContentPresenterSelector;
import app.tv.cards.LeanbackRowsPresenter;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.mongoDBTracking.MongoDBViewModel;
import com.selbeto.fenvivan.viewmodel.SportsTabViewModel;

import app.contenttype.LiveDataObserver;

import app.tv.detail.SafeListProvider;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

import app.tv.home.FragmentCallback;

import java.util.List;
import java.util.stream.Collectors;

import app.viewmodel.jobs.SportsTabLoader;
import app.viewmodel.jobs.SportsTrendingLoader;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.livetv.ViewModelCreationExtrasProvider;
import app.livetv.ViewModelFactoryProvider;
import app.livetv.ViewModelStoreProvider;

import app.model.ActiveWidget;

import app.picker.DispatchLambda;

import app.sports.HiltBaseRowFragment;
import app.sports.SportsRowsCallback;
import app.sports.SportsTabFragment;

import unnamed.FirebaseRegistry;

import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelKt;

public final class NewSportsRowFragment extends HiltBaseRowFragment {

    /** When not -1, onResume refreshes the trending row. */
    public int trendingRowIndex = -1;
    /**
     * Built in onCreate only when still null, so a presenter assigned before onCreate is kept.
     */
    public ContentPresenterSelector cardPresenter;
    public boolean renewalWidgetChecked;
    public static final int DEFAULT_ROW_INDEX = 0;
    public AnalyticsTracker analyticsHelper;
    /**
     * Resolved on the first getValue call and cached after that. The store, creation extras and
     * factory providers built in the constructor all read the same ownerLazy, so all three come
     * from one owner.
     */
    public final ViewModelLazy viewModel$delegate;

    public NewSportsRowFragment() {
        DispatchLambda ownerProducer = new DispatchLambda(this, 2);
        kotlin.LazyThreadSafetyMode[] lazyModes = kotlin.LazyThreadSafetyMode.values();
        kotlin.Lazy ownerLazy = kotlin.LazyKt.lazy(new SafeListProvider(ownerProducer, 7));
        viewModel$delegate = com.bumptech.glide.c_2.l(this, Reflection.getOrCreateKotlinClass(SportsTabViewModel.class),
                new ViewModelStoreProvider(ownerLazy, 4), new ViewModelCreationExtrasProvider(ownerLazy, 4),
                new ViewModelFactoryProvider(this, ownerLazy, 4));
    }

    /**
     * Returns null whenever the adapter is not an ArrayObjectAdapter, including before onCreate
     * sets one: getAdapter is then null and the instanceof test fails, so callers must check.
     */
    public final ArrayObjectAdapter getRowsAdapter() {
        ObjectAdapter objectAdapter = getAdapter();
        if (objectAdapter instanceof ArrayObjectAdapter) {
            return (ArrayObjectAdapter) objectAdapter;
        }
        return null;
    }

    public final SportsTabViewModel getViewModel() {
        return (SportsTabViewModel) this.viewModel$delegate.getValue();
    }

    // The view model under the name the rows' selection listener (l_2 kind 10) calls.
    public final SportsTabViewModel getSportsTabViewModel() {
        return getViewModel();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Builds a provider over this fragment's own store, factory and extras, and fetches
        // MongoDBViewModel under the DefaultKey prefix plus the qualified class name. That is the
        // key ViewModelProvider.get uses by default, so a plain get of that class here yields the
        // same instance.
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        cg.a_2 provider = new cg.a_2(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        kotlin.reflect.KClass modelClass = Reflection.getOrCreateKotlinClass(MongoDBViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        MongoDBViewModel mongoDBViewModel = (MongoDBViewModel) provider.r(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));

        // Explicitly load sports tabs and content
        SportsTabViewModel vm = getViewModel();
        // Runs in the view model's scope on the IO dispatcher, so the load carries on across
        // fragment recreation and is cancelled only when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SportsTabLoader(vm, null));

        // Set here in onCreate, before onViewCreated registers the observers, so getRowsAdapter
        // already returns this adapter when the first emission arrives.
        ArrayObjectAdapter adapter = new ArrayObjectAdapter(new LeanbackRowsPresenter());
        setAdapter(adapter);

        if (cardPresenter == null) {
            cardPresenter = new ContentPresenterSelector(this);
        }

        // row item listeners
        setOnItemViewClickedListener(new androidx.leanback.app.l_2(this, 9));
        setOnItemViewSelectedListener(new androidx.leanback.app.l_2(this, 10));
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Clearing the static slot stops the callback from reaching this fragment while it is
        // paused; onResume installs a fresh one.
        rd.d_2 reference = FirebaseRegistry.reference;
        FirebaseRegistry.valueListener = null;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // -1 means no trending row is known, so nothing is reloaded.
        if (trendingRowIndex != -1) {
            SportsTabViewModel vm = getViewModel();
            List<ActiveWidget> widgets = vm.items;
            ActiveWidget trendingWidget = null;

            if (widgets != null) {
                // Picks the first widget whose template name matches trending_in_sports ignoring
                // case, so Trending_In_Sports also matches. A null items list or no match leaves
                // trendingWidget null, and no reload is launched.
                List<ActiveWidget> filtered = widgets.stream()
                        .filter(w -> "trending_in_sports".equalsIgnoreCase(w.getTemplate_name()))
                        .collect(Collectors.toList());
                if (!filtered.isEmpty()) {
                    trendingWidget = filtered.get(0);
                }
            }

            if (trendingWidget != null) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SportsTrendingLoader(vm, trendingWidget, null));
            }
        }

        try {
            // A new FragmentCallback replaces whatever listener the slot held. Any exception here
            // is swallowed, and the fragment resumes without a listener.
            FirebaseRegistry.valueListener = new FragmentCallback(this, 4);
        } catch (Exception e) {
            // registration errors are ignored
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        VerticalGridView gridView = getVerticalGridView();
        if (gridView != null) {
            // An offset percent of -1 disables the percentage part, so items align by the fixed
            // offset of 0 plus padding.
            gridView.setItemAlignmentOffset(0);
            gridView.setItemAlignmentOffsetPercent(-1.0f);
            gridView.setItemAlignmentOffsetWithPadding(true);
            // The window keeps a fixed offset of the 25dp dimension in pixels, truncated to int,
            // with the percentage disabled again by -1. Mode 2 is Leanback's high-edge window
            // alignment.
            gridView.setWindowAlignmentOffset((int) gridView.getContext().getResources().getDimension(R.dimen.dimen_25dp));
            gridView.setWindowAlignmentOffsetPercent(-1);
            gridView.setWindowAlignment(2);
        }

        SportsTabViewModel vm = getViewModel();

        // Each stream is observed with the view lifecycle owner, so observers drop when the view
        // is destroyed and a recreated view does not stack duplicates. The second argument of each
        // SportsRowsCallback tells which stream it handles.
        vm.sportsData.observe(getViewLifecycleOwner(), new LiveDataObserver(25, new SportsRowsCallback(this, 0)));

        vm.stateData.observe(getViewLifecycleOwner(), new LiveDataObserver(25, new SportsRowsCallback(this, 1)));

        vm.rankData.observe(getViewLifecycleOwner(), new LiveDataObserver(25, new SportsRowsCallback(this, 2)));

        vm.pageData.observe(getViewLifecycleOwner(), new LiveDataObserver(25, new SportsRowsCallback(this, 3)));

        vm.messageData.observe(getViewLifecycleOwner(), new LiveDataObserver(25, new SportsRowsCallback(this, 4)));

        boolean insideSportsTab = getParentFragment() instanceof SportsTabFragment;
    }
}
