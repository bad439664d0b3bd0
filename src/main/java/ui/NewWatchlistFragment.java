/*
 * Runs a TV watchlist screen. onCreate creates the view model that is scoped to this fragment.
 * onCreateView inflates the layout and requires each listed view, stopping with a
 * NullPointerException that names the first one missing. It then builds the HomeLayoutViews
 * binding, wires focus, key and click handlers and a horizontal tags list, hides one panel and
 * subscribes to four LiveData streams of that view model. onViewCreated takes a content view model
 * scoped to the host, shows the shimmer, then either asks for the next watchlist page or shows the
 * logged-out panel, and finally reports the screen view. All view access goes through the binding
 * field, so onCreate, onCreateView and onViewCreated must run in that order before showShimmer or
 * showErrorMessage is called.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;
import com.selbeto.fenvivan.viewmodel.WatchlistViewModel;
import com.selbeto.fenvivan.widget.Loader;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.binding.HomeLayoutViews;

import app.tv.cards.ContentAdapter;
import app.tv.cards.TvKeyListener;

import java.util.ArrayList;

import app.model.MediaTitle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import app.fenvivan.callback.DispatchListener;
import app.coroutines.job.CommonUtils;
import app.account.TvEventDispatcher;
import app.plans.DispatchingClickListener;
import app.picker.FocusChangeListener;
import sessions.ConfigLambda;
import app.analytics.AnalyticsHelper;
import callbacks.HostActivityCallbacks;
import home.HomeActivityHost;
import app.viewmodel.ContentViewModel;

/**
 * Holds the inflated views in binding for the life of the view. Every method here that touches the
 * screen reads that field and, when it is still null, throws UninitializedPropertyAccessException
 * naming mBinding, in the way a Kotlin lateinit property would.
 */
public final class NewWatchlistFragment extends BaseFragment {
    /**
     * Created in onCreate and scoped to this fragment. onCreateView subscribes only when this
     * object and each LiveData field it reads are non-null, so a null here skips those
     * subscriptions without any error.
     */
    public WatchlistViewModel watchlistViewModel;
    /**
     * Nothing in this class assigns it. It must be set from outside before onViewCreated, which
     * throws for null only after the shimmer and the loading step have already run.
     */
    public AnalyticsHelper analyticsHelper;
    /**
     * Assigned once in each onCreateView call, and only after every required view has been found.
     * It stays null until then.
     */
    public HomeLayoutViews binding;

    /** The binding, under the name the key handling reads it by. */
    public final HomeLayoutViews getMBinding() {
        return this.binding;
    }
    /**
     * Scoped to the host callbacks, so the same instance is returned to any other code that uses
     * that owner. It is set in onViewCreated and left null when there is no host.
     */
    public ContentViewModel contentViewModel;
    /**
     * Created with argument 3 in onCreateView and attached to the binding's gridView list, which
     * uses a horizontal layout manager.
     */
    public ContentAdapter previewTagsAdapter;
    public MediaTitle rowsAdapter;
    /**
     * Final, so this same list instance lasts for the whole life of the fragment. It is handed to
     * the tags adapter through setSpotlightTags before that adapter is attached to its list.
     */
    public final ArrayList previewTags = new ArrayList();
    public static final int DEFAULT_STATE = 0;

