/*
 * Builds the subscription plans screen in two lifecycle steps that must run in order. onCreateView
 * inflates the layout, confirms that each required child view is present, wraps the views in a
 * PlanDetailBinding and obtains the PlansViewModel. onViewCreated depends on both of those fields
 * and throws if either is null. It starts a plan-loading coroutine, attaches the activity-scoped
 * filters model, and subscribes six view model streams to PlansFragmentCallback instances told
 * apart by index. It then installs focus and key handlers on the plan tabs and logs a screen view.
 * showErrorDialog opens an error dialog through Navigator.
 */
package app.plans;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;
import com.selbeto.fenvivan.viewmodel.PlansViewModel;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.account.TvEventDispatcher;
import app.analytics.AnalyticsRepository;
import app.analytics2.AnalyticsTracker;
import app.base2.TimeoutActivity;
import app.binding.PlanDetailBinding;
import app.contenttype.LiveDataObserver;
import app.viewmodel.ContentViewModel;
import home.TvHomeHost;
import app.metadata.Navigator;
import app.model.PlanMetaData;
import app.model.SubscriptionPlan;
import app.fenvivan.callback.DispatchListener;
import app.plans2.PlanAdapter;
import app.plans2.PlanClickListener;
import app.tv.home2.FinishActivityAction;
import app.viewmodel.jobs.PlansLoadCoroutine;

import java.util.ArrayList;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Relies on hostActivity and homeHost inherited from InjectableFragment. Either may be null, and
 * every use below checks for null before touching it.
 */
public final class PlansFragment extends InjectableFragment implements PlanClickListener {
    public AnalyticsRepository offerHolder;
    /** The same repository, under the name the plan cards' click handler reads. */
    public AnalyticsRepository mMongodbRepository;
    public PlanAdapter plansAdapter;

    /**
     * Read only through getAnalyticsHelper, which throws while this is null. It must therefore be
     * set before onViewCreated reaches its final logging step.
     */
    public AnalyticsTracker analyticsHelper ;

    public View actionButton;
    /**
     * Assigned in onCreateView from the fragment's own view model store. Every read in
     * onViewCreated throws UninitializedPropertyAccessException, reported as mViewModel, if it is
     * still null.
     */
    public PlansViewModel viewModel;
    /**
     * Assigned in onViewCreated. It stays null when there is no host activity at that moment.
     */
    public ContentViewModel filtersViewModel;

    public ArrayList<SubscriptionPlan> plansList;

