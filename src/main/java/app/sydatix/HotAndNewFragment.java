/*
 * Drives a TV screen that shows a tab's preview tags, a replaceable row of content rails, and
 * loading and empty states, all fed by HotAndNewViewModel. onCreate gets that view model from the
 * fragment's own store and starts HotAndNewLoader on the IO dispatcher in its scope, so loading
 * begins before any view exists. onCreateView then binds the layout and subscribes to the view
 * model's LiveData, which delivers the latest values once the view lifecycle is active.
 * onViewCreated adds a ContentViewModel from the host's store, observes its events, starts two
 * shimmer placeholders and logs the screen view. Every member that reads binding must run after
 * onCreateView has set it.
 */
package app.sydatix;

import com.selbeto.fenvivan.view.newAndHot.HotAndNewRowFragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.model.PageChildMapping;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;
import com.selbeto.fenvivan.viewmodel.HotAndNewViewModel;
import com.selbeto.fenvivan.widget.Loader;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import app.binding.DeleteAccountOtpBinding;

import app.coroutines.job.CommonUtils;

import app.tv.cards.ContentAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.metadata.Navigator;

import app.viewmodel.jobs.HotAndNewLoader;

import app.tv.home2.FinishActivityAction;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import app.analytics2.AnalyticsTracker;

import app.account.TvEventDispatcher;

import app.fenvivan.callback.DispatchListener;

import app.dao.CardHolderBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

import app.viewmodel.ContentViewModel;

@AndroidEntryPoint
public final class HotAndNewFragment extends BaseHiltFragment {

    /**
     * Assigned in onCreate, which runs before onCreateView, so the observers registered there find
     * it set.
     */
    public HotAndNewViewModel hotAndNewViewModel;
    /**
     * Set in onCreateView from bind(); every method that touches a view reads it, so none of them
     * may run before the view is created.
     */
    public DeleteAccountOtpBinding binding;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created in onCreateView with argument 4 and attached to the horizontal list binding.etOtp6;
     * setTabTags replaces its items.
     */
    public ContentAdapter previewTagsAdapter;
    /**
     * Passed, with whatever it holds at that moment, as the "list" argument of each row fragment
     * that createRailFragment builds.
     */
    public final ArrayList<Parcelable> items = new ArrayList<>();

    // The preview's tag list, as the preview callback (CallbackRunnable kind 9) fills it: the
    // tags adapter's own list.
    public final ArrayList getPreviewTags() {
        return previewTagsAdapter.items;
    }
    public static final int DEFAULT_TAB = 0;
    /**
     * Taken from the host's view model store in onViewCreated, so it is shared with anything else
     * using that store; null when no host callback is set.
     */
    public ContentViewModel sharedViewModel;
    @Inject
    public AnalyticsTracker analyticsHelper;

    /**
     * Takes the fragment as a parameter and reads its binding, so call it only while that
     * fragment's view exists.
     */
    public static final void hideOttPartnerShimmer(HotAndNewFragment fragment) {
        ShimmerFrameLayout shimmerOttPartnerRail = (ShimmerFrameLayout) fragment.binding.shimmerOttPartnerRail;
        CommonUtils.hideShimmer(shimmerOttPartnerRail);
    }