    /**
     * Runs before onCreateView, so the view model already exists when the observers are attached
     * there. ViewModelProvider(this) gives back the same instance for this fragment across
     * configuration changes.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.watchlistViewModel = (WatchlistViewModel) new ViewModelProvider(this).get(WatchlistViewModel.class);
    }

    /**
     * Inflates the layout and looks up each required view in a fixed order. Only when every lookup
     * is non-null does it build the binding, wire the screen and return the root. A null at any
     * step falls through every enclosing if to the final throw.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates through the fragment's own getLayoutInflater; the inflater passed in is only
        // checked for null. attachToRoot is false because the fragment manager adds the returned
        // root to the container itself.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_new_watchlist, viewGroup, false);
        // Each required view is looked up in turn; i keeps the id of the one being looked up for the error message.
        int i = R.id.btn_remove_watchlist;
        AppCompatImageView appCompatImageView = (AppCompatImageView) c_2.q(inflate, R.id.btn_remove_watchlist);
        if (appCompatImageView != null) {
            i = R.id.cl_watchlist_preview;
            ConstraintLayout constraintLayout = (ConstraintLayout) c_2.q(inflate, R.id.cl_watchlist_preview);
            if (constraintLayout != null) {
                i = R.id.fragment_container;
                BrowseFrameLayout browseFrameLayout = (BrowseFrameLayout) c_2.q(inflate, R.id.fragment_container);
                if (browseFrameLayout != null) {
                    i = R.id.gl_end;
                    Guideline guideline = (Guideline) c_2.q(inflate, R.id.gl_end);
                    if (guideline != null) {
                        i = R.id.gl_start;
                        Guideline guideline2 = (Guideline) c_2.q(inflate, R.id.gl_start);
                        if (guideline2 != null) {
                            i = R.id.gradient;
                            // Kept as a plain View because no cast is needed. It must still be
                            // present, or the method fails with this id.
                            View gradient = c_2.q(inflate, R.id.gradient);
                            if (gradient != null) {
                                i = R.id.gradient_to_right;
                                // gradient_to_right is required but its result is not kept or
                                // passed to the binding. The check only makes a missing view fail
                                // with its own id.
                                if (c_2.q(inflate, R.id.gradient_to_right) != null) {
                                    i = R.id.iv_app_logo;
                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) c_2.q(inflate, R.id.iv_app_logo);
                                    if (appCompatImageView2 != null) {
                                        i = R.id.iv_watchlist;
                                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) c_2.q(inflate, R.id.iv_watchlist);
                                        if (appCompatImageView3 != null) {
                                            i = R.id.ll_error_watchlist;
                                            LinearLayout linearLayout = (LinearLayout) c_2.q(inflate, R.id.ll_error_watchlist);
                                            if (linearLayout != null) {
                                                i = R.id.loader_watchlist_row;
                                                Loader loader = (Loader) c_2.q(inflate, R.id.loader_watchlist_row);
                                                if (loader != null) {
                                                    i = R.id.preview_background_image;
                                                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) c_2.q(inflate, R.id.preview_background_image);
                                                    if (appCompatImageView4 != null) {
                                                        i = R.id.preview_description_text_view;
                                                        TvCustomTextView tvCustomTextView = (TvCustomTextView) c_2.q(inflate, R.id.preview_description_text_view);
                                                        if (tvCustomTextView != null) {
                                                            i = R.id.preview_genre_text_view;
                                                            TvCustomTextView tvCustomTextView2 = (TvCustomTextView) c_2.q(inflate, R.id.preview_genre_text_view);
                                                            if (tvCustomTextView2 != null) {
                                                                i = R.id.preview_provider_name;
                                                                TvCustomTextView tvCustomTextView3 = (TvCustomTextView) c_2.q(inflate, R.id.preview_provider_name);
                                                                if (tvCustomTextView3 != null) {
                                                                    i = R.id.preview_tags_recycler_view;
                                                                    RecyclerView recyclerView = (RecyclerView) c_2.q(inflate, R.id.preview_tags_recycler_view);
                                                                    if (recyclerView != null) {
                                                                        i = R.id.preview_title_text_view;
                                                                        TvCustomTextView tvCustomTextView4 = (TvCustomTextView) c_2.q(inflate, R.id.preview_title_text_view);
                                                                        if (tvCustomTextView4 != null) {
                                                                            i = R.id.shimmer_watchlist;
                                                                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) c_2.q(inflate, R.id.shimmer_watchlist);
                                                                            if (shimmerFrameLayout != null) {
                                                                                i = R.id.tv_add_to_watchlist;
                                                                                TvCustomTextView tvCustomTextView5 = (TvCustomTextView) c_2.q(inflate, R.id.tv_add_to_watchlist);
                                                                                if (tvCustomTextView5 != null) {
                                                                                    i = R.id.tv_watch_list_error;
                                                                                    TvCustomTextView tvCustomTextView6 = (TvCustomTextView) c_2.q(inflate, R.id.tv_watch_list_error);
                                                                                    if (tvCustomTextView6 != null) {
                                                                                        i = R.id.tv_watch_list_error_message;
                                                                                        TvCustomTextView tvCustomTextView7 = (TvCustomTextView) c_2.q(inflate, R.id.tv_watch_list_error_message);
                                                                                        if (tvCustomTextView7 != null) {
                                                                                            i = R.id.watchlist_rows_fragment;
                                                                                            FragmentContainerView fragmentContainerView = (FragmentContainerView) c_2.q(inflate, R.id.watchlist_rows_fragment);
                                                                                            if (fragmentContainerView != null) {
                                                                                                // The inflated root is cast to ConstraintLayout, so
                                                                                                // the layout's root must be one or this throws
                                                                                                // ClassCastException. The argument order must match
                                                                                                // the HomeLayoutViews constructor. Later code reads
                                                                                                // the views through that class's field names, such
                                                                                                // as gridView, topPanel and bannerPanel, not through
                                                                                                // the ids above.
                                                                                                this.binding = new HomeLayoutViews((ConstraintLayout) inflate, appCompatImageView, constraintLayout, browseFrameLayout, guideline, guideline2, gradient, appCompatImageView2, appCompatImageView3, linearLayout, loader, appCompatImageView4, tvCustomTextView, tvCustomTextView2, tvCustomTextView3, recyclerView, tvCustomTextView4, shimmerFrameLayout, tvCustomTextView5, tvCustomTextView6, tvCustomTextView7, fragmentContainerView);
                                                                                                // Focus searches inside the browse frame go to a
                                                                                                // DispatchListener built with this fragment and 20.
                                                                                                // That listener chooses which view gets focus when
                                                                                                // focus leaves the frame.
                                                                                                browseFrameLayout.setOnFocusSearchListener(new DispatchListener(this, 20));
                                                                                                // homeHost comes from the base class. When it is
                                                                                                // set, it is cast to TvNewHomeActivity and told that
                                                                                                // this fragment is the current one. When it is null,
                                                                                                // this step is skipped.
                                                                                                HomeActivityHost homeActivityHost = homeHost;
                                                                                                if (homeActivityHost != null) {
                                                                                                    ((TvNewHomeActivity) homeActivityHost).setCurrentFragment(this);
                                                                                                }
                                                                                                // The tags adapter gets previewTags before it is
                                                                                                // attached to its list, so the list is already in
                                                                                                // place when the first binding happens.
                                                                                                ContentAdapter contentAdapter = new ContentAdapter(3);
                                                                                                this.previewTagsAdapter = contentAdapter;
                                                                                                contentAdapter.setSpotlightTags(this.previewTags);
                                                                                                // Read back from the field and checked the way a
                                                                                                // Kotlin lateinit is. Each later read of binding in
                                                                                                // this method repeats the same check.
                                                                                                HomeLayoutViews binding2 = this.binding;
                                                                                                if (binding2 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // requireContext throws IllegalStateException when
                                                                                                // the fragment is not attached, so the layout
                                                                                                // manager below is never built from a null context.
                                                                                                // The list scrolls horizontally and is not reversed.
                                                                                                requireContext();
                                                                                                ((RecyclerView) binding2.gridView).setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                                                                                                // The adapter is attached only after the layout
                                                                                                // manager is set. If the field were null here, the
                                                                                                // method would throw naming mPreviewTagsAdapter.
                                                                                                ContentAdapter contentAdapter2 = this.previewTagsAdapter;
                                                                                                if (contentAdapter2 != null) {
                                                                                                    ((RecyclerView) binding2.gridView).setAdapter(contentAdapter2);
                                                                                                    // hostCallbacks may be any host. onContentShown is
                                                                                                    // called only when it is a TvNewHomeActivity and is
                                                                                                    // skipped when it is null or of another type.
                                                                                                    HostActivityCallbacks host = hostCallbacks;
                                                                                                    TvNewHomeActivity tvNewHomeActivity = host instanceof TvNewHomeActivity ? (TvNewHomeActivity) host : null;
                                                                                                    if (tvNewHomeActivity != null) {
                                                                                                        tvNewHomeActivity.onContentShown();
                                                                                                    }
                                                                                                    HomeLayoutViews binding3 = this.binding;
                                                                                                    if (binding3 != null) {
                                                                                                        // backButton gets three handlers in turn. Focus
                                                                                                        // changes go to FocusChangeListener(1), key events
                                                                                                        // go to TvKeyListener with this fragment and 14, and
                                                                                                        // clicks go to DispatchingClickListener with this
                                                                                                        // fragment and 6.
                                                                                                        binding3.backButton.setOnFocusChangeListener(new FocusChangeListener(1));
                                                                                                        HomeLayoutViews binding4 = this.binding;
                                                                                                        if (binding4 != null) {
                                                                                                            binding4.backButton.setOnKeyListener(new TvKeyListener(this, 14));
                                                                                                            HomeLayoutViews binding5 = this.binding;
                                                                                                            if (binding5 != null) {
                                                                                                                binding5.backButton.setOnClickListener(new DispatchingClickListener(this, 6));
                                                                                                                HomeLayoutViews binding6 = this.binding;
                                                                                                                // bannerPanel gets visibility 8, which is View.GONE,
                                                                                                                // so it is hidden and takes no layout space.
                                                                                                                if (binding6 != null) {
                                                                                                                    ((ConstraintLayout) binding6.bannerPanel).setVisibility(8);
                                                                                                                    // The four streams are observed with the view
                                                                                                                    // lifecycle owner. Their subscriptions end when this
                                                                                                                    // view is destroyed, so a recreated view subscribes
                                                                                                                    // again without old observers piling up.
                                                                                                                    // watchlistData, errorData and removeData use
                                                                                                                    // LiveDataObserver with this fragment and 0, 1 and
                                                                                                                    // 2. statusData uses
                                                                                                                    // ConfigLambda.IGNORE_BOOLEAN_FOUR. Each observer is
                                                                                                                    // wrapped in AccountFragment(0, ...).
                                                                                                                    WatchlistViewModel watchlistViewModel2 = this.watchlistViewModel;
                                                                                                                    LiveData defaultState;
                                                                                                                    // A null view model or a null stream skips only that
                                                                                                                    // one subscription. The later subscriptions are
                                                                                                                    // still tried.
                                                                                                                    if (!(watchlistViewModel2 == null || (defaultState = watchlistViewModel2.watchlistData) == null)) {
                                                                                                                        defaultState.observe(getViewLifecycleOwner(), new AccountFragment(0, new LiveDataObserver(this, 0)));
                                                                                                                    }
                                                                                                                    WatchlistViewModel watchlistViewModel3 = this.watchlistViewModel;
                                                                                                                    LiveData defaultState2;
                                                                                                                    if (!(watchlistViewModel3 == null || (defaultState2 = watchlistViewModel3.errorData) == null)) {
                                                                                                                        defaultState2.observe(getViewLifecycleOwner(), new AccountFragment(0, new LiveDataObserver(this, 1)));
                                                                                                                    }
                                                                                                                    WatchlistViewModel watchlistViewModel4 = this.watchlistViewModel;
                                                                                                                    LiveData defaultState3;
                                                                                                                    if (!(watchlistViewModel4 == null || (defaultState3 = watchlistViewModel4.removeData) == null)) {
                                                                                                                        defaultState3.observe(getViewLifecycleOwner(), new AccountFragment(0, new LiveDataObserver(this, 2)));
                                                                                                                    }
                                                                                                                    WatchlistViewModel watchlistViewModel5 = this.watchlistViewModel;
                                                                                                                    LiveData defaultState4;
                                                                                                                    if (!(watchlistViewModel5 == null || (defaultState4 = watchlistViewModel5.statusData) == null)) {
                                                                                                                        defaultState4.observe(getViewLifecycleOwner(), new AccountFragment(0, ConfigLambda.IGNORE_BOOLEAN_FOUR));
                                                                                                                    }
                                                                                                                    HomeLayoutViews binding7 = this.binding;
                                                                                                                    if (binding7 != null) {
                                                                                                                        // The binding's rootLayout becomes the fragment's
                                                                                                                        // view. The not-null check keeps the Kotlin contract
                                                                                                                        // that getRoot never returns null.
                                                                                                                        ConstraintLayout root = binding7.rootLayout;
                                                                                                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                                                        return root;
                                                                                                                    }
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                    throw null;
                                                                                                }
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("mPreviewTagsAdapter");
                                                                                                throw null;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns i into the
        // package-qualified resource name. For example, a missing gl_end gives a message that ends
        // with the full name of the gl_end id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Runs after onCreateView has set binding. It connects the shared content model, starts the
     * loading state and then reports the screen view, in that order.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // hostCallbacks comes from the base class. When it is null, contentViewModel stays null
        // and no updates observer is attached.
        HostActivityCallbacks host = hostCallbacks;
        ContentViewModel contentViewModel2 = null;
        if (host != null) {
            contentViewModel2 = (ContentViewModel) new ViewModelProvider(host).get(ContentViewModel.class);
        }
        this.contentViewModel = contentViewModel2;
        LiveData defaultState2;
        if (!(contentViewModel2 == null || (defaultState2 = contentViewModel2.updates) == null)) {
            // Updates are handled by a TvEventDispatcher built with this fragment and 15. Like the
            // watchlist streams, they are observed against the view lifecycle owner.
            defaultState2.observe(getViewLifecycleOwner(), new TvEventDispatcher(this, 15));
        }
        // The shimmer is shown before the login check, so both branches start from the same state.
        // Only the logged-out branch hides it again in this method.
        showShimmer(true);
        // When the call on "is_user_logged_in" returns true, the next watchlist page is requested
        // and the shimmer stays on. Otherwise the shimmer is hidden at once and topPanel is set to
        // 0, which is View.VISIBLE, with no request sent.
        if (k0_2.p("is_user_logged_in", false)) {
            WatchlistViewModel watchlistViewModel2 = this.watchlistViewModel;
            // A null watchlistViewModel skips the request, and the shimmer stays visible.
            if (watchlistViewModel2 != null) {
                watchlistViewModel2.loadNextPage();
            }
        } else {
            showShimmer(false);
            HomeLayoutViews binding2 = this.binding;
            if (binding2 != null) {
                ((LinearLayout) binding2.topPanel).setVisibility(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
        // Screen tracking runs last, with the screen name Watchlist and the class label. A null
        // analyticsHelper throws here after the loading step has already run.
        AnalyticsHelper analyticsHelper2 = this.analyticsHelper;
        if (analyticsHelper2 != null) {
            analyticsHelper2.trackScreenView("Watchlist", "NewWatchlistFragment");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
            throw null;
        }
    }

    /**
     * Shows the shimmer view held in the binding through CommonUtils.showShimmer when show is
     * true, and hides it through CommonUtils.hideShimmer when show is false. Both paths need
     * binding to be set and throw naming mBinding otherwise.
     */
    public final void showShimmer(boolean show) {
        if (show) {
            HomeLayoutViews binding2 = this.binding;
            if (binding2 != null) {
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) binding2.shimmerView;
                Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "shimmerWatchlist");
                CommonUtils.showShimmer(shimmerFrameLayout);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // For false, the same shimmer view is passed to hideShimmer.
        HomeLayoutViews binding3 = this.binding;
        if (binding3 != null) {
            ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) binding3.shimmerView;
            Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout2, "shimmerWatchlist");
            CommonUtils.hideShimmer(shimmerFrameLayout2);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    /**
     * Makes topPanel visible and, when str is not null, writes str into actionFourText. A null str
     * shows the panel and leaves its existing text as it was. Both reads of binding throw naming
     * mBinding when the field is unset.
     */
    public final void showErrorMessage(String str) {
        HomeLayoutViews binding2 = this.binding;
        if (binding2 != null) {
            ((LinearLayout) binding2.topPanel).setVisibility(0);
            if (str != null) {
                HomeLayoutViews binding3 = this.binding;
                if (binding3 != null) {
                    binding3.actionFourText.setText(str);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
