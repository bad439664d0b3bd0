/*
 * Builds and drives a screen where a user confirms a reason before deleting their account.
 * onCreate obtains the SettingViewModal. onCreateView inflates the layout and checks that each
 * required child view exists. onViewCreated then starts a settings load in the view model. It
 * subscribes four AccountResultHandler variants to the view model's result, info, notify and error
 * streams, sets the texts and click listeners, and starts with the continue button disabled. Other
 * code re-enables that button through setContinueEnabled, which is the ContinueEnabledListener
 * entry point. The binding and the view model are shared state that every later step reads, so
 * onCreate and onCreateView must have run first.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.SettingViewModal;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.binding.MultiLayoutBinding2;
import app.contenttype.LiveDataObserver;
import app.fenvivan.callback.DispatchListener;
import app.listitems.ContinueEnabledListener;
import app.viewmodel.jobs.SettingsLoader2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.coroutines.job.CommonUtils;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implementing ContinueEnabledListener lets code that holds only that interface switch the
 * continue button on or off without knowing this fragment's type.
 */
public final class DeleteAccountFragment extends InjectableFragment implements ContinueEnabledListener {
    public static final int INITIAL_VALUE = 0;

    /**
     * Stays null until onCreateView has found every required view. Each later access checks it and
     * throws the uninitialized-property exception under the name "mBinding" if it is still null.
     */
    public MultiLayoutBinding2 binding;

