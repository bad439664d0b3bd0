/*
 * Builds a dialog whose layout holds a product list, a heading, a sub-heading, a note and cancel
 * and continue buttons, and drives it from a SettingViewModal. onCreateView inflates the layout,
 * checks that all six child views exist, wraps them in a binding and obtains the view model scoped
 * to this fragment. onViewCreated then starts a settings fetch on the view model's coroutine
 * scope, prepares the RecyclerView with a MultiTypeAdapter, wires both buttons to
 * ActionClickListener instances and subscribes ResultHandler instances to the products, error and
 * loading LiveData. The binding and viewModel fields are shared state, so onCreateView must run
 * before onViewCreated or the latter throws for the missing binding.
 */
package app.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.SettingViewModal;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.base2.InjectedDialogFragment;
import app.tv.cards.MultiTypeAdapter;
import app.contenttype.LiveDataObserver;
import app.coroutines.job.CommonUtils;
import kotlinx.coroutines.Dispatchers;
import app.binding.FragmentPinSetupBinding;
import app.functions.NullaryFunction;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.jobs.SettingFetchContinuation;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import app.metadata.SpacingItemDecoration;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.MutableLiveData;

/**
 * The public fields below stay null until the lifecycle callbacks fill them; every read of binding
 * or productAdapter throws UninitializedPropertyAccessException when it is still null.
 */
