/*
 * Shows the movie tab of a TV home screen: a filter row offering released and upcoming, a
 * horizontal tag row, and a child container holding a MoviesVerticalGridFragment. onCreateView
 * stores the data binding that every other method reads. onViewCreated wires both rows, adds a
 * grid for the released filter, fetches a ContentViewModel from the host activity's store and logs
 * a screen view. Choosing a filter calls onItemSelected, which hides the overlay and adds a grid
 * built from the item's API value. setProgressVisible and setEmptyViewVisible throw if called
 * before onCreateView.
 */
package app.movies;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.TvEventDispatcher;
import app.analytics2.AnalyticsTracker;
import app.base2.TimeoutActivity;
import app.binding.BrowseBaseBinding2;
import app.dao.CardHolderBinding;
import app.viewmodel.ContentViewModel;
import app.coroutines.job.CommonUtils;
import app.dispatch.FocusSearchListener;
import home.TvHomeHost;
import app.metadata.Navigator;
import app.model.OptionItem;
import t0.d_2;
import t0.n_2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import app.tv.cards.ContentAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;

import detail.FilterAdapter;
import detail.FilterSelectListener;

import java.util.ArrayList;

/**
 * Implements FilterSelectListener so the filter row built in onViewCreated, which is given this
 * fragment, can call back into onItemSelected.
 */
public final class MoviesFragment extends HiltFragment implements FilterSelectListener {
    public static final int DEFAULT_TAB_INDEX;
    public BrowseBaseBinding2 binding;
    public FilterAdapter adapter;
    public ContentViewModel viewModel;
    public ContentAdapter previewTagsAdapter;
    public AnalyticsTracker analyticsHelper;
    public boolean isFirstLoad = true;
    /**
     * Handed to the tag adapter through setSpotlightTags in onViewCreated.
     */
    public final ArrayList tabItems = new ArrayList();

    /** The binding and the tag adapter under the names the movie grid reads them by. */
    public final BrowseBaseBinding2 getMBinding() { return binding; }
    public final ContentAdapter getMPreviewTagsAdapter() { return previewTagsAdapter; }

    static {
        DEFAULT_TAB_INDEX = 0;
    }

    /**
     * Each call builds a new grid fragment whose partner_name and contentType arguments both carry
     * the item's API value. It is placed in fragment_container through the child fragment manager,
     * so the grids stay scoped to this fragment.
     */
    public final void addMovieTabFragment(OptionItem optionItem) {
        MoviesVerticalGridFragment moviesVerticalGridFragment = new MoviesVerticalGridFragment();
        Bundle bundle = new Bundle();
        bundle.putString("partner_name", String.valueOf(optionItem.getValueToPassToApi()));
        bundle.putString("contentType", String.valueOf(optionItem.getValueToPassToApi()));
        moviesVerticalGridFragment.setArguments(bundle);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        Navigator.addFragment(moviesVerticalGridFragment, childFragmentManager, R.id.fragment_container, Boolean.FALSE, true, true);
    }

    @Override // detail.FilterSelectListener
    public final void onItemSelected(OptionItem optionItem) {
        // Clears the overlay before adding the new grid, so a visible message and a locked down
        // key do not carry over to the new tab.
        setProgressVisible(false);
        addMovieTabFragment(optionItem);
    }