    /** The binding under the name the Kotlin handlers read. */
    public final MultiLayoutBinding2 getMBinding() {
        // Returns null if called before onCreateView has built the binding.
        return binding;
    }
    /**
     * Assigned in onCreate. onViewCreated depends on the fragment lifecycle running onCreate
     * first, and throws the uninitialized-property exception otherwise.
     */
    public SettingViewModal settingViewModal;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Scoping the provider to this fragment gives back the same SettingViewModal instance for
        // as long as the fragment's ViewModelStore lives, so recreating the view does not lose its
        // state.
        settingViewModal = new ViewModelProvider(this).get(SettingViewModal.class);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View rootView = layoutInflater.inflate(R.layout.fragment_delete_account, viewGroup, false);
        // missingId always holds the ID currently being looked up. When a lookup returns null and
        // the nested ifs fall through, the exception names exactly that view.
        int missingId = R.id.browse_frame;
        BrowseFrameLayout browseFrameLayout = (BrowseFrameLayout) ViewBindings.findChildViewById(rootView, R.id.browse_frame);
        if (browseFrameLayout != null) {
            missingId = R.id.btn_close;
            AppCustomButton appCustomButton = (AppCustomButton) ViewBindings.findChildViewById(rootView, R.id.btn_close);
            if (appCustomButton != null) {
                missingId = R.id.btn_confirm;
                AppCustomButton appCustomButton2 = (AppCustomButton) ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
                if (appCustomButton2 != null) {
                    missingId = R.id.gl_end;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.gl_end);
                    if (guideline != null) {
                        missingId = R.id.gl_start;
                        Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.gl_start);
                        if (guideline2 != null) {
                            missingId = R.id.heading_text_view;
                            TvCustomTextView tvCustomTextView = (TvCustomTextView) ViewBindings.findChildViewById(rootView, R.id.heading_text_view);
                            if (tvCustomTextView != null) {
                                // The root is cast without a check, so the layout's root element
                                // must be a ConstraintLayout. It is passed to the binding twice,
                                // once as the root and once as a child slot.
                                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                missingId = R.id.rv_cancel_subs_reasons;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_cancel_subs_reasons);
                                if (recyclerView != null) {
                                    missingId = R.id.text_view_issue;
                                    TvCustomTextView tvCustomTextView2 = (TvCustomTextView) ViewBindings.findChildViewById(rootView, R.id.text_view_issue);
                                    if (tvCustomTextView2 != null) {
                                        missingId = R.id.top_view;
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.top_view);
                                        if (constraintLayout2 != null) {
                                            // Only reached when all nine lookups succeeded, so the
                                            // binding is never built with a null view.
                                            binding = new MultiLayoutBinding2(constraintLayout, browseFrameLayout, appCustomButton, appCustomButton2, guideline, guideline2, tvCustomTextView, constraintLayout, recyclerView, tvCustomTextView2, constraintLayout2);
                                            Intrinsics.checkNotNullExpressionValue(binding.getRootLayout(), "getRoot(...)");
                                            return binding.getRootLayout();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if btn_close exists but btn_confirm does not, missingId was last set to
        // R.id.btn_confirm, and the message ends with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Copying the field into a local and null-checking it gives a clear exception before
        // anything is registered if onCreate did not assign the view model.
        SettingViewModal settingViewModal2 = settingViewModal;
        if (settingViewModal2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingViewModal");
            throw null;
        }
        // The load runs on the IO dispatcher inside the view model's scope, so it is cancelled
        // with the view model rather than with this view. The observers below pick up its results
        // whenever they arrive.
        BuildersKt.launch(CommonUtils.getViewModelScope(settingViewModal2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SettingsLoader2(settingViewModal2, null));
        SettingViewModal settingViewModal4 = settingViewModal;
        if (settingViewModal4 != null) {
            // The four observers are identical apart from the AccountResultHandler variant, where
            // 0 to 3 select the handler for each stream. Tying them to the view lifecycle owner
            // removes them when the view is destroyed, so a recreated view registers fresh ones
            // without duplicates.
            settingViewModal4.resultState.observe(getViewLifecycleOwner(), new LiveDataObserver(15, new AccountResultHandler(this, 0)));
            SettingViewModal settingViewModal5 = settingViewModal;
            if (settingViewModal5 != null) {
                settingViewModal5.infoState.observe(getViewLifecycleOwner(), new LiveDataObserver(15, new AccountResultHandler(this, 1)));
                SettingViewModal settingViewModal6 = settingViewModal;
                if (settingViewModal6 != null) {
                    settingViewModal6.notifyState.observe(getViewLifecycleOwner(), new LiveDataObserver(15, new AccountResultHandler(this, 2)));
                    SettingViewModal settingViewModal7 = settingViewModal;
                    if (settingViewModal7 != null) {
                        settingViewModal7.errorState.observe(getViewLifecycleOwner(), new LiveDataObserver(15, new AccountResultHandler(this, 3)));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("settingViewModal");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("settingViewModal");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("settingViewModal");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("settingViewModal");
            throw null;
        }
        MultiLayoutBinding2 multiLayoutBinding2 = this.binding;
        if (multiLayoutBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Texts are set in code, so the strings from the layout XML are overwritten here.
        multiLayoutBinding2.titleText.setText(getString(R.string.delete_account));
        MultiLayoutBinding2 multiLayoutBinding22 = this.binding;
        if (multiLayoutBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        multiLayoutBinding22.subtitleText.setText(getString(R.string.we_re_sorry_to_see_you_go_kindly_confirm_your_reason_for_deletion));
        MultiLayoutBinding2 multiLayoutBinding23 = this.binding;
        if (multiLayoutBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((AppCustomButton) multiLayoutBinding23.gridView).setText(getString(R.string.txt_continue));
        MultiLayoutBinding2 multiLayoutBinding24 = this.binding;
        if (multiLayoutBinding24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((AppCustomButton) multiLayoutBinding24.gridView).setOnClickListener(new AccountClickListener(this, 0));
        MultiLayoutBinding2 multiLayoutBinding25 = this.binding;
        if (multiLayoutBinding25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((AppCustomButton) multiLayoutBinding25.footerView).setOnClickListener(new AccountClickListener(this, 1));
        MultiLayoutBinding2 multiLayoutBinding26 = this.binding;
        if (multiLayoutBinding26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((BrowseFrameLayout) multiLayoutBinding26.contentView).setOnFocusSearchListener(new DispatchListener(this, 12));
        // The button starts disabled and dimmed until setContinueEnabled(true) is called. Any
        // selection state from before is not restored here.
        setContinueEnabled(false);
    }

    // Enables the continue button, dimming it while it is disabled.
    public final void setContinueEnabled(boolean enabled) {
        // Enabled shows the button at alpha 1.0. Disabled lowers it to 0.5 and makes it ignore
        // clicks.
        if (enabled) {
            MultiLayoutBinding2 multiLayoutBinding22 = this.binding;
            if (multiLayoutBinding22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((AppCustomButton) multiLayoutBinding22.gridView).setEnabled(true);
            MultiLayoutBinding2 multiLayoutBinding23 = this.binding;
            if (multiLayoutBinding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((AppCustomButton) multiLayoutBinding23.gridView).setAlpha(1.0f);
            return;
        }
        MultiLayoutBinding2 multiLayoutBinding24 = this.binding;
        if (multiLayoutBinding24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((AppCustomButton) multiLayoutBinding24.gridView).setEnabled(false);
        MultiLayoutBinding2 multiLayoutBinding25 = this.binding;
        if (multiLayoutBinding25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((AppCustomButton) multiLayoutBinding25.gridView).setAlpha(0.5f);
    }
}