public final class DeleteAccountFragment2 extends InjectedDialogFragment {
    public static final int STABLE = 0;
    /**
     * Assigned in onCreateView from the six looked-up views and replaced each time the view is
     * re-created.
     */
    public FragmentPinSetupBinding binding;
    public NullaryFunction onDismissCallback;
    /**
     * Obtained in onCreateView; onViewCreated skips the fetch and each observer when it is null
     * rather than throwing.
     */
    public SettingViewModal viewModel;
    /**
     * Created in onViewCreated, so each new view gets its own adapter.
     */
    public MultiTypeAdapter productAdapter;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Throws at once if the inflater is null.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Passing false means the view is not attached to viewGroup; the parent only supplies
        // layout parameters.
        View inflate = layoutInflater.inflate(R.layout.dialog_delete_account_product_list, viewGroup, false);
        // i10 always holds the ID currently being looked up, so the exception below names the
        // first view that is missing.
        int i10 = R.id.btn_cancel;
        AppCustomButton appCustomButton = (AppCustomButton) c_2.q(inflate, R.id.btn_cancel);
        if (appCustomButton != null) {
            i10 = R.id.btn_continue;
            AppCustomButton appCustomButton2 = (AppCustomButton) c_2.q(inflate, R.id.btn_continue);
            if (appCustomButton2 != null) {
                i10 = R.id.rv_products;
                RecyclerView recyclerView = (RecyclerView) c_2.q(inflate, R.id.rv_products);
                if (recyclerView != null) {
                    i10 = R.id.tv_heading;
                    TvCustomTextView tvCustomTextView = (TvCustomTextView) c_2.q(inflate, R.id.tv_heading);
                    if (tvCustomTextView != null) {
                        i10 = R.id.tv_note;
                        TvCustomTextView tvCustomTextView2 = (TvCustomTextView) c_2.q(inflate, R.id.tv_note);
                        if (tvCustomTextView2 != null) {
                            i10 = R.id.tv_sub_heading;
                            TvCustomTextView tvCustomTextView3 = (TvCustomTextView) c_2.q(inflate, R.id.tv_sub_heading);
                            if (tvCustomTextView3 != null) {
                                // The views are passed in the order cancel, continue, list,
                                // heading, note, sub-heading, with the root cast to
                                // ConstraintLayout.
                                this.binding = new FragmentPinSetupBinding((ConstraintLayout) inflate, appCustomButton, appCustomButton2, recyclerView, tvCustomTextView, tvCustomTextView2, tvCustomTextView3, 13);
                                // ViewModelProvider(this) scopes the view model to this fragment,
                                // so a re-created view reuses the same instance and its LiveData.
                                this.viewModel = (SettingViewModal) new ViewModelProvider(this).get(SettingViewModal.class);
                                FragmentPinSetupBinding fragmentPinSetupBinding = this.binding;
                                // The binding was assigned just above, so this check always passes
                                // here and the root is returned.
                                if (fragmentPinSetupBinding != null) {
                                    ConstraintLayout root = fragmentPinSetupBinding.getRoot();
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
        // Example: if rv_products is absent, i10 still equals R.id.rv_products and the message
        // ends with that ID's full resource name, such as the package followed by
        // ":id/rv_products".
        String resourceName = inflate.getResources().getResourceName(i10);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        SettingViewModal settingViewModal = this.viewModel;
        if (settingViewModal != null) {
            // The fetch runs on the IO dispatcher inside the view model's scope, so it outlives
            // this view; it starts before the observers are attached, which is harmless because
            // LiveData hands its latest value to an observer when it becomes active.
            BuildersKt.launch(CommonUtils.getViewModelScope(settingViewModal), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SettingFetchContinuation(settingViewModal, null));
        }
        FragmentPinSetupBinding fragmentPinSetupBinding = this.binding;
        // Focus goes to the button the binding exposes as continueButton, so it is selected as
        // soon as the dialog shows.
        if (fragmentPinSetupBinding != null) {
            ((AppCustomButton) fragmentPinSetupBinding.continueButton).requestFocus();
            Bundle arguments = getArguments();
            if (arguments != null) {
                arguments.getString("plan_expiry_date");
            }
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            this.productAdapter = new MultiTypeAdapter(requireContext);
            FragmentPinSetupBinding fragmentPinSetupBinding2 = this.binding;
            if (fragmentPinSetupBinding2 != null) {
                // Each onCreateView inflates a fresh RecyclerView, so adding the decoration here
                // does not stack decorations across view re-creation.
                RecyclerView recyclerView = (RecyclerView) fragmentPinSetupBinding2.productList;
                recyclerView.addItemDecoration(new SpacingItemDecoration(5, 2));
                // A null item animator turns off add, remove and change animations, so data
                // refreshes redraw without transitions.
                recyclerView.setItemAnimator((RecyclerView.ItemAnimator) null);
                MultiTypeAdapter multiTypeAdapter = this.productAdapter;
                if (multiTypeAdapter != null) {
                    recyclerView.setAdapter(multiTypeAdapter);
                    MultiTypeAdapter multiTypeAdapter2 = this.productAdapter;
                    if (multiTypeAdapter2 != null) {
                        // The adapter starts with its items cleared, and notifyDataSetChanged
                        // makes the list redraw from that state.
                        multiTypeAdapter2.items = null;
                        multiTypeAdapter2.notifyDataSetChanged();
                        FragmentPinSetupBinding fragmentPinSetupBinding3 = this.binding;
                        // Continue gets ActionClickListener index 0 and cancel gets index 1; the
                        // index is the only thing that tells the two listeners apart.
                        if (fragmentPinSetupBinding3 != null) {
                            ((AppCustomButton) fragmentPinSetupBinding3.continueButton).setOnClickListener(new ActionClickListener(this, 0));
                            FragmentPinSetupBinding fragmentPinSetupBinding4 = this.binding;
                            if (fragmentPinSetupBinding4 != null) {
                                ((AppCustomButton) fragmentPinSetupBinding4.cancelButton).setOnClickListener(new ActionClickListener(this, 1));
                                SettingViewModal settingViewModal2 = this.viewModel;
                                if (settingViewModal2 != null) {
                                    MutableLiveData productsData = settingViewModal2.productsEvent;
                                    if (productsData != null) {
                                        // Every observer is bound to the view lifecycle owner, so
                                        // it is removed when the view is destroyed and a
                                        // re-created view does not register twice; ResultHandler
                                        // indexes 0, 1 and 2 go to products, errors and loading
                                        // respectively.
                                        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                        productsData.observe(viewLifecycleOwner, new LiveDataObserver(17, new ResultHandler(this, 0)));
                                    }
                                }
                                SettingViewModal settingViewModal3 = this.viewModel;
                                if (settingViewModal3 != null) {
                                    MutableLiveData errorData = settingViewModal3.errorEvent;
                                    if (errorData != null) {
                                        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                                        errorData.observe(viewLifecycleOwner2, new LiveDataObserver(17, new ResultHandler(this, 1)));
                                    }
                                }
                                SettingViewModal settingViewModal4 = this.viewModel;
                                if (settingViewModal4 != null) {
                                    MutableLiveData loadingData = settingViewModal4.loadingEvent;
                                    if (loadingData != null) {
                                        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
                                        loadingData.observe(viewLifecycleOwner3, new LiveDataObserver(17, new ResultHandler(this, 2)));
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("productAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("productAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Each of these throw branches matches a null binding or adapter read above; the throw
        // null lines are never reached because the Intrinsics call always throws.
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }
}