    /**
     * Built at the end of onCreateView from the views it checked. onViewCreated rereads it before
     * each listener and throws, under the name mBinding, when it is null.
     */
    public PlanDetailBinding binding;
    public static final int DEFAULT_INDEX = 0;
    public PlanMetaData subscriptionState;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // A null inflater fails this Kotlin parameter check, naming inflater, before anything is
        // inflated.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the inflated view is not added to container here. The fragment
        // framework attaches whatever view this method returns.
        View view = inflater.inflate(R.layout.fragment_plans, container, false);
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int missingId;
        // The labeled block is left with break as soon as a lookup yields null, and missingId then
        // still holds that view's ID for the exception after the block. Reaching the end of the
        // block means every view was found. For example, if btn_quarterly is absent, the checks
        // for browse_frame_plans, btn_monthly and btn_my_subscription pass, and the exception
        // names btn_quarterly.
        bind:
        {
            missingId = R.id.browse_frame_plans;
            // Each result is cast to its widget type before the null check. A view that is present
            // under the ID but of another type throws ClassCastException instead of the
            // missing-view exception.
            BrowseFrameLayout browseFrame = (BrowseFrameLayout) c_2.q(view, R.id.browse_frame_plans);
            if (browseFrame == null) {
                break bind;
            }
            missingId = R.id.btn_monthly;
            AppCustomButton btnMonthly = (AppCustomButton) c_2.q(view, R.id.btn_monthly);
            if (btnMonthly == null) {
                break bind;
            }
            missingId = R.id.btn_my_subscription;
            AppCustomButton btnMySubscription = (AppCustomButton) c_2.q(view, R.id.btn_my_subscription);
            if (btnMySubscription == null) {
                break bind;
            }
            missingId = R.id.btn_quarterly;
            AppCustomButton btnQuarterly = (AppCustomButton) c_2.q(view, R.id.btn_quarterly);
            if (btnQuarterly == null) {
                break bind;
            }
            missingId = R.id.btn_yearly;
            AppCustomButton btnYearly = (AppCustomButton) c_2.q(view, R.id.btn_yearly);
            if (btnYearly == null) {
                break bind;
            }
            missingId = R.id.cl_current_plan;
            ConstraintLayout clCurrentPlan = (ConstraintLayout) c_2.q(view, R.id.cl_current_plan);
            if (clCurrentPlan == null) {
                break bind;
            }
            missingId = R.id.cl_post_expiry_renew_card;
            ConstraintLayout clPostExpiryRenewCard = (ConstraintLayout) c_2.q(view, R.id.cl_post_expiry_renew_card);
            if (clPostExpiryRenewCard == null) {
                break bind;
            }
            missingId = R.id.expiry;
            TvCustomTextView expiry = (TvCustomTextView) c_2.q(view, R.id.expiry);
            if (expiry == null) {
                break bind;
            }
            missingId = R.id.gl_start;
            Guideline glStart = (Guideline) c_2.q(view, R.id.gl_start);
            if (glStart == null) {
                break bind;
            }
            missingId = R.id.group_filters;
            Group groupFilters = (Group) c_2.q(view, R.id.group_filters);
            if (groupFilters == null) {
                break bind;
            }
            missingId = R.id.iv_hq;
            // Only the presence of iv_hq and iv_leading_icon is required here. Neither view is
            // passed into the binding.
            if ((AppCompatImageView) c_2.q(view, R.id.iv_hq) == null) {
                break bind;
            }
            missingId = R.id.iv_leading_icon;
            if ((AppCompatImageView) c_2.q(view, R.id.iv_leading_icon) == null) {
                break bind;
            }
            missingId = R.id.iv_multi_screen;
            AppCompatImageView ivMultiScreen = (AppCompatImageView) c_2.q(view, R.id.iv_multi_screen);
            if (ivMultiScreen == null) {
                break bind;
            }
            missingId = R.id.moreShows;
            AppCompatImageView moreShows = (AppCompatImageView) c_2.q(view, R.id.moreShows);
            if (moreShows == null) {
                break bind;
            }
            missingId = R.id.moreShowsText;
            TvCustomTextView moreShowsText = (TvCustomTextView) c_2.q(view, R.id.moreShowsText);
            if (moreShowsText == null) {
                break bind;
            }
            missingId = R.id.multiscreen;
            TvCustomTextView multiscreen = (TvCustomTextView) c_2.q(view, R.id.multiscreen);
            if (multiscreen == null) {
                break bind;
            }
            missingId = R.id.packInfo;
            LinearLayout packInfo = (LinearLayout) c_2.q(view, R.id.packInfo);
            if (packInfo == null) {
                break bind;
            }
            missingId = R.id.packageMessage;
            TvCustomTextView packageMessage = (TvCustomTextView) c_2.q(view, R.id.packageMessage);
            if (packageMessage == null) {
                break bind;
            }
            missingId = R.id.purchaseDate;
            TvCustomTextView purchaseDate = (TvCustomTextView) c_2.q(view, R.id.purchaseDate);
            if (purchaseDate == null) {
                break bind;
            }
            missingId = R.id.rv_plan_partners;
            RecyclerView rvPlanPartners = (RecyclerView) c_2.q(view, R.id.rv_plan_partners);
            if (rvPlanPartners == null) {
                break bind;
            }
            missingId = R.id.rv_plans;
            RecyclerView rvPlans = (RecyclerView) c_2.q(view, R.id.rv_plans);
            if (rvPlans == null) {
                break bind;
            }
            missingId = R.id.shimmer_filters;
            ShimmerFrameLayout shimmerFilters = (ShimmerFrameLayout) c_2.q(view, R.id.shimmer_filters);
            if (shimmerFilters == null) {
                break bind;
            }
            missingId = R.id.shimmer_plans;
            ShimmerFrameLayout shimmerPlans = (ShimmerFrameLayout) c_2.q(view, R.id.shimmer_plans);
            if (shimmerPlans == null) {
                break bind;
            }
            missingId = R.id.sv_my_subscription;
            ScrollView svMySubscription = (ScrollView) c_2.q(view, R.id.sv_my_subscription);
            if (svMySubscription == null) {
                break bind;
            }
            missingId = R.id.tv_discount_price;
            TvCustomTextView tvDiscountPrice = (TvCustomTextView) c_2.q(view, R.id.tv_discount_price);
            if (tvDiscountPrice == null) {
                break bind;
            }
            missingId = R.id.tv_free;
            TvCustomTextView tvFree = (TvCustomTextView) c_2.q(view, R.id.tv_free);
            if (tvFree == null) {
                break bind;
            }
            missingId = R.id.tv_header;
            TvCustomTextView tvHeader = (TvCustomTextView) c_2.q(view, R.id.tv_header);
            if (tvHeader == null) {
                break bind;
            }
            missingId = R.id.tv_highlight_text;
            TvCustomTextView tvHighlightText = (TvCustomTextView) c_2.q(view, R.id.tv_highlight_text);
            if (tvHighlightText == null) {
                break bind;
            }
            missingId = R.id.tv_my_plan_title;
            TvCustomTextView tvMyPlanTitle = (TvCustomTextView) c_2.q(view, R.id.tv_my_plan_title);
            if (tvMyPlanTitle == null) {
                break bind;
            }
            missingId = R.id.tv_para_p1;
            TvCustomTextView tvParaP1 = (TvCustomTextView) c_2.q(view, R.id.tv_para_p1);
            if (tvParaP1 == null) {
                break bind;
            }
            missingId = R.id.tv_para_p2;
            TvCustomTextView tvParaP2 = (TvCustomTextView) c_2.q(view, R.id.tv_para_p2);
            if (tvParaP2 == null) {
                break bind;
            }
            missingId = R.id.tv_plan_description;
            TvCustomTextView tvPlanDescription = (TvCustomTextView) c_2.q(view, R.id.tv_plan_description);
            if (tvPlanDescription == null) {
                break bind;
            }
            missingId = R.id.tv_plan_name;
            TvCustomTextView tvPlanName = (TvCustomTextView) c_2.q(view, R.id.tv_plan_name);
            if (tvPlanName == null) {
                break bind;
            }
            missingId = R.id.tv_renew_msg;
            TvCustomTextView tvRenewMsg = (TvCustomTextView) c_2.q(view, R.id.tv_renew_msg);
            if (tvRenewMsg == null) {
                break bind;
            }
            missingId = R.id.ultaHD;
            TvCustomTextView ultaHD = (TvCustomTextView) c_2.q(view, R.id.ultaHD);
            if (ultaHD == null) {
                break bind;
            }
            missingId = R.id.view_line;
            View viewLine = c_2.q(view, R.id.view_line);
            if (viewLine == null) {
                break bind;
            }
            // The inflated root is cast to ConstraintLayout, so the layout's root must be a
            // ConstraintLayout or this throws ClassCastException. The other arguments follow the
            // order of the lookups, minus the two presence-only image views.
            this.binding = new PlanDetailBinding((ConstraintLayout) view, browseFrame, btnMonthly, btnMySubscription,
                    btnQuarterly, btnYearly, clCurrentPlan, clPostExpiryRenewCard, expiry, glStart, groupFilters,
                    ivMultiScreen, moreShows, moreShowsText, multiscreen, packInfo, packageMessage, purchaseDate,
                    rvPlanPartners, rvPlans, shimmerFilters, shimmerPlans, svMySubscription, tvDiscountPrice, tvFree,
                    tvHeader, tvHighlightText, tvMyPlanTitle, tvParaP1, tvParaP2, tvPlanDescription, tvPlanName,
                    tvRenewMsg, ultaHD, viewLine);
            // Uses this fragment's own store, factory and creation extras, unlike the filters
            // model in onViewCreated, which uses the host activity's.
            androidx.lifecycle.ViewModelStore viewModelStore = getViewModelStore();
            androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
            androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
            // These checks throw before the provider is built if any of the three values is null.
            Intrinsics.checkNotNullParameter(viewModelStore, "store");
            Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
            Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
            cg.a_2 provider = new cg.a_2(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
            kotlin.reflect.KClass modelClass = Reflection.getOrCreateKotlinClass(PlansViewModel.class);
            // Kotlin reflection gives no qualified name for local or anonymous classes, so such
            // classes cannot form a key and are rejected with the exception below.
            String qualifiedName = modelClass.getQualifiedName();
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key is the default-key prefix followed by the qualified class name. For
            // PlansViewModel, imported from com.selbeto.fenvivan.viewmodel, the key is
            // androidx.lifecycle.ViewModelProvider.DefaultKey:com.selbeto.fenvivan.viewmodel.PlansViewModel.
            this.viewModel = (PlansViewModel) provider.r(modelClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            PlanDetailBinding planBinding = this.binding;
            if (planBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // The returned root is the view that the framework later passes to onViewCreated.
            final ConstraintLayout root = planBinding.root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        // Reached only through a break, so missingId names the first view that was not found.
        // getResourceName gives its full package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A null viewModel here means onCreateView did not complete. Control then falls to the
        // throw at the end of this method before anything is launched or registered.
        PlansViewModel mViews = this.viewModel;
        if (mViews != null) {
            // Launches a fresh load on the IO dispatcher in the view model's scope. That scope is
            // cancelled when the view model is cleared, not when this view is destroyed, so each
            // call of onViewCreated starts one more load.
            BuildersKt.launch(ViewModelKt.getViewModelScope(mViews), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PlansLoadCoroutine(mViews, null));
            // The filters view model is scoped to the host activity.
            final TimeoutActivity x = hostActivity;
            ContentViewModel contentViewModel;
            if (x != null) {
                // ContentViewModel's key is built the same way as PlansViewModel's, but the lookup
                // runs against the activity's store, factory and extras.
                androidx.lifecycle.ViewModelStore viewModelStore = x.getViewModelStore();
                androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = x.getDefaultViewModelProviderFactory();
                androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = x.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(viewModelStore, "store");
                Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
                Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
                cg.a_2 provider = new cg.a_2(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
                kotlin.reflect.KClass modelClass = Reflection.getOrCreateKotlinClass(ContentViewModel.class);
                String qualifiedName = modelClass.getQualifiedName();
                if (qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                contentViewModel = (ContentViewModel) provider.r(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            } else {
                // With no host activity, filtersViewModel stays null and no filter observer is
                // registered.
                contentViewModel = null;
            }
            // Assigned even when null, which replaces any model kept from an earlier view
            // creation.
            this.filtersViewModel = contentViewModel;
            if (contentViewModel != null) {
                final androidx.lifecycle.LiveData contentLiveData = contentViewModel.contentLiveData;
                if (contentLiveData != null) {
                    androidx.lifecycle.LifecycleOwner owner = this.getViewLifecycleOwner();
                    // Observing with the view lifecycle owner removes the observer when the view
                    // is destroyed. A recreated view therefore does not pile up duplicate
                    // observers.
                    contentLiveData.observe(owner, new TvEventDispatcher(this,12));
                }
            }
            TimeoutActivity timeoutActivity = hostActivity;
            // Only a TvNewHomeActivity host is told that content is shown. Any other activity
            // type, or no activity, skips this step.
            TvNewHomeActivity m = timeoutActivity instanceof TvNewHomeActivity ? (TvNewHomeActivity) timeoutActivity : null;
            if (m != null) {
                m.onContentFragmentShown();
            }
            TvHomeHost host = homeHost;
            // Any non-null homeHost must be a TvNewHomeActivity. It is cast without a type check,
            // and a host of another class throws ClassCastException.
            if (host != null) {
                ((TvNewHomeActivity) host).setActiveFragment(this);
            }
            PlansViewModel mView = this.viewModel;
            if (mView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                throw null;
            }
            androidx.lifecycle.LifecycleOwner owner = this.getViewLifecycleOwner();
            PlansFragmentCallback callback = new PlansFragmentCallback(this, 0);
            // LiveDataObserver is built with 1 for all six streams; only the wrapped callback
            // differs.
            LiveDataObserver observer = new LiveDataObserver(1, callback);
            // Six streams are observed, each through a PlansFragmentCallback built with its own
            // index: loading 0, selected plan 1, error 2, plans 3, coupon 4 and payment 5. All use
            // the view lifecycle owner. A LiveData that already holds a value delivers it once the
            // view is started, so a view model kept across view recreation replays its latest
            // states.
            mView.loadingState.observe(owner, observer);
            PlansViewModel mView1 = this.viewModel;
            if (mView1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                throw null;
            } else {
                androidx.lifecycle.LifecycleOwner owner1 = this.getViewLifecycleOwner();
                PlansFragmentCallback callback1 = new PlansFragmentCallback(this, 1);
                LiveDataObserver observer1 = new LiveDataObserver(1, callback1);
                mView1.selectedPlanState.observe(owner1, observer1);
                PlansViewModel mView2 = this.viewModel;
                if (mView2 != null) {
                    androidx.lifecycle.LifecycleOwner owner2 = this.getViewLifecycleOwner();
                    PlansFragmentCallback callback2 = new PlansFragmentCallback(this, 2);
                    LiveDataObserver observer2 = new LiveDataObserver(1, callback2);
                    mView2.errorState.observe(owner2, observer2);
                    PlansViewModel mView3 = this.viewModel;
                    if (mView3 != null) {
                        androidx.lifecycle.LifecycleOwner owner3 = this.getViewLifecycleOwner();
                        PlansFragmentCallback callback3 = new PlansFragmentCallback(this, 3);
                        LiveDataObserver observer3 = new LiveDataObserver(1, callback3);
                        mView3.plansState.observe(owner3, observer3);
                        PlansViewModel mView4 = this.viewModel;
                        if (mView4 != null) {
                            androidx.lifecycle.LifecycleOwner owner4 = this.getViewLifecycleOwner();
                            PlansFragmentCallback callback4 = new PlansFragmentCallback(this, 4);
                            LiveDataObserver observer4 = new LiveDataObserver(1, callback4);
                            mView4.couponState.observe(owner4, observer4);
                            PlansViewModel mView5 = this.viewModel;

                            if (mView5 != null) {
                                androidx.lifecycle.LifecycleOwner owner5 = this.getViewLifecycleOwner();
                                PlansFragmentCallback callback5 = new PlansFragmentCallback(this, 5);
                                LiveDataObserver observer5 = new LiveDataObserver(1, callback5);
                                mView5.paymentState.observe(owner5, observer5);
                                PlanDetailBinding binding = this.binding;
                                // this.binding is read again before every listener. A null at any
                                // point throws, even though the listeners set before it stay
                                // installed. Focus listener indices are monthly 0, my subscription
                                // 1, quarterly 2 and yearly 3.
                                if (binding != null) {
                                    ((AppCustomButton) binding.btnMonthly).setOnFocusChangeListener(new PlanTabFocusListener(this, 0));
                                    binding = this.binding;
                                    if (binding != null) {
                                        binding.btnMySubscription.setOnFocusChangeListener(new PlanTabFocusListener(this, 1));
                                        binding = this.binding;
                                        if (binding != null) {
                                            binding.btnQuarterly.setOnFocusChangeListener(new PlanTabFocusListener(this, 2));
                                            binding = this.binding;
                                            if (binding != null) {
                                                binding.btnYearly.setOnFocusChangeListener(new PlanTabFocusListener(this, 3));
                                                binding = this.binding;
                                                if (binding != null) {
                                                    // Key listener indices differ from the focus ones:
                                                    // my subscription 0, monthly 1, quarterly 2, yearly
                                                    // 3 and the current plan card 4.
                                                    binding.btnMySubscription.setOnKeyListener(new KeyNavigationListener(this, 0));
                                                    binding = this.binding;
                                                    if (binding != null) {
                                                        ((AppCustomButton) binding.btnMonthly).setOnKeyListener(new KeyNavigationListener(this, 1));
                                                        binding = this.binding;

                                                        if (binding != null) {
                                                            binding.btnQuarterly.setOnKeyListener(new KeyNavigationListener(this, 2));
                                                            binding = this.binding;
                                                            if (binding != null) {
                                                                binding.btnYearly.setOnKeyListener(new KeyNavigationListener(this, 3));
                                                                binding = this.binding;
                                                                if (binding != null) {
                                                                    ((ConstraintLayout) binding.clCurrentPlan).setOnKeyListener(new KeyNavigationListener(this, 4));
                                                                    binding = this.binding;
                                                                    if (binding != null) {
                                                                        ((BrowseFrameLayout) binding.browseFrame).setOnFocusSearchListener(new DispatchListener(this,8));

                                                                        // Logged only after every observer and listener is
                                                                        // in place. If analyticsHelper was never set, this
                                                                        // throws with all of them already installed.
                                                                        getAnalyticsHelper().logScreenView("Plans Page", "PlansFragment");
                                                                        return;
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

                            // Reached when viewModel turned null after some observers were
                            // registered. Those earlier observers stay attached to the view
                            // lifecycle.
                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                            throw null;
                        }

                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }

                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                throw null;
            }
        } else {
            // Reached when viewModel was null on entry, so nothing has been launched or registered
            // yet.
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
    }

    /**
     * Returns the tracker, or throws UninitializedPropertyAccessException naming analyticsHelper
     * instead of returning null.
     */
    public final AnalyticsTracker getAnalyticsHelper() {
        AnalyticsTracker analyticsHelper = this.analyticsHelper;
        if (analyticsHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
            throw null;
        }
        return analyticsHelper;
    }

    /**
     * Shows nothing and registers no callback when there is no host activity.
     */
    public final void showErrorDialog(final int business) {
        final TimeoutActivity x = hostActivity;
        if (x != null) {
            final Bundle bundle = new Bundle();
            // Only a value of exactly 1 selects is_no_internet. Any other value, such as 0 or 2,
            // selects api_response_error_listing_watchlist.
            if (business == 1) {
                bundle.putString("DialogType", "is_no_internet");
            } else {
                bundle.putString("DialogType", "api_response_error_listing_watchlist");
            }
            // The back button label is resolved with getString, which throws IllegalStateException
            // if the fragment is not attached to a context.
            bundle.putString("back_button_text", this.getString(R.string.close));
            // Navigator receives the activity, the bundle and three callbacks. Two are
            // PlansFragmentAction instances bound to this fragment with indices 0 and 1, and one
            // is a FinishActivityAction bound to the activity with index 8.
            Navigator.showDialogWithCallbacks(x, bundle, new PlansFragmentAction(this, 0), new PlansFragmentAction(this, 1), new FinishActivityAction(x, 8));
        }
    }


}