    /** Stops both placeholders that onViewCreated starts: the provider carousel's and the partner rail's. */
    public static final void hideShimmers(HotAndNewFragment fragment) {
        CommonUtils.hideShimmer((ShimmerFrameLayout) fragment.binding.shimmerProviderCarousel);
        hideOttPartnerShimmer(fragment);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater and does not attach to container; bind()
        // throws if any required view is absent.
        binding = bind(getLayoutInflater().inflate(R.layout.fragment_hot_new, container, false));
        // Tags are laid out in one horizontal, non-reversed row.
        previewTagsAdapter = new ContentAdapter(4);
        ((RecyclerView) binding.etOtp6).setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        ((RecyclerView) binding.etOtp6).setAdapter(previewTagsAdapter);
        // Registers this fragment as the home activity's active one; homeCallback is cast without
        // a type check, so when set it must be a TvNewHomeActivity.
        if (homeCallback != null) {
            ((TvNewHomeActivity) homeCallback).setActiveFragment(this);
        }
        ((BrowseFrameLayout) binding.btnBack).requestFocus();


        // A true value means rail data is ready and collapseRailPosters rebuilds the row fragment;
        // either value hides the loader.
        hotAndNewViewModel.getTvRailPosters1().observe(getViewLifecycleOwner(),
                this::collapseRailPosters);

        // Each tab change refreshes the tag row from that tab's tags string.
        hotAndNewViewModel.getCurrentTabPosition().observe(getViewLifecycleOwner(),
                this::setTabTags
        );
        // Only the start of loading is handled here; a false value changes nothing, and the loader
        // is hidden by the section-map or rail observers instead.
        hotAndNewViewModel.getItemsLoading().observe(getViewLifecycleOwner(), itemsLoading -> {
            if (itemsLoading) {
                binding.llNoResult.setVisibility(View.GONE);
                binding.loaderSeeAll.setVisibility(View.VISIBLE);
            }
        });

        hotAndNewViewModel.getSectionLoadingMap().observe(getViewLifecycleOwner(), tabsLoadingMap -> {
            // The loader hides as soon as the current tab has any entry in the map, whatever its
            // value: with current tab 2 and map {0: true}, nothing changes until key 2 appears.
            // Then the no-result view shows only if the view model reports no tab content.
            if(tabsLoadingMap.get(hotAndNewViewModel.getCurrentTabPosition().getValue()) != null) {
                binding.loaderSeeAll.setVisibility(View.GONE);
                if (hotAndNewViewModel.hasTabsContent()) {
                    binding.llNoResult.setVisibility(View.GONE);
                } else {
                    binding.llNoResult.setVisibility(View.VISIBLE);
                }
            }


        });
        return binding.getRoot();
    }

