/*
 * Runs a TV support screen with an FAQ section and a troubleshooting section. onCreateView
 * inflates the layout, checks that every required child view exists and wraps them in binding. It
 * then gets SupportViewModel, starts two background load jobs on the view model's scope and reads
 * the "open_page" argument. onViewCreated sets up the list, attaches a focus listener to each
 * section and observes four LiveData streams of the view model, so it needs the binding and view
 * model that onCreateView stored. focusTarget is state shared across calls: onPause saves whether
 * it is "Troubleshooting" and onResume restores focus from it, while trackClick sends a click
 * event to analytics under one of two names.
 */
package app.help;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.SupportViewModel;
import com.selbeto.fenvivan.widget.Loader;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import app.analytics2.AnalyticsTracker;
import app.binding.HomeSectionViews;
import app.tv.cards.ManageDevicesAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.contenttype.LiveDataObserver;
import kotlinx.coroutines.Dispatchers;
import app.coroutines.job.CommonUtils;
import app.viewmodel.jobs.SupportLoadJob;
import app.viewmodel.jobs.SupportLoader;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import cg.a_2;
import app.metadata.SpacingItemDecoration;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import app.util.EventParams;

@AndroidEntryPoint
public final class SupportFaqFragment extends HiltBaseFragment {

    /**
     * Filled in by Hilt before the fragment's lifecycle callbacks run. It is read only by
     * trackClick, which throws UninitializedPropertyAccessException if it is still null.
     */
    @Inject
    public AnalyticsTracker analyticsHelper;

    public static final int DEFAULT_INDEX = 0;
    /** Read only to load the class, under the name the help lists give it. */
    public static final int STABLE = 0;
    /**
     * Set once in onCreateView. Every later read checks it for null and throws
     * UninitializedPropertyAccessException, so nothing may read it before the view is created.
     */
    public HomeSectionViews binding;
    /**
     * Created in onViewCreated with the context and this fragment, then installed on the list, so
     * it exists only once the view exists.
     */
    public ManageDevicesAdapter faqAdapter;
    /**
     * Stays empty when the fragment has no arguments or the "open_page" key is missing or null.
     */
    public String openPage = "";
    /**
     * Only "FAQ" and "Troubleshooting" move focus in requestFocusOnTarget. Any other value,
     * including the initial empty string, leaves focus where it is.
     */
    public String focusTarget = "";
    /**
     * Carries the troubleshooting choice from onPause to onResume, so focus can return to that
     * section after the screen comes back.
     */
    public boolean wasTroubleshooting = false;
    public View.OnFocusChangeListener focusListener;
    /** The troubleshooting list, made when its answer arrives. */
    public TroubleShootingAdapter troubleShootingAdapter;

