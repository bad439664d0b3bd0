/*
 * Movies screen that builds its view in onCreateView, then in onViewCreated wires a horizontal tag
 * strip, a two-option released/upcoming filter row and a child grid loaded for the released
 * option. The content ViewModel is taken from the host activity's store, and its data is observed
 * for the life of the view. Picking a filter calls onItemSelected, which clears any no-result
 * state and swaps in a new ShowGridFragment. Every method here dereferences binding, so none may
 * run before onCreateView has assigned it; analyticsHelper is filled by HiltFragment.inject during
 * onAttach, before either view callback.
 */
package app.movies2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;

import app.account.TvEventDispatcher;
import app.analytics2.AnalyticsTracker;
import app.base2.BaseActivity;
import app.binding.BrowseBaseBinding2;
import app.fenvivan.callback.DispatchListener;
import app.coroutines.job.CommonUtils;
import app.metadata.Navigator;
import app.model.OptionItem;
import app.tv.cards.ContentAdapter;

import t0.n_2;

import detail.FilterAdapter;
import detail.FilterSelectListener;

import androidx.lifecycle.viewmodel.CreationExtras;

import home.TvHomeHost;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import app.dao.CardHolderBinding;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.viewmodel.ContentViewModel;

import java.util.ArrayList;

/**
 * Movies tab with a released/upcoming filter that shows the matching content grid.
 */
public final class MoviesFragment extends HiltFragment implements FilterSelectListener {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Stays null when there is no hostCallback, so users must null-check it.
     */
    public ContentViewModel moviesViewModel;

    public AnalyticsTracker analyticsHelper;

    /**
     * Assigned only in onCreateView; methods below throw NullPointerException if called earlier.
     */
    public BrowseBaseBinding2 binding;

    public FilterAdapter showAdapter;

    public ContentAdapter previewTagsAdapter;

