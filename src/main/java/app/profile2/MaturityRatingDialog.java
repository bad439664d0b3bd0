/*
 * Shows a cancelable maturity-rating dialog for a kids profile, backed by a
 * MultipleProfilesViewModel and wired into Hilt by hand. The constructor sets up the lazy view
 * model. Attaching wraps the context and injects the analytics tracker once. onCreateView inflates
 * the layout, binds its views into a CarouselView kept in mBinding and adjusts the dialog window.
 * onStart sets the window size, and onViewCreated requests ratings, wires the save button and
 * focus search, and observes three view-model streams. Every view step reads mBinding, so
 * setButtonEnabled and the later callbacks depend on onCreateView having set it first.
 */
package app.profile2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.a2_2;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics2.AnalyticsTracker;
import app.smithy.engine.CarouselView;
import app.profile.ui.MaturityRatingListener;
import dagger.hilt.android.flags.FragmentGetContextFix;
import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;
import unnamed.ClickActionListener;
import unnamed.WindowUtils;
import app.metadata.CryptoConstants;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import jm.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.di2.SubComponent;
import app.dispatch.FocusSearchListener;
import helpers.CommonUtils;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import lazies.LazyHelpers;
import app.model.ProfileMaturityRatings;
import app.dialog.ViewModelCreationExtras;
import app.livetv.ViewModelFactoryProvider;
import app.dialog.ViewModelStoreOwnerProvider;

public final class MaturityRatingDialog extends DialogFragment implements MaturityRatingListener, GeneratedComponentManager<Object> {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Lock for the double-checked creation in generatedComponent. componentManager is volatile, so
     * a thread that sees it non-null also sees a fully built manager.
     */
    public final Object lock = new Object();
    public volatile FragmentComponentManager componentManager;

    /**
     * Built at most once, by initContextOnce, and returned by getContext. Later calls reuse the
     * same wrapper.
     */
    public FragmentContextWrapper hiltContext;

    /**
     * Set from FragmentGetContextFix when the wrapper is first made. When true, getContext keeps
     * returning the existing wrapper even after the base context has become null.
     */
    public boolean injected;
    /**
     * Keeps field injection to a single pass even when both onAttach overloads run for the same
     * attach.
     */
    public boolean injectedOnce = false;

    public AnalyticsTracker analyticsHelper;

    /**
     * Resolved on the first getValue(). Its store owner, creation extras and factory all come from
     * the same ownerLazy, so they share one owner.
     */
    public final ViewModelLazy viewModel;
    public CarouselView mBinding;

    public ProfileMaturityRatings selectedRating;

    public Function0 dismissAction;


    /**
     * Only builds the lazy holders: no view model exists yet, and the owner producer is not run
     * until the lazy is first read.
     */
    public MaturityRatingDialog() {
        a2_2 ownerProducer = new a2_2(this, 28);
        Lazy ownerLazy = LazyHelpers.noneLazy(ownerProducer, 24);
        this.viewModel = com.bumptech.glide.c_2.l(this, Reflection.getOrCreateKotlinClass(MultipleProfilesViewModel.class),
                new ViewModelStoreOwnerProvider(ownerLazy, 21),
                new ViewModelCreationExtras(ownerLazy, 21),
                new ViewModelFactoryProvider(this, ownerLazy, 21));

    }

    @Override
    public final Object generatedComponent() {
        // The unsynchronized check skips the lock once the manager exists. The second check inside
        // the lock stops two racing threads from each building one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and injected is false. Once injected is
        // true, a detached fragment still gets the earlier wrapper, because initContextOnce leaves
        // an existing wrapper alone.
        if (super.getContext() == null && !injected) {
            return null;
        } else {
            initContextOnce();
            return hiltContext;
        }
    }