    /**
     * Stored in onCreateView and read in onViewCreated to register observers. Each read is
     * null-checked and throws UninitializedPropertyAccessException if the field was never set.
     */
    public SupportViewModel supportViewModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        View view = inflater.inflate(R.layout.new_dialog_faq, container, false);
        // i always holds the id of the view being looked up. When a lookup comes back null, the
        // chain falls through to the final throw, which then names that id.
        int i = R.id.browse_frame_faq;
        BrowseFrameLayout browseFrameFaq = (BrowseFrameLayout) c_2.q(view, R.id.browse_frame_faq);
        if(browseFrameFaq != null) {
            i = R.id.cl_faq;
            ConstraintLayout clFaq = (ConstraintLayout) c_2.q(view, R.id.cl_faq);
            if(clFaq != null) {
                i = R.id.cl_trouble;
                ConstraintLayout clTrouble = (ConstraintLayout) c_2.q(view, R.id.cl_trouble);
                if(clTrouble != null) {
                    i = R.id.gl_end;
                    Guideline glEnd = (Guideline) c_2.q(view, R.id.gl_end);
                    if(glEnd != null) {
                        i = R.id.ll_1;
                        LinearLayout ll1 = (LinearLayout) c_2.q(view, R.id.ll_1);
                        if(ll1 != null) {
                            i = R.id.ll2;
                            LinearLayout ll2 = (LinearLayout) c_2.q(view, R.id.ll2);
                            if(ll2 != null) {
                                i = R.id.ll_toggle;
                                LinearLayoutCompat llToggle = (LinearLayoutCompat) c_2.q(view, R.id.ll_toggle);
                                if(llToggle != null) {
                                    i = R.id.loader;
                                    Loader loader = (Loader) c_2.q(view, R.id.loader);
                                    if(loader != null) {
                                        i = R.id.logo;
                                        AppCompatImageView ivLogo2 = (AppCompatImageView) c_2.q(view, R.id.logo);
                                        if(ivLogo2 != null) {
                                            i = R.id.rv_faq;
                                            RecyclerView rvFaq = (RecyclerView) c_2.q(view, R.id.rv_faq);
                                            if(rvFaq != null) {
                                                i = R.id.rv_support;
                                                RecyclerView rvSupport = (RecyclerView) c_2.q(view, R.id.rv_support);
                                                if(rvSupport != null) {
                                                    i = R.id.tv_faq;
                                                    TvCustomTextView tvFaq = (TvCustomTextView) c_2.q(view, R.id.tv_faq);
                                                    if(tvFaq != null) {
                                                        i = R.id.tv_help;
                                                        TvCustomTextView tvHelp = (TvCustomTextView) c_2.q(view, R.id.tv_help);
                                                        if(tvHelp != null) {
                                                            i = R.id.tv_subtitle;
                                                            TvCustomTextView tvSub = (TvCustomTextView) c_2.q(view, R.id.tv_subtitle);
                                                            if(tvSub != null) {
                                                                i = R.id.tv_support;
                                                                TvCustomTextView tvSupport = (TvCustomTextView) c_2.q(view, R.id.tv_support);
                                                                if(tvSupport != null) {
                                                                    i = R.id.tv_trouble;
                                                                    TvCustomTextView tvTrouble = (TvCustomTextView) c_2.q(view, R.id.tv_trouble);
                                                                    if(tvTrouble != null) {
                                                                        // The root must be a ConstraintLayout, or this cast
                                                                        // throws ClassCastException. The sixteen children
                                                                        // are passed in the order they were looked up, after
                                                                        // the root.
                                                                        HomeSectionViews binding = new HomeSectionViews(
                                                                                (ConstraintLayout) view, browseFrameFaq,
                                                                                clFaq, clTrouble, glEnd,
                                                                                ll1, ll2, llToggle,
                                                                                loader, ivLogo2, rvFaq,
                                                                                rvSupport, tvFaq, tvHelp,
                                                                                tvSub, tvSupport, tvTrouble);
                                                                        this.binding = binding;
                                                                        // View model is looked up under the default provider key of its qualified class name
                                                                        a_2 viewModelLookup = new a_2(getViewModelStore(),
                                                                                getDefaultViewModelProviderFactory(),
                                                                                getDefaultViewModelCreationExtras());
                                                                        // A Kotlin class has no qualified name when it is
                                                                        // local or anonymous, and then it cannot be used to
                                                                        // build the provider key. This check rejects that
                                                                        // case before the lookup.
                                                                        KClass modelType = Reflection.getOrCreateKotlinClass(SupportViewModel.class);
                                                                        String qualifiedName = modelType.getQualifiedName();
                                                                        if(qualifiedName == null) {
                                                                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                                                        }
                                                                        // The cast holds as long as the factory builds a
                                                                        // SupportViewModel for this key. Later lookups with
                                                                        // the same key from the same store return the same
                                                                        // instance.
                                                                        SupportViewModel supportViewModel = (SupportViewModel) viewModelLookup.r(modelType,
                                                                                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                                                                        this.supportViewModel = supportViewModel;
                                                                        CoroutineScope viewModelScope = CommonUtils.getViewModelScope(supportViewModel);
                                                                        // Both jobs run on the IO dispatcher inside the view
                                                                        // model's scope. They start at once, outlive this
                                                                        // view and are cancelled only when the view model is
                                                                        // cleared. Nothing here orders one job against the
                                                                        // other.
                                                                        BuildersKt.launch(viewModelScope, Dispatchers.getIO(), 
                                                                                CoroutineStart.DEFAULT, 
                                                                                new SupportLoadJob(supportViewModel, null));
                                                                        // Reads the field again rather than the local, so
                                                                        // the null check guards what onViewCreated will read
                                                                        // later.
                                                                        SupportViewModel supportViewModel2 = this.supportViewModel;
                                                                        if(supportViewModel2 != null) {
                                                                            BuildersKt.launch(CommonUtils.getViewModelScope(supportViewModel2), Dispatchers.getIO(), 
                                                                                    CoroutineStart.DEFAULT, 
                                                                                    new SupportLoader(supportViewModel2, null));
                                                                            Bundle bundle2 = getArguments();
                                                                            if(bundle2 != null) {
                                                                                // getString with a default returns "" both for a
                                                                                // missing key and for a stored null, so the not-null
                                                                                // check below always passes.
                                                                                String fw = bundle2.getString("open_page", "");
                                                                                Intrinsics.checkNotNullExpressionValue(fw, "getString(...)");
                                                                                openPage = fw;
                                                                            }
                                                                            HomeSectionViews homeSectionViews = this.binding;
                                                                            if(homeSectionViews != null) {
                                                                                // contentLayout is what the fragment manager shows
                                                                                // as this fragment's view.
                                                                                ConstraintLayout constraintLayout = homeSectionViews.contentLayout;
                                                                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                                                                return constraintLayout;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("supportViewModel");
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
        // Only reached when a lookup returned null. For example, if the list with id rv_faq is
        // missing, i is rv_faq and the message gives that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onPause() {
        super.onPause();
        // areEqual is a null-safe equals, so a null focusTarget simply counts as not
        // troubleshooting. The flag is rewritten on every pause, so it always reflects the most
        // recent pause.
        if (Intrinsics.areEqual(focusTarget, "Troubleshooting")) {
            wasTroubleshooting = true;
        } else {
            wasTroubleshooting = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only troubleshooting focus is restored. An FAQ focus from before the pause is not
        // re-requested, and the view keeps whatever focus the system gives it.
        if (wasTroubleshooting) {
            focusTarget = "Troubleshooting";
            requestFocusOnTarget();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // Must be built before the null check below that reads it, so the check never fails on
        // this path.
        faqAdapter = new ManageDevicesAdapter(requireContext, this);
        HomeSectionViews homeSectionViews = binding;
        if(homeSectionViews == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // iconView is the list that holds the FAQ entries, and the cast assumes a RecyclerView was
        // bound there.
        RecyclerView recyclerView = (RecyclerView) homeSectionViews.iconView;
        recyclerView.addItemDecoration(new SpacingItemDecoration(10, 2));
        // Setting the animator to null turns off RecyclerView's add, remove and change animations
        // for this list.
        recyclerView.setItemAnimator(null);
        recyclerView.getContext();
        // Orientation 1 is RecyclerView.VERTICAL, and false keeps items in normal top-to-bottom
        // order.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        ManageDevicesAdapter manageDevicesAdapter = faqAdapter;
        if(manageDevicesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faqAdapter");
            throw null;
        }
        recyclerView.setAdapter(manageDevicesAdapter);
        HomeSectionViews homeSectionViews2 = binding;
        if(homeSectionViews2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ConstraintLayout) homeSectionViews2.primaryButton).setOnFocusChangeListener(new TabFocusListener(this, 0));
        HomeSectionViews homeSectionViews3 = binding;
        if(homeSectionViews3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ConstraintLayout) homeSectionViews3.headerLayout).setOnFocusChangeListener(new TabFocusListener(this, 1));
        SupportViewModel supportViewModel = this.supportViewModel;
        if(supportViewModel != null) {
            SupportLambda supportLambda = new SupportLambda(this, 0);
            // Observers are tied to the view lifecycle rather than the fragment, so they stop when
            // the view is destroyed and never touch a stale binding. SupportLambda indexes 0 to 3
            // pick the handler for contentState, sendState, errorState and loadingState in that
            // order.
            supportViewModel.contentState.observe(
                    getViewLifecycleOwner(), new LiveDataObserver(27, supportLambda));
            SupportViewModel supportViewModel2 = this.supportViewModel;
            if(supportViewModel2 != null) {
                SupportLambda supportLambda2 = new SupportLambda(this, 1);
                supportViewModel2.sendState.observe(
                        getViewLifecycleOwner(), new LiveDataObserver(27, supportLambda2));
                SupportViewModel supportViewModel3 = this.supportViewModel;
                if(supportViewModel3 != null) {
                    SupportLambda supportLambda3 = new SupportLambda(this, 2);
                    supportViewModel3.errorState.observe(
                            getViewLifecycleOwner(), new LiveDataObserver(27, supportLambda3));
                    SupportViewModel supportViewModel4 = this.supportViewModel;
                    if(supportViewModel4 != null) {
                        SupportLambda supportLambda4 = new SupportLambda(this, 3);
                        supportViewModel4.loadingState.observe(
                                getViewLifecycleOwner(), new LiveDataObserver(27, supportLambda4));
                        // Reached only when all four observers are registered. Each earlier exit
                        // throws because supportViewModel was read as null.
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("supportViewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("supportViewModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("supportViewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("supportViewModel");
        throw null;
    }

    /**
     * Turns the focusTarget string into a focus request on the matching section's container. It
     * returns without effect for any other string, and throws if binding is not set.
     */
    public final void requestFocusOnTarget() {
        String str = focusTarget;
        // "FAQ" maps to primaryButton, the view that got the listener with index 0. It returns at
        // once, so the troubleshooting branch is never also tried.
        if (Intrinsics.areEqual(str, "FAQ")) {
            HomeSectionViews homeSectionViews = binding;
            if(homeSectionViews != null) {
                ((ConstraintLayout) homeSectionViews.primaryButton).requestFocus();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // "Troubleshooting" maps to headerLayout, the view that got the listener with index 1.
        // onResume relies on this branch to restore focus after a pause.
        if (Intrinsics.areEqual(str, "Troubleshooting")) {
            HomeSectionViews homeSectionViews2 = binding;
            if(homeSectionViews2 != null) {
                ((ConstraintLayout) homeSectionViews2.headerLayout).requestFocus();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * faq true logs "on_click_faq" and false logs "on_click_troubleshoot". Each event is sent
     * twice: once through the tracker's analytics instance with a Bundle, and once through the
     * static sendEvent with an EventParams.
     */
    public final void trackClick(boolean faq) {
        if (faq) {
            AnalyticsTracker analyticsTracker = analyticsHelper;
            if(analyticsTracker != null) {
                try {
                    Bundle params = new Bundle();
                    // The Bundle takes key then value, while the EventParams.add calls below take
                    // value then key. The two sinks get the same category pair, and only the
                    // static sink also gets Device_Platform.
                    params.putString("eventCategory", "on_click_faq");
                    EventParams bundle = new EventParams(26);
                    bundle.add("on_click_faq", "eventCategory");
                    bundle.add(AnalyticsTracker.getDevicePlatform(), "Device_Platform");
                    analyticsTracker.analytics.logEvent("on_click_faq", params);
                    AnalyticsTracker.sendEvent("on_click_faq", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
            throw null;
        }
        // Same steps as the FAQ branch, using the troubleshooting event name for both the category
        // and the event.
        AnalyticsTracker analyticsTracker2 = analyticsHelper;
        if(analyticsTracker2 != null) {
            try {
                Bundle params2 = new Bundle();
                params2.putString("eventCategory", "on_click_troubleshoot");
                EventParams bundle2 = new EventParams(26);
                bundle2.add("on_click_troubleshoot", "eventCategory");
                bundle2.add(AnalyticsTracker.getDevicePlatform(), "Device_Platform");
                analyticsTracker2.analytics.logEvent("on_click_troubleshoot", params2);
                AnalyticsTracker.sendEvent("on_click_troubleshoot", bundle2);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
        throw null;
    }
}
