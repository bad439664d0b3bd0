/*
 * Shows a non-cancelable, centred dialog with a horizontal list of feature cards, a row of page
 * dots and two buttons. onCreateView inflates the layout, builds the w_2 binding and tries to get
 * TvHomeViewModel from the parent fragment; onStart sizes the window. onViewCreated connects three
 * LiveData streams of that view model to NewFeaturesObserver: the first fills the list and dots,
 * and the other two can dismiss the dialog. It then sets up the list and gives both buttons click
 * and focus listeners. logEvent reports events to two analytics sinks.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.w_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel;
import com.selbeto.fenvivan.widget.TvCustomButton;

import app.account.ContentHelper;
import app.analytics.AnalyticsRepository;
import app.analytics2.AnalyticsTracker;
import app.metadata.CryptoConstants;
import app.model.NewFeaturesList;
import app.tv.cards.ContentAdapter;
import app.tv.cards.FunctionHolder;

import kotlin.jvm.internal.Intrinsics;


import unnamed.WindowUtils;

import java.util.ArrayList;

public final class NewFeaturesAnimationDialog extends BaseAnalyticsDialogFragmentTwo {
    public static final int requestCode = 0;
    /**
     * Set in onCreateView and read by the listeners and observers, each of which throws
     * UninitializedPropertyAccessException while it is null.
     */
    public w_2 binding;
    /**
     * Created in onViewCreated; NewFeaturesObserver kind 0 feeds it the feature list.
     */
    public ContentAdapter featuresAdapter;
    /**
     * Index of the dot drawn as selected after each rebuild; it starts at 0, so the first dot is
     * selected.
     */
    public int currentPage;
    public AnalyticsTracker analyticsHelper;
    /**
     * Replaced by each non-null list that NewFeaturesObserver kind 0 receives, even an empty one.
     */
    public ArrayList<NewFeaturesList> newFeatures = new ArrayList<>();

    /**
     * One ImageView per feature, rebuilt by NewFeaturesObserver whenever a non-empty list arrives.
     */
    public final ArrayList<ImageView> dotViews = new ArrayList<>();

    /**
     * logEvent needs both this and analyticsHelper set and throws if either is null.
     */
    public AnalyticsRepository mongodbRepository;

    /**
     * Stays null when no parent fragment is found, and then onViewCreated registers none of the
     * three observers.
     */
    public TvHomeViewModel viewModel;

    public int pageNumber = 1;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Stays non-cancelable until NewFeaturesObserver kind 1 or 2 sets cancelable back to true
        // just before dismissing.
        setCancelable(false);
        View inflate = inflater.inflate(R.layout.layout_new_features_animation_dialog, container, false);
        // id always holds the view being looked up, so when a lookup returns null the exception at
        // the end names that view; a missing rv_new_features, for example, puts its resource name
        // after "Missing required view with ID: ".
        int id = R.id.btn_close;
        TvCustomButton tvCustomButton = (TvCustomButton) c_2.q(inflate, R.id.btn_close);
        if (tvCustomButton != null) {
            id = R.id.btn_next;
            TvCustomButton tvCustomButton2 = (TvCustomButton) c_2.q(inflate, R.id.btn_next);
            if (tvCustomButton2 != null) {
                id = R.id.layout_dots;
                LinearLayout linearLayout = (LinearLayout) c_2.q(inflate, R.id.layout_dots);
                if (linearLayout != null) {
                    id = R.id.rl_container;
                    RelativeLayout relativeLayout = (RelativeLayout) c_2.q(inflate, R.id.rl_container);
                    if (relativeLayout != null) {
                        id = R.id.rv_new_features;
                        RecyclerView recyclerView = (RecyclerView) c_2.q(inflate, R.id.rv_new_features);
                        if (recyclerView != null) {
                            // The binding receives the root, close button, next button, dots
                            // layout, container and list in that order.
                            w_2 dialogBinding = new w_2((ConstraintLayout) inflate, tvCustomButton, tvCustomButton2, linearLayout, relativeLayout, recyclerView, 11);


                            this.binding = dialogBinding;
                            try {
                                // requireParentFragment throws when the dialog has no parent
                                // fragment; the catch then leaves viewModel null.
                                Fragment requireParentFragment = requireParentFragment();
                                this.viewModel = requireParentFragment != null ? (TvHomeViewModel) new androidx.lifecycle.ViewModelProvider(requireParentFragment).get(TvHomeViewModel.class) : null;
                            } catch (Exception e) {
                                Intrinsics.checkNotNullParameter("onCreateView NewFeaturesAnimationDialog " + e.getMessage(), "value");
                            }
                            Dialog dialog = getDialog();
                            if (dialog != null) {
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    WindowUtils.setFlags(0, window);
                                }
                            }
                            Dialog dialog2 = getDialog();
                            if (dialog2 != null) {
                                Window window2 = dialog2.getWindow();
                                if (window2 != null) {
                                    // 17 is Gravity.CENTER.
                                    window2.setGravity(17);
                                }
                            }

                            w_2 dialogBinding2 = this.binding;
                            if (dialogBinding2 != null) {
                                ConstraintLayout root = dialogBinding2.g();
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
        // Reached only when one of the five lookups returned null.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Each size is read in pixels and divided by density to get a dp value, which
            // ContentHelper.dpToPx turns into the window's width and height; at density 2, a 1260
            // px dimension gives 630 before dpToPx.
            int keySize = CryptoConstants.keySizeBits;
            float dimension = getResources().getDimension(R.dimen.dimen_630dp) / getResources().getDisplayMetrics().density;

            Context requireContext = requireContext();

            int dpToPx = (int) ContentHelper.dpToPx(dimension, requireContext);

            float dimension2 = getResources().getDimension(R.dimen.dimen_450dp) / getResources().getDisplayMetrics().density;

            Context requireContext2 = requireContext();

            int dpToPx2 = (int) ContentHelper.dpToPx(dimension2, requireContext2);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(dpToPx, dpToPx2);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The observers use the view lifecycle, and LiveData delivers values only once that
        // lifecycle is started, after this method has created featuresAdapter, so kind 0 finds the
        // adapter set.
        TvHomeViewModel tvHomeViewModel = this.viewModel;
        if (tvHomeViewModel != null) {
            // sportLiveData feeds kind 0 with WhatsNewData; playerLiveData and detailLiveData feed
            // kinds 1 and 2, which dismiss the dialog once their one-shot value is taken.
            androidx.lifecycle.LiveData liveData = tvHomeViewModel.sportLiveData;
            if (liveData != null) {
                androidx.lifecycle.LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                NewFeaturesObserver newFeaturesObserver = new NewFeaturesObserver(this, 0);
                liveData.observe(viewLifecycleOwner, new FunctionHolder(6, newFeaturesObserver));
            }
        }
        TvHomeViewModel tvHomeViewModel2 = this.viewModel;
        if (tvHomeViewModel2 != null) {
            androidx.lifecycle.LiveData liveData2 = tvHomeViewModel2.playerLiveData;
            if (liveData2 != null) {
                androidx.lifecycle.LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                NewFeaturesObserver newFeaturesObserver2 = new NewFeaturesObserver(this, 1);
                liveData2.observe(viewLifecycleOwner2, new FunctionHolder(6, newFeaturesObserver2));
            }
        }
        TvHomeViewModel tvHomeViewModel3 = this.viewModel;
        if (tvHomeViewModel3 != null) {
            androidx.lifecycle.LiveData liveData3 = tvHomeViewModel3.detailLiveData;
            if (liveData3 != null) {
                androidx.lifecycle.LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
                NewFeaturesObserver newFeaturesObserver3 = new NewFeaturesObserver(this, 2);
                liveData3.observe(viewLifecycleOwner3, new FunctionHolder(6, newFeaturesObserver3));
            }
        }
        this.featuresAdapter = new ContentAdapter(1);
        w_2 dialogBinding = this.binding;
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) dialogBinding.g;
        recyclerView.getContext();
        // Orientation 0 is horizontal and not reversed, so the cards sit side by side.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        ContentAdapter contentAdapter = this.featuresAdapter;
        if (contentAdapter != null) {
            recyclerView.setAdapter(contentAdapter);
            w_2 dialogBinding2 = this.binding;
            if (dialogBinding2 != null) {
                ((TvCustomButton) dialogBinding2.d).setOnClickListener(new NewFeaturesClickListener(this, 0));
                w_2 dialogBinding3 = this.binding;
                if (dialogBinding3 != null) {
                    ((TvCustomButton) dialogBinding3.c).setOnClickListener(new NewFeaturesClickListener(this, 1));
                    w_2 dialogBinding4 = this.binding;
                    if (dialogBinding4 != null) {
                        ((TvCustomButton) dialogBinding4.d).setOnFocusChangeListener(new ButtonFocusListener(this, 0));
                        w_2 dialogBinding5 = this.binding;
                        if (dialogBinding5 != null) {
                            ((TvCustomButton) dialogBinding5.c).setOnFocusChangeListener(new ButtonFocusListener(this, 1));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("newFeaturesAdapter");
            throw null;
        }
    }

    /**
     * Sends the event to analyticsHelper first through its defaults overload, then to
     * mongodbRepository with screen name new_features_home_dialog and the k0_2.o value for
     * client_id. If the repository is null, the first event has already gone out before the throw.
     */
    public final void logEvent(String str) {
        AnalyticsTracker analyticsTracker = this.analyticsHelper;
        if (analyticsTracker != null) {
            AnalyticsTracker.trackEventWithDefaults(analyticsTracker, str, null, null, 14);
            AnalyticsRepository analyticsRepository = this.mongodbRepository;
            if (analyticsRepository != null) {

                String pref = k0_2.o("client_id", "");
                Intrinsics.checkNotNullExpressionValue(pref, "getPref(...)");
                AnalyticsRepository.trackEvent$default(analyticsRepository, str, "new_features_home_dialog", null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, false, pref, null, null, 14680060);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mMongodbRepository");
            throw null;
        }
        // Reached when analyticsHelper is null; nothing is sent in that case.
        Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
        throw null;
    }
}