    /**
     * Raw list handed to previewTagsAdapter as its tag source, so later changes to it reach that
     * adapter.
     */
    public final ArrayList previewTags = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ShimmerFrameLayout shimmerLayout = this.binding.movieShimmer;
        Intrinsics.checkNotNullExpressionValue(shimmerLayout, "shimmerMovieTab");
        CommonUtils.showShimmer(shimmerLayout);
        previewTagsAdapter = new ContentAdapter(4);
        previewTagsAdapter.setSpotlightTags(previewTags);
        requireContext();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed.
        this.binding.tagsRecycler.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
        this.binding.tagsRecycler.setAdapter(previewTagsAdapter);
        ArrayList filterOptions = new ArrayList();
        OptionItem itemReleased = new OptionItem();
        itemReleased.setTitle(getString(R.string.released_status));
        // Released passes its display string as the API value, while upcoming uses a separate
        // status string for the API value below.
        itemReleased.setValueToPassToApi(getString(R.string.released_status));
        itemReleased.setSelected(true);
        OptionItem itemUpcoming = new OptionItem();
        itemUpcoming.setTitle(getString(R.string.upcoming_heading));
        itemUpcoming.setValueToPassToApi(getString(R.string.upcoming_status));
        filterOptions.add(itemReleased);
        filterOptions.add(itemUpcoming);
        FragmentActivity activity = getActivity();
        // The activity is passed only when it is a TvNewHomeActivity, otherwise null.
        showAdapter = new FilterAdapter(filterOptions, this, activity instanceof TvNewHomeActivity ? (TvNewHomeActivity) activity : null, null, this, null, 40);
        this.binding.contentTypeRecycler.setItemAnimator(null);
        this.binding.contentTypeRecycler.setAdapter(showAdapter);
        // A separate option with the same released values, so the first grid load matches the
        // pre-selected released chip before any selection event.
        OptionItem defaultOption = new OptionItem();
        defaultOption.setTitle(getString(R.string.released_status));
        defaultOption.setValueToPassToApi(getString(R.string.released_status));
        defaultOption.setSelected(true);
        loadContentFragment(defaultOption);
        this.binding.contentTypeRecycler.requestFocus();
        BaseActivity owner = hostCallback;
        if (owner != null) {
            // Scoping the ViewModel to the host activity's store lets fragments of that activity
            // using the same key share one instance.
            ViewModelStore viewModelStore = owner.getViewModelStore();
            ViewModelProvider.Factory moviesViewModelFactory = owner.getDefaultViewModelProviderFactory();
            CreationExtras defaultViewModelCreationExtras = owner.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullParameter(viewModelStore, "store");
            Intrinsics.checkNotNullParameter(moviesViewModelFactory, "factory");
            Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
            CardHolderBinding moviesViewModelProvider = new CardHolderBinding(viewModelStore, moviesViewModelFactory, defaultViewModelCreationExtras);
            KClass modelClass = Reflection.getOrCreateKotlinClass(ContentViewModel.class);
            String qualifiedName = modelClass.getQualifiedName();
            // Kotlin reports no qualified name for local or anonymous classes, and the key below
            // needs one.
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key follows the AndroidX default-key format, so it resolves to the same instance
            // a plain ViewModelProvider.get would return.
            this.moviesViewModel = (ContentViewModel) moviesViewModelProvider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        } else {
            this.moviesViewModel = null;
        }
        ContentViewModel moviesViewModel = this.moviesViewModel;
        if (moviesViewModel != null) {
            MutableLiveData contentData = moviesViewModel.contentData;
            if (contentData != null) {
                // Bound to the view lifecycle owner so the observer is removed when the view is
                // destroyed, not when the fragment is.
                contentData.observe(getViewLifecycleOwner(), new TvEventDispatcher(this, 14));
            }
        }
        TvHomeHost homeHost = homeCallback;
        if (homeHost != null) {
            ((TvNewHomeActivity) homeHost).registerFragment(this);
        }
        this.binding.browseFrame.setPadding(0, 0, 0, 0);
        this.binding.browseFrame.setOnFocusSearchListener(new DispatchListener(this, 17));
        this.analyticsHelper.trackScreenView("Shows", "ShowDetailFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        // Uses getLayoutInflater() rather than the passed inflater; that path goes through
        // onGetLayoutInflater, whose inflater is cloned onto a HiltContextWrapper.
        BrowseBaseBinding2 inflate = (BrowseBaseBinding2) n_2.f(layoutInflater, R.layout.fragment_movies, container);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        View root = inflate.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Hides the no-result state and loads the grid for the chosen filter.
     */
    @Override
    public void onItemSelected(OptionItem filterItem) {
        // Passing false only hides a visible no-result layout and clears downKeyLocked; it never
        // shows anything.
        setLoading(false);
        loadContentFragment(filterItem);
    }

    /**
     * Replaces the contents of the fragment container with the selected filter type.
     */
    public final void loadContentFragment(final OptionItem filterItem) {
        ShowGridFragment showGridFragment = new ShowGridFragment();
        Bundle fragmentNewInstance = new Bundle();
        // The same value goes under both keys; choosing upcoming stores the upcoming_status string
        // as both partner_name and contentType. String.valueOf turns a null value into the text
        // "null".
        fragmentNewInstance.putString("partner_name", String.valueOf(filterItem.getValueToPassToApi()));
        fragmentNewInstance.putString("contentType", String.valueOf(filterItem.getValueToPassToApi()));
        showGridFragment.setArguments(fragmentNewInstance);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // A new child instance is built per selection, so grid state is not reused between
        // filters.
        Navigator.showFragment(showGridFragment, childFragmentManager, R.id.fragment_container, Boolean.FALSE, true, true);
    }

    /**
     * Shows the no-result layout and hides the details and banner when true; when false, hides a visible no-result layout.
     */
    public final void setLoading(final boolean loading) {
        // True shows the no-result layout and returns focus to the filter chip recorded as
        // selectedView, if the adapter has one.
        if (loading) {
            this.binding.noResultLayout.setVisibility(View.VISIBLE);
            View selectedChild;
            FilterAdapter filterAdapter = showAdapter;
            if (filterAdapter != null && (selectedChild = filterAdapter.selectedView) != null) {
                selectedChild.requestFocus();
            }
            FilterAdapter filterAdapter2 = showAdapter;
            if (filterAdapter2 != null) {
                // The flag stays set until a later setLoading(false) finds the no-result layout
                // visible.
                filterAdapter2.downKeyLocked = true;
            }
            // INVISIBLE keeps the space of the hidden details and banner, so the layout does not
            // shift.
            this.binding.detailsLayout.setVisibility(View.INVISIBLE);
            this.binding.bannerImage.setVisibility(View.INVISIBLE);
        } else if (this.binding.noResultLayout.getVisibility() == 0) {
            this.binding.noResultLayout.setVisibility(View.GONE);
            FilterAdapter filterAdapter3 = showAdapter;
            if (filterAdapter3 != null) {
                filterAdapter3.downKeyLocked = false;
            }
        }
    }

    /**
     * Toggles binding.loader, not the movieShimmer layout started in onViewCreated; hiding uses
     * INVISIBLE, so the loader keeps its space.
     */
    public final void setShimmerVisible(boolean isVisible) {
        if (isVisible) {
            this.binding.loader.setVisibility(View.VISIBLE);
        } else {
            this.binding.loader.setVisibility(View.INVISIBLE);
        }
    }
}