    /* Looks up the views of fragment_hot_new and fails on the first one that is missing. */
    private static DeleteAccountOtpBinding bind(View root) {
        // Holds the ID of the view being looked up, so after a break it names the first missing
        // one.
        int id;
        // Each null lookup breaks out of this block to the throw below; reaching the return means
        // every view was found. Checks run in this order, so with both gl_end and gradient absent
        // only gl_end is reported.
        missingView:
        {
            id = R.id.fragment_container;
            BrowseFrameLayout fragmentContainer = (BrowseFrameLayout) c_2.q(root, id);
            if (fragmentContainer == null) {
                break missingView;
            }
            id = R.id.gl_end;
            Guideline glEnd = (Guideline) c_2.q(root, id);
            if (glEnd == null) {
                break missingView;
            }
            id = R.id.gl_start;
            Guideline glStart = (Guideline) c_2.q(root, id);
            if (glStart == null) {
                break missingView;
            }
            id = R.id.gradient;
            View gradient = c_2.q(root, id);
            if (gradient == null) {
                break missingView;
            }
            id = R.id.gradient_to_right;
            View gradientToRight = c_2.q(root, id);
            if (gradientToRight == null) {
                break missingView;
            }
            id = R.id.home_screen_preview_details_layout;
            ConstraintLayout previewDetailsLayout = (ConstraintLayout) c_2.q(root, id);
            if (previewDetailsLayout == null) {
                break missingView;
            }
            id = R.id.home_screen_row_fragment;
            FragmentContainerView rowFragment = (FragmentContainerView) c_2.q(root, id);
            if (rowFragment == null) {
                break missingView;
            }
            id = R.id.iv_app_logo;
            AppCompatImageView appLogo = (AppCompatImageView) c_2.q(root, id);
            if (appLogo == null) {
                break missingView;
            }
            id = R.id.ll_no_result;
            LinearLayout noResult = (LinearLayout) c_2.q(root, id);
            if (noResult == null) {
                break missingView;
            }
            id = R.id.ll_release;
            LinearLayoutCompat release = (LinearLayoutCompat) c_2.q(root, id);
            if (release == null) {
                break missingView;
            }
            id = R.id.loader_see_all;
            Loader loaderSeeAll = (Loader) c_2.q(root, id);
            if (loaderSeeAll == null) {
                break missingView;
            }
            id = R.id.preview_background_image;
            AppCompatImageView previewBackground = (AppCompatImageView) c_2.q(root, id);
            if (previewBackground == null) {
                break missingView;
            }
            id = R.id.preview_description_text_view;
            TvCustomTextView previewDescription = (TvCustomTextView) c_2.q(root, id);
            if (previewDescription == null) {
                break missingView;
            }
            id = R.id.preview_genre_text_view;
            TvCustomTextView previewGenre = (TvCustomTextView) c_2.q(root, id);
            if (previewGenre == null) {
                break missingView;
            }
            id = R.id.preview_provider_name;
            TvCustomTextView previewProviderName = (TvCustomTextView) c_2.q(root, id);
            if (previewProviderName == null) {
                break missingView;
            }
            id = R.id.preview_tags_recycler_view;
            RecyclerView previewTags = (RecyclerView) c_2.q(root, id);
            if (previewTags == null) {
                break missingView;
            }
            id = R.id.preview_title_text_view;
            TvCustomTextView previewTitle = (TvCustomTextView) c_2.q(root, id);
            if (previewTitle == null) {
                break missingView;
            }
            id = R.id.shimmer_ott_partner_rail;
            ShimmerFrameLayout shimmerOttPartnerRail = (ShimmerFrameLayout) c_2.q(root, id);
            if (shimmerOttPartnerRail == null) {
                break missingView;
            }
            id = R.id.shimmer_provider_carousel;
            ShimmerFrameLayout shimmerProviderCarousel = (ShimmerFrameLayout) c_2.q(root, id);
            if (shimmerProviderCarousel == null) {
                break missingView;
            }
            id = R.id.tv_release_date;
            TvCustomTextView releaseDate = (TvCustomTextView) c_2.q(root, id);
            if (releaseDate == null) {
                break missingView;
            }
            // The root itself is cast to ConstraintLayout, so the layout's top view must be one;
            // the found views are passed in lookup order.
            return new DeleteAccountOtpBinding((ConstraintLayout) root, fragmentContainer, glEnd, glStart,
                    gradient, gradientToRight, previewDetailsLayout, rowFragment, appLogo, noResult,
                    release, loaderSeeAll, previewBackground, previewDescription, previewGenre,
                    previewProviderName, previewTags, previewTitle, shimmerOttPartnerRail,
                    shimmerProviderCarousel, releaseDate);
        }
        // getResourceName gives the full package:type/entry form, ending for example in
        // id/loader_see_all, which becomes the exception message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A null position is ignored; otherwise the list from getPrimaryMenuSections must already hold
     * an entry at this position.
     */
    private void setTabTags(Integer tabPosition) {
        if (tabPosition != null) {

            List<PageChildMapping> tabs = hotAndNewViewModel.getPrimaryMenuSections().getValue();
            PageChildMapping currentTab = tabs.get(tabPosition);
            // A tab without tags hides the release row and leaves the adapter's previous items in
            // place.
            if (currentTab.getTags() == null) {
                binding.llRelease.setVisibility(View.GONE);
                return;
            }
            // Splits on a comma plus any following whitespace: "Drama, Action,Comedy" gives
            // [Drama, Action, Comedy], while "Drama ,Action" keeps the space in "Drama ".
            List<String> tags = Arrays.asList(currentTab.getTags().split(",\\s*"));
            if (tags.isEmpty()) {
                binding.llRelease.setVisibility(View.GONE);
                return;
            } else {
                binding.llRelease.setVisibility(View.VISIBLE);

                // Copied into a resizable ArrayList, since Arrays.asList gives a fixed-size list
                // backed by the split array.
                previewTagsAdapter.setItems(new ArrayList<>(tags));
                previewTagsAdapter.e();
            }
        }
    }


    /**
     * Hides the loader for either value; only true tears down and rebuilds the row fragment and
     * hides the no-result view.
     */
    private void collapseRailPosters(Boolean loadList) {
        binding.loaderSeeAll.setVisibility(View.GONE);
        if (loadList) {
            //remove all previous rails
            removeRailFragment();
            createRailFragment();
            binding.llNoResult.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the child fragment once to test and again to remove it; commitAllowingStateLoss
     * lets the commit go through even after state was saved, at the cost of the change being lost
     * if that state is restored.
     */
    private void removeRailFragment() {
        if (getChildFragmentManager().findFragmentById(R.id.home_screen_row_fragment) != null) {
            getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentById(R.id.home_screen_row_fragment)).commitAllowingStateLoss();
        }
    }

    /**
     * The row fragment is told it is a first page and a home child row; replace swaps out any
     * fragment still in home_screen_row_fragment.
     */
    private void createRailFragment() {
        HotAndNewRowFragment rowFragment = new HotAndNewRowFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", items);
        bundle.putBoolean("firstPage", true);
        bundle.putBoolean("isHomeChildRow", true);
        rowFragment.setArguments(bundle);
        getChildFragmentManager().beginTransaction().replace(R.id.home_screen_row_fragment, rowFragment).commitAllowingStateLoss();
    }

    @Override
    public final void onResume() {
        // Focus goes back to btnBack each time the screen resumes, as onCreateView does on first
        // creation.
        super.onResume();
        ((BrowseFrameLayout) binding.btnBack).requestFocus();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider works over this fragment's own store, so the view model lives as long as
        // the fragment, not its host.
        CardHolderBinding provider = new CardHolderBinding(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras());
        KClass modelClass = Reflection.getOrCreateKotlinClass(HotAndNewViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // This key matches the default key ViewModelProvider uses for a class, so the lookup finds
        // the same instance as a plain get on this store.
        hotAndNewViewModel = (HotAndNewViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        // Runs in the view model's scope rather than the view's, and onCreate does not rerun when
        // only the view is recreated, so loading starts once per fragment instance.
        BuildersKt.launch(CommonUtils.getViewModelScope(hotAndNewViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new HotAndNewLoader(hotAndNewViewModel, null));
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a host callback there is no shared view model, and the event observer below is
        // skipped.
        if(hostCallback != null) {
            CardHolderBinding provider = new CardHolderBinding(hostCallback.getViewModelStore(), hostCallback.getDefaultViewModelProviderFactory(), hostCallback.getDefaultViewModelCreationExtras());
            KClass modelClass = Reflection.getOrCreateKotlinClass(ContentViewModel.class);
            String qualifiedName = modelClass.getQualifiedName();
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            sharedViewModel = (ContentViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        } else {
            sharedViewModel = null;
        }
        if(sharedViewModel != null && sharedViewModel.event != null) {
            // Tied to the view lifecycle, so the observer is removed together with the view.
            sharedViewModel.event.observe(getViewLifecycleOwner(), new TvEventDispatcher(this, 8));
        }
        ((BrowseFrameLayout) binding.btnBack).setOnFocusSearchListener(new DispatchListener(this, 1));

        // Both placeholders start here; hideShimmers or hideOttPartnerShimmer stops them.
        CommonUtils.showShimmer((ShimmerFrameLayout) binding.shimmerProviderCarousel);
        CommonUtils.showShimmer((ShimmerFrameLayout) binding.shimmerOttPartnerRail);
        // Unlike the cast in onCreateView, this call is guarded by a type check, so a host of
        // another type is skipped.
        if (hostCallback instanceof TvNewHomeActivity) {
            ((TvNewHomeActivity) hostCallback).onFragmentViewCreated();
        }
        analyticsHelper.logScreenView("hotAndNew", "HotAndNewFragment");

    }


    /**
     * Does nothing without a host callback. Type 1 selects the no-internet dialog; any other
     * value, such as 2 or 0, selects the API error dialog. Both get the close string as
     * back-button text and the same three callbacks.
     */
    public final void showErrorDialog(int type) {
        if (hostCallback != null) {
            Bundle bundle = new Bundle();
            // 1 means there is no network connection
            if (type == 1) {
                bundle.putString("DialogType", "is_no_internet");
            } else {
                bundle.putString("DialogType", "api_response_error");
            }
            bundle.putString("back_button_text", getString(R.string.close));
            Navigator.showDialogWithCallbacks(hostCallback, bundle, new NavigationCallback(this, 0), new NavigationCallback(this, 1), new FinishActivityAction(hostCallback, 4));
        }
    }
}