    /**
     * True shows noResultLayout (visibility 0 is VISIBLE), focuses the selected filter view and
     * locks the adapter's down key. It then hides details and banner with INVISIBLE (4), which
     * keeps their layout space.
     */
    public final void setProgressVisible(boolean isVisible) {
        if (isVisible) {
            BrowseBaseBinding2 binding = this.binding;
            if (binding == null) {
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached; the same pattern guards every read of binding.
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            binding.noResultLayout.setVisibility(0);
            FilterAdapter filterAdapter = this.adapter;
            if (filterAdapter != null) {
                View view = filterAdapter.selectedView;
                if (view != null) {
                    view.requestFocus();
                }
            }
            FilterAdapter busyAdapter = this.adapter;
            if (busyAdapter != null) {
                busyAdapter.downKeyLocked = true;
            }
            BrowseBaseBinding2 detailsBinding = this.binding;
            if (detailsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            detailsBinding.detailsLayout.setVisibility(4);
            BrowseBaseBinding2 bannerBinding = this.binding;
            if (bannerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            bannerBinding.bannerImage.setVisibility(4);
            return;
        }
        // False acts only when the overlay is visible: the overlay becomes GONE (8) and the down
        // key is unlocked, while details and banner are left invisible.
        BrowseBaseBinding2 currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        if (currentBinding.noResultLayout.getVisibility() == 0) {
            BrowseBaseBinding2 hiddenBinding = this.binding;
            if (hiddenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            hiddenBinding.noResultLayout.setVisibility(8);
            FilterAdapter filterAdapter = this.adapter;
            if (filterAdapter != null) {
                filterAdapter.downKeyLocked = false;
            }
        }
    }

    /**
     * Shows the loader with VISIBLE (0) or hides it with INVISIBLE (4), keeping its space in the
     * layout either way.
     */
    public final void setEmptyViewVisible(boolean isVisible) {
        if (isVisible) {
            BrowseBaseBinding2 binding = this.binding;
            if (binding != null) {
                binding.loader.setVisibility(0);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
        BrowseBaseBinding2 binding = this.binding;
        if (binding != null) {
            binding.loader.setVisibility(4);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The passed inflater is not used. getLayoutInflater goes through
        // HiltFragment.onGetLayoutInflater, so the inflated views get the Hilt-wrapped context.
        LayoutInflater layoutInflater = getLayoutInflater();
        int defaultIndex = BrowseBaseBinding2.DEFAULT_INDEX;
        DataBinderMapperImpl mapper = d_2.a;
        BrowseBaseBinding2 inflated = (BrowseBaseBinding2) n_2.f(layoutInflater, R.layout.fragment_movies, container);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        // Kept in a field because every other method reads views through it and throws while it is
        // still null.
        this.binding = inflated;
        View root = inflated.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        BrowseBaseBinding2 binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ShimmerFrameLayout shimmerFrameLayout = binding.movieShimmer;
        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "shimmerMovieTab");
        // The shimmer placeholder starts before any content is wired.
        CommonUtils.showShimmer(shimmerFrameLayout);
        this.previewTagsAdapter = new ContentAdapter(4);
        this.previewTagsAdapter.setSpotlightTags(this.tabItems);
        BrowseBaseBinding2 tagsBinding = this.binding;
        if (tagsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // requireContext throws IllegalStateException when the fragment has no context, so this
        // first call fails early before any view work.
        requireContext();
        // Orientation 0 is horizontal and not reversed, giving a single sideways-scrolling row of
        // tags.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 0, false);
        RecyclerView recyclerView = tagsBinding.tagsRecycler;
        recyclerView.setLayoutManager(linearLayoutManager);
        ContentAdapter tagsAdapter = this.previewTagsAdapter;
        if (tagsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPreviewTagsAdapter");
            throw null;
        }
        recyclerView.setAdapter(tagsAdapter);
        // Two options: released, preselected, whose API value is the same string as its title; and
        // upcoming, whose title and API value come from different resources.
        ArrayList filterItems = new ArrayList();
        OptionItem releasedItem = new OptionItem();
        releasedItem.setTitle(getString(R.string.released_status));
        releasedItem.setValueToPassToApi(getString(R.string.released_status));
        releasedItem.setSelected(true);
        OptionItem upcomingItem = new OptionItem();
        upcomingItem.setTitle(getString(R.string.upcoming_heading));
        upcomingItem.setValueToPassToApi(getString(R.string.upcoming_status));
        filterItems.add(releasedItem);
        filterItems.add(upcomingItem);
        FragmentActivity activity = getActivity();
        // homeActivity is null when the host is some other activity, and the adapter receives it
        // as it is.
        TvNewHomeActivity homeActivity = activity instanceof TvNewHomeActivity ? (TvNewHomeActivity) activity : null;
        FilterAdapter filterAdapter = new FilterAdapter(filterItems, this, homeActivity, this, null, null, 48);
        this.adapter = filterAdapter;
        BrowseBaseBinding2 animatorBinding = this.binding;
        if (animatorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Removing the item animator stops the filter row from animating when its items change.
        animatorBinding.contentTypeRecycler.setItemAnimator(null);
        BrowseBaseBinding2 adapterBinding = this.binding;
        if (adapterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        adapterBinding.contentTypeRecycler.setAdapter(filterAdapter);
        // A separate item mirroring the released option goes straight to addMovieTabFragment, so
        // the released grid appears without any user selection.
        OptionItem initialItem = new OptionItem();
        initialItem.setTitle(getString(R.string.released_status));
        initialItem.setValueToPassToApi(getString(R.string.released_status));
        initialItem.setSelected(true);
        addMovieTabFragment(initialItem);
        BrowseBaseBinding2 focusBinding = this.binding;
        if (focusBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        focusBinding.contentTypeRecycler.requestFocus();
        TimeoutActivity hostActivity = this.hostActivity;
        ContentViewModel contentViewModel;
        // The view model comes from the host activity's store, so fragments of that activity
        // asking with the same key share one instance. With no host activity it stays null.
        if (hostActivity != null) {
            ViewModelStore viewModelStore = hostActivity.getViewModelStore();
            ViewModelProvider.Factory defaultViewModelProviderFactory = hostActivity.getDefaultViewModelProviderFactory();
            CreationExtras defaultViewModelCreationExtras = hostActivity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullParameter(viewModelStore, "store");
            Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
            Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
            CardHolderBinding viewModelProvider = new CardHolderBinding(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
            KClass modelClass = Reflection.getOrCreateKotlinClass(ContentViewModel.class);
            String qualifiedName = modelClass.getQualifiedName();
            // Local and anonymous classes have no qualified name, so no key could be built for
            // them.
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key is the fixed prefix plus the qualified name, here
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.viewmodel.ContentViewModel",
            // the same form androidx uses for its default key.
            contentViewModel = (ContentViewModel) viewModelProvider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        } else {
            contentViewModel = null;
        }
        this.viewModel = contentViewModel;
        if (contentViewModel != null) {
            MutableLiveData searchDefaults = contentViewModel.searchDefaults;
            if (searchDefaults != null) {
                // The observer is tied to the view's lifecycle owner, so it stops when the view is
                // destroyed and is added again on the next onViewCreated.
                searchDefaults.observe(getViewLifecycleOwner(), new TvEventDispatcher(this, 6));
            }
        }
        // The home host must be a TvNewHomeActivity for this cast to succeed; this fragment
        // registers itself as that activity's movies callback.
        TvHomeHost tvHomeHost = this.homeHost;
        if (tvHomeHost != null) {
            ((TvNewHomeActivity) tvHomeHost).setMoviesCallback(this);
        }
        BrowseBaseBinding2 paddingBinding = this.binding;
        if (paddingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Removes all padding from the browse frame.
        paddingBinding.browseFrame.setPadding(0, 0, 0, 0);
        BrowseBaseBinding2 frameBinding = this.binding;
        if (frameBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        FocusSearchListener focusSearchListener = new FocusSearchListener(this, 22);
        // Focus searches in the browse frame are routed through a FocusSearchListener bound to
        // this fragment.
        frameBinding.browseFrame.setOnFocusSearchListener(focusSearchListener);
        // HiltFragment.inject fills analyticsHelper during onAttach, so it is normally set by now;
        // a missing value throws instead of being skipped.
        AnalyticsTracker analyticsTracker = this.analyticsHelper;
        if (analyticsTracker != null) {
            analyticsTracker.trackScreenView("Movies", "MoviesDetailFragment");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
            throw null;
        }
    }
}
