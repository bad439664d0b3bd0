/*
 * Shows a cancelable what's-new dialog whose layout holds a heading, a sub-heading, a horizontal
 * content grid and a no-data panel, all backed by a TvHomeViewModel. The view model is created
 * lazily on first use; onCreateView binds the views and starts a background load in the view
 * model's coroutine scope, and onViewCreated, which follows it, registers three LiveData observers
 * and attaches an adapter to the grid. Results reach the screen through those observers, not
 * through the load call.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.InjectedDialogFragment;
import app.coroutines.job.CommonUtils;
import kotlinx.coroutines.Dispatchers;
import app.metadata.SpacingItemDecoration;
import app.tv.cards.ContentAdapter;
import app.tv.cards.FunctionHolder;
import app.viewmodel.jobs.WhatsNewLoader;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Lazy;


import util.ToStringHelper;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

public final class WhatsNewDialogFragment extends InjectedDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public android.support.v4.media.d_2 binding;
    public ContentAdapter whatsNewAdapter;
    /**
     * Holds the TvHomeViewModel lookup; every getValue call below goes through it.
     */
    public final androidx.lifecycle.ViewModelLazy viewModel;
    /**
     * Backing list handed to the adapter in onViewCreated; it starts empty and lives on the
     * fragment, so it outlasts any one view.
     */
    public ArrayList whatsNewItems = new ArrayList();

    public WhatsNewDialogFragment() {
        // One shared owner provider backs the store, extras and factory of the view model.
        Lazy ownerProvider = ToStringHelper.p(new androidx.fragment.app.a2_2(this, 5), 7);
        // androidx.lifecycle.ViewModelLazy resolves the view model on the first getValue() call, not here in the
        // constructor.
        this.viewModel = com.bumptech.glide.c_2.l(this, Reflection.getOrCreateKotlinClass(TvHomeViewModel.class), new ViewModelStoreOwnerProvider(ownerProvider, 4), new ViewModelCreationExtras(ownerProvider, 4), new app.livetv.ViewModelFactoryProvider(this, ownerProvider, 4));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Back presses and outside touches may close this dialog.
        setCancelable(true);
        View inflate = layoutInflater.inflate(R.layout.layout_whats_new_dialog, viewGroup, false);
        // i is set to each id just before its lookup, so when a lookup yields null, i still names
        // that view and the exception below reports the first one missing.
        int i = R.id.browse_frame_whats_new;
        BrowseFrameLayout browseFrameLayout = (BrowseFrameLayout) com.bumptech.glide.c_2.q(inflate, i);
        if (browseFrameLayout != null) {
            i = R.id.iv_no_data;
            AppCompatImageView appCompatImageView = (AppCompatImageView) com.bumptech.glide.c_2.q(inflate, i);
            if (appCompatImageView != null) {
                i = R.id.layout_no_whats_new_data;
                ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.c_2.q(inflate, i);
                if (constraintLayout != null) {
                    i = R.id.rv_whats_new;
                    HorizontalGridView horizontalGridView = (HorizontalGridView) com.bumptech.glide.c_2.q(inflate, i);
                    if (horizontalGridView != null) {
                        i = R.id.tv_heading;
                        TvCustomTextView tvCustomTextView = (TvCustomTextView) com.bumptech.glide.c_2.q(inflate, i);
                        if (tvCustomTextView != null) {
                            i = R.id.tv_sub_heading;
                            TvCustomTextView tvCustomTextView2 = (TvCustomTextView) com.bumptech.glide.c_2.q(inflate, i);
                            if (tvCustomTextView2 != null) {
                                i = R.id.tv_whats_new;
                                TvCustomTextView tvCustomTextView3 = (TvCustomTextView) com.bumptech.glide.c_2.q(inflate, i);
                                if (tvCustomTextView3 != null) {
                                    // The binding is stored only after all seven views are found,
                                    // so a partial layout never yields a binding.
                                    this.binding = new android.support.v4.media.d_2((ConstraintLayout) inflate, browseFrameLayout, appCompatImageView, constraintLayout, horizontalGridView, tvCustomTextView, tvCustomTextView2, tvCustomTextView3, 16);
                                    // This first getValue creates or fetches the view model, so it
                                    // exists before onViewCreated reads it again.
                                    TvHomeViewModel tvHomeViewModel = (TvHomeViewModel) this.viewModel.getValue();
                                    // The load runs on the IO dispatcher in the view model's
                                    // scope, so it is tied to the view model rather than to this
                                    // view, and each new view starts another load.
                                    BuildersKt.launch(CommonUtils.getViewModelScope(tvHomeViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new WhatsNewLoader(tvHomeViewModel, null));
                                    android.support.v4.media.d_2 manageDevicesBinding = this.binding;
                                    if (manageDevicesBinding != null) {
                                        ConstraintLayout d = manageDevicesBinding.d();
                                        Intrinsics.checkNotNullExpressionValue(d, "getRoot(...)");
                                        return d;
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
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // All three observers use the view lifecycle owner, so they are removed when the view is
        // destroyed and re-added with the next view instead of stacking up.
        final TvHomeViewModel tvHomeViewModel = (TvHomeViewModel) this.viewModel.getValue();
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final FetchJustReleasedContinuation fetchJustReleasedContinuation = new FetchJustReleasedContinuation(this, DEFAULT_VALUE);
        FunctionHolder functionHolder = new FunctionHolder(11, fetchJustReleasedContinuation);
        // LiveData delivers to an observer only once its owner is at least started, which the view
        // lifecycle reaches after this method returns, so the adapter set up below exists before
        // any callback runs.
        tvHomeViewModel.pinLiveData.observe(viewLifecycleOwner, functionHolder);
        final TvHomeViewModel tvHomeViewModel2 = (TvHomeViewModel) this.viewModel.getValue();
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        final FetchJustReleasedContinuation fetchJustReleasedContinuation2 = new FetchJustReleasedContinuation(this, 1);
        FunctionHolder functionHolder2 = new FunctionHolder(11, fetchJustReleasedContinuation2);
        tvHomeViewModel2.historyLiveData.observe(viewLifecycleOwner2, functionHolder2);
        final TvHomeViewModel tvHomeViewModel3 = (TvHomeViewModel) this.viewModel.getValue();
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        final FetchJustReleasedContinuation fetchJustReleasedContinuation3 = new FetchJustReleasedContinuation(this, 2);
        FunctionHolder functionHolder3 = new FunctionHolder(11, fetchJustReleasedContinuation3);
        tvHomeViewModel3.detailLiveData.observe(viewLifecycleOwner3, functionHolder3);
        // The adapter is created fresh for each view, while the item list it is given belongs to
        // the fragment.
        this.whatsNewAdapter = new ContentAdapter(2);
        android.support.v4.media.d_2 manageDevicesBinding = this.binding;
        // Reaching this without a binding means onCreateView did not complete, which ends in the
        // uninitialized-property exception.
        if (manageDevicesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        RecyclerView horizontalGridView = (HorizontalGridView) manageDevicesBinding.f;
        horizontalGridView.addItemDecoration(new SpacingItemDecoration(10, 2));
        // A null item animator turns off add, remove and change animations on the grid.
        horizontalGridView.setItemAnimator(null);
        ContentAdapter contentAdapter = this.whatsNewAdapter;
        if (contentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("whatsNewAdapter");
            throw null;
        }
        horizontalGridView.setAdapter(contentAdapter);
        ContentAdapter contentAdapter2 = this.whatsNewAdapter;
        if (contentAdapter2 != null) {
            // The list handed over here is the fragment's own field, empty until something fills
            // it.
            contentAdapter2.setData(this.whatsNewItems);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("whatsNewAdapter");
            throw null;
        }
    }
}