    public final void initContextOnce() {
        // Only the first call builds the wrapper and reads the flag. That makes the repeated calls
        // from getContext and from both onAttach overloads harmless.
        if (hiltContext == null) {
            hiltContext = new FragmentContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the default factory to k0_2.k and returns whatever factory that
        // call produces.
        return k0_2.k(/* owner= */ this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = hiltContext;
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // meaning the fragment was re-attached to another host. The first attach always passes
        // because hiltContext is still null.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextOnce();
        if (!injectedOnce) {
            // Field injection through the generated component
            injectedOnce = true;
            // Reads the tracker from the generated component's app graph and stores it in
            // analyticsHelper. Nothing else in this class assigns that field.
            analyticsHelper = (AnalyticsTracker) ((SubComponent) (GuideFragment) generatedComponent()).app.analyticsHelper.get();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same order as the Activity overload: first wrap the context, then inject. Whichever
        // overload runs second sees injectedOnce and skips injection.
        initContextOnce();
        if (!injectedOnce) {
            // Field injection through the generated component
            injectedOnce = true;
            analyticsHelper = (AnalyticsTracker) ((SubComponent) (GuideFragment) generatedComponent()).app.analyticsHelper.get();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Lets the dialog be dismissed by cancel actions such as the back key.
        setCancelable(true);
        View view = layoutInflater.inflate(R.layout.dialog_maturity_rating_for_kids, viewGroup, false);
        // Each lookup stores its ID in i first, so a missing view is named in the exception at the
        // end. For example, a layout without btn_save_continue leaves i = R.id.btn_save_continue
        // and throws with that resource name.
        int i = R.id.browse_frame;
        BrowseFrameLayout browseFrameLayout = (BrowseFrameLayout) com.bumptech.glide.c_2.q(view, R.id.browse_frame);
        if (browseFrameLayout != null) {
            i = R.id.btn_save_continue;
            AppCustomButton appCustomButton = (AppCustomButton) com.bumptech.glide.c_2.q(view, R.id.btn_save_continue);
            if (appCustomButton != null) {
                i = R.id.gl_end;
                Guideline guideline = (Guideline) com.bumptech.glide.c_2.q(view, R.id.gl_end);
                if (guideline != null) {
                    i = R.id.gl_start;
                    Guideline guideline2 = (Guideline) com.bumptech.glide.c_2.q(view, R.id.gl_start);
                    if (guideline2 != null) {
                        // The inflated root is itself the ConstraintLayout, so CarouselView
                        // receives it twice: as the root and as a layout slot.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        i = R.id.rv_maturity_rating;
                        RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.q(view, R.id.rv_maturity_rating);
                        if (recyclerView != null) {
                            i = R.id.top_view;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) com.bumptech.glide.c_2.q(view, R.id.top_view);
                            if (constraintLayout2 != null) {
                                i = R.id.tv_heading;
                                TvCustomTextView tvCustomTextView = (TvCustomTextView) com.bumptech.glide.c_2.q(view, R.id.tv_heading);
                                if (tvCustomTextView != null) {
                                    i = R.id.tv_sub_heading;
                                    TvCustomTextView tvCustomTextView2 = (TvCustomTextView) com.bumptech.glide.c_2.q(view, R.id.tv_sub_heading);
                                    if (tvCustomTextView2 != null) {
                                        // From here on mBinding is non-null. onViewCreated and
                                        // setButtonEnabled read it and throw if this step has not
                                        // run.
                                        mBinding = new CarouselView(constraintLayout, browseFrameLayout, appCustomButton, guideline, guideline2, constraintLayout, recyclerView, constraintLayout2, tvCustomTextView, tvCustomTextView2, 5);
                                        // Both window tweaks are skipped without error when
                                        // getDialog() returns null or the dialog has no window.
                                        Dialog dialog = getDialog();
                                        if (dialog != null) {
                                            Window window = dialog.getWindow();
                                            if (window != null) {
                                                WindowUtils.setWindowColor(-65536, window);
                                            }
                                        }
                                        Dialog dialog2 = getDialog();
                                        if (dialog2 != null) {
                                            Window window2 = dialog2.getWindow();
                                            if (window2 != null) {
                                                window2.setGravity(8388613);
                                            }
                                        }
                                        CarouselView carouselView = mBinding;
                                        if (carouselView != null) {
                                            ConstraintLayout root = carouselView.getRoot();
                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                            return root;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required view lookup returns null. i still holds the ID of the first
        // view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater see a FragmentContextWrapper around the inflater and
        // this fragment, instead of the plain host context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int initToken = CryptoConstants.keySizeBits;
            // Converts the dimension from pixels back to dp. On a density-2.0 screen where
            // getDimension returns 1000 px, widthDp is 500. CommonUtils.dpToPx then takes that
            // value and the context, and the result is truncated to an int width.
            float widthDp = (float) (this.getResources().getDimension(R.dimen.dimen_500dp) / this.getResources().getDisplayMetrics().density);
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            int dpToPx = (int) CommonUtils.dpToPx(widthDp, requireContext);
            Window window = dialog.getWindow();
            if (window != null) {
                // Width comes from the conversion above. Height -1 is the platform's MATCH_PARENT,
                // so the window spans the full available height.
                window.setLayout(dpToPx, -1);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((MultipleProfilesViewModel) this.viewModel.getValue()).fetchMaturityRatings(1);
        CarouselView carouselView = mBinding;
        if (carouselView != null) {
            ((AppCustomButton) carouselView.saveButton).setOnClickListener(new ClickActionListener(this, 27));
            CarouselView carouselView2 = mBinding;
            if (carouselView2 != null) {
                ((BrowseFrameLayout) carouselView2.browseFrame).setOnFocusSearchListener(new FocusSearchListener(this, 26));
                MultipleProfilesViewModel multipleProfilesViewModel = (MultipleProfilesViewModel) this.viewModel.getValue();
                // The observers are tied to the view lifecycle owner rather than the fragment, so
                // each set belongs to one view instance.
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                // Each stream gets its own ProfileListHandler, told apart by its int: 0 for
                // ratings, 1 for errorState and 2 for networkErrorState. Each handler is wrapped
                // in an ObserverFunctionAdapter before being registered.
                ProfileListHandler ratingsHandler = new ProfileListHandler(this, 0);
                ObserverFunctionAdapter ratingsObserver = new ObserverFunctionAdapter(8, ratingsHandler);
                multipleProfilesViewModel.maturityRatingsState.observe(viewLifecycleOwner, ratingsObserver);
                MultipleProfilesViewModel multipleProfilesViewModel2 = (MultipleProfilesViewModel) this.viewModel.getValue();
                LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                ProfileListHandler messageHandler = new ProfileListHandler(this, 1);
                ObserverFunctionAdapter messageObserver = new ObserverFunctionAdapter(8, messageHandler);
                multipleProfilesViewModel2.errorState.observe(viewLifecycleOwner2, messageObserver);
                MultipleProfilesViewModel multipleProfilesViewModel3 = (MultipleProfilesViewModel) this.viewModel.getValue();
                LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
                ProfileListHandler errorHandler = new ProfileListHandler(this, 2);
                ObserverFunctionAdapter errorObserver = new ObserverFunctionAdapter(8, errorHandler);
                multipleProfilesViewModel3.networkErrorState.observe(viewLifecycleOwner3, errorObserver);
                // Save starts disabled. setButtonEnabled(true) must be called to make it
                // usable.
                setButtonEnabled(false);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    /**
     * true enables the save button at full opacity, and false disables it and dims it to half
     * opacity. It needs mBinding, so calling it before onCreateView has run throws.
     */
    public final void setButtonEnabled(boolean z) {
        CarouselView carouselView;
        if (z) {
            CarouselView carouselView2 = mBinding;
            if (carouselView2 != null) {
                ((AppCustomButton) carouselView2.saveButton).setEnabled(true);
                CarouselView carouselView3 = mBinding;
                if (carouselView3 != null) {
                    ((AppCustomButton) carouselView3.saveButton).setAlpha(1.0f);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Disable path: the same mBinding checks as the enable path, with the half-opacity alpha
        // applied after the branch.
        CarouselView carouselView4 = mBinding;
        if (carouselView4 != null) {
            ((AppCustomButton) carouselView4.saveButton).setEnabled(false);
            carouselView = mBinding;
            if (carouselView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((AppCustomButton) carouselView.saveButton).setAlpha(0.5f);
    }
}
