/*
 * Shows a help dialog placed at the end side of the screen and handles its own Hilt injection. On
 * attach it builds the Hilt context wrapper, injects once and requires the host context to be a
 * PlayerEventListener. onCreateView inflates the layout, checks that all ten required views exist
 * and builds the binding. onViewCreated reads the arguments, wires click and focus listeners and
 * loads the backdrop image. onStart sets the window size, and onDismiss calls the listener's
 * onSkipIntro before the normal dismissal.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.analytics2.AnalyticsTracker;
import app.account.ContentHelper;
import app.binding.MultiLayoutBinding2;
import app.di2.AppPackageHelper;
import app.di2.SubComponent;
import app.metadata.CryptoConstants;
import app.metadata.ImageLoader;
import app.model.Issue;
import app.tvplayer.PlayerEventListener;
import kotlin.jvm.internal.Intrinsics;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import jm.HiltContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.WindowUtils;

public final class NeedHelpDialog extends DialogFragment implements ItemSelectionCallback, GeneratedComponentManager<Object> {
    /**
     * Null until onAttach succeeds, and onDismiss skips the callback while it is null.
     */
    public PlayerEventListener dialogListener;
    public static final int REQUEST_CODE = 0;
    /**
     * Filled from the "contentType", "fenvivan_id" and "backdrop" arguments in onViewCreated.
     */
    public String contentType = "";
    public String fenvivanId = "";
    public String backdropUrl;
    /**
     * Monitor that guards the creation of generatedComponentManager in generatedComponent().
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Shared by both onAttach overloads so the component lookup runs only once.
     */
    public boolean injected = false;

    public NeedHelpDialog() {
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so only one FragmentComponentManager is ever
        // created, even with concurrent callers.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Delegates to the single manager. The NeedHelpDialogInjector casts in both onAttach
        // overloads use the component it returns.
        return this.generatedComponentManager.generatedComponent();
    }

    /**
     * Set from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * returning the wrapper even while the fragment has no context.
     */
    public boolean contextReady;
    public HiltContextWrapper componentManager;

    /**
     * Assigned in onCreateView. Every later use throws UninitializedPropertyAccessException if it
     * is still null.
     */
    public MultiLayoutBinding2 mBinding;

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no context and contextReady is false. Otherwise
        // it returns the Hilt wrapper, creating it on first use.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k0_2.k(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onItemSelected(Issue issue) {
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        initComponentManager();
        // Whichever onAttach overload runs first performs this one-time lookup.
        if (!this.injected) {
            this.injected = true;
            AnalyticsTracker injectAnalyticsTracker = (AnalyticsTracker) ((SubComponent) ((NeedHelpDialogInjector) generatedComponent())).fragmentCImpl.analyticsProvider.get();
        }
        // The host context must implement PlayerEventListener. Otherwise the cast fails and is
        // rethrown with the context in the message, so attaching to any other host aborts.
        try {
            this.dialogListener = (PlayerEventListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement DialogListener");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Lets the back key dismiss the dialog, and that dismissal also reaches onDismiss.
        setCancelable(true);
        View object = inflater.inflate(R.layout.layout_need_help_dialog, container, false);
        // keySize always holds the id being looked up, so the final exception names the first
        // missing view. For example, if heading_text_view is absent, the lookups for background
        // and gl_med succeed, keySize is left at R.id.heading_text_view, and that resource name
        // ends up in the message.
        int keySize = R.id.background;
        // All ten views are required. Each nested check goes on only while the lookup returns
        // non-null, and any null falls through to the exception after the chain.
        AppCompatImageView findViewByIdRecursive = (AppCompatImageView) com.bumptech.glide.c_2.q(object, R.id.background);
        if (findViewByIdRecursive != null) {
            keySize = R.id.gl_med;
            Guideline findViewByIdRecursive2 = (Guideline) com.bumptech.glide.c_2.q(object, R.id.gl_med);
            if (findViewByIdRecursive2 != null) {
                keySize = R.id.heading_text_view;
                TvCustomTextView tvCustomTextView = (TvCustomTextView) com.bumptech.glide.c_2.q(object, R.id.heading_text_view);
                if (tvCustomTextView != null) {
                    keySize = R.id.parent_view;
                    LinearLayout findViewByIdRecursive3 = (LinearLayout) com.bumptech.glide.c_2.q(object, R.id.parent_view);
                    if (findViewByIdRecursive3 != null) {
                        keySize = R.id.report_layout;
                        ConstraintLayout findViewByIdRecursive4 = (ConstraintLayout) com.bumptech.glide.c_2.q(object, R.id.report_layout);
                        if (findViewByIdRecursive4 != null) {
                            keySize = R.id.text_view_issue;
                            TvCustomTextView tvCustomTextView2 = (TvCustomTextView) com.bumptech.glide.c_2.q(object, R.id.text_view_issue);
                            if (tvCustomTextView2 != null) {
                                keySize = R.id.text_view_report;
                                TvCustomTextView tvCustomTextView3 = (TvCustomTextView) com.bumptech.glide.c_2.q(object, R.id.text_view_report);
                                if (tvCustomTextView3 != null) {
                                    keySize = R.id.top_view;
                                    ConstraintLayout findViewByIdRecursive5 = (ConstraintLayout) com.bumptech.glide.c_2.q(object, R.id.top_view);
                                    if (findViewByIdRecursive5 != null) {
                                        keySize = R.id.trouble_layout;
                                        ConstraintLayout findViewByIdRecursive6 = (ConstraintLayout) com.bumptech.glide.c_2.q(object, R.id.trouble_layout);
                                        if (findViewByIdRecursive6 != null) {
                                            keySize = R.id.tv_sub_heading;
                                            TvCustomTextView tvCustomTextView4 = (TvCustomTextView) com.bumptech.glide.c_2.q(object, R.id.tv_sub_heading);
                                            if (tvCustomTextView4 != null) {
                                                // The inflated root is cast to ConstraintLayout
                                                // here, so the layout's root must be one.
                                                this.mBinding = new MultiLayoutBinding2((ConstraintLayout) object, findViewByIdRecursive, findViewByIdRecursive2, tvCustomTextView, findViewByIdRecursive3, findViewByIdRecursive4, tvCustomTextView2, tvCustomTextView3, findViewByIdRecursive5, findViewByIdRecursive6, tvCustomTextView4);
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
                                                        // 8388613 is Gravity.END, which puts the window on
                                                        // the right in left-to-right layouts and on the left
                                                        // in right-to-left ones.
                                                        window2.setGravity(8388613);
                                                    }
                                                }
                                                MultiLayoutBinding2 multiLayoutBinding2 = this.mBinding;
                                                if (multiLayoutBinding2 != null) {
                                                    return multiLayoutBinding2.getRootLayout();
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
            }
        }
        Resources resources2 = object.getResources();
        // Reached when any lookup in the chain returns null. getResourceName turns keySize into
        // the resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: " + resources2.getResourceName(keySize));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        PlayerEventListener playerEventListener = this.dialogListener;
        // Notifies the host before the superclass handles dismissal. If onAttach never set the
        // listener, the call is skipped.
        if (playerEventListener != null) {
            playerEventListener.onSkipIntro();
        }
        super.onDismiss(dialog);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is cloned around a new HiltContextWrapper, so views inflated for this
        // dialog see the Hilt context.
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(new HiltContextWrapper(result, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int i = CryptoConstants.keySizeBits;
            // getDimension returns pixels, so dividing by density gives dp, which
            // ContentHelper.dpToPx converts again for the current context. For example, 800 px on
            // a density-2.0 screen gives 400 dp.
            float widthDp = getResources().getDimension(R.dimen.dimen_400dp) / getResources().getDisplayMetrics().density;
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            int intValue = (int) ContentHelper.dpToPx(widthDp, context);
            Window it = dialog.getWindow();
            if (it != null) {
                // Width is the computed value, and -1 is MATCH_PARENT, so the dialog fills the
                // screen height.
                it.setLayout(intValue, -1);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle it = getArguments();
        if (it != null) {
            // The defaults keep contentType and fenvivanId non-null. backdropUrl stays null when
            // absent.
            String s = it.getString("contentType", "");
            Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
            this.contentType = s;
            String s2 = it.getString("fenvivan_id", "");
            Intrinsics.checkNotNullExpressionValue(s2, "getString(...)");
            this.fenvivanId = s2;
            this.backdropUrl = it.getString("backdrop");
        }
        // mBinding is set in onCreateView, which runs before onViewCreated. The listeners below
        // pair up crosswise: firstButton gets click tag 0 and focus tag 1, while endGuideline gets
        // click tag 1 and focus tag 0. Both fields are cast to ConstraintLayout.
        MultiLayoutBinding2 binding = this.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((ConstraintLayout) binding.firstButton).setOnClickListener(new SupportClickListener(this, 0));
        MultiLayoutBinding2 multiLayoutBinding2 = this.mBinding;
        if (multiLayoutBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((ConstraintLayout) multiLayoutBinding2.endGuideline).setOnClickListener(new SupportClickListener(this, 1));
        MultiLayoutBinding2 multiLayoutBinding22 = this.mBinding;
        if (multiLayoutBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((ConstraintLayout) multiLayoutBinding22.endGuideline).setOnFocusChangeListener(new PopupFocusChangeListener(this, 0));
        MultiLayoutBinding2 multiLayoutBinding23 = this.mBinding;
        if (multiLayoutBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((ConstraintLayout) multiLayoutBinding23.firstButton).setOnFocusChangeListener(new PopupFocusChangeListener(this, 1));
        int i = ImageLoader.previewWidth;
        Object backdrop = this.backdropUrl;
        MultiLayoutBinding2 multiLayoutBinding24 = this.mBinding;
        if (multiLayoutBinding24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The cast field may be null, and then no image is loaded.
        AppCompatImageView background = (AppCompatImageView) multiLayoutBinding24.contentView;
        if (background != null) {
            // Loading uses the application context from AppPackageHelper, not the fragment's
            // context. If that is null, no image is loaded.
            Context appContext = AppPackageHelper.getInstance().context;
            if (appContext != null) {
                // Low-resolution thumbnail shown while the full backdrop loads
                com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> thumbnail = com.bumptech.glide.Glide.with(appContext).asDrawable().sizeMultiplier(0.015F);
                Intrinsics.checkNotNullExpressionValue(thumbnail, "sizeMultiplier(...)");
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(appContext);
                // With no "backdrop" argument, the placeholder drawable's resource id is loaded
                // instead of a URL.
                Object model = backdrop == null ? Integer.valueOf(R.drawable.default_backdrop_placholder) : backdrop;
                // The thumbnail request uses sizeMultiplier 0.015, so a 1920 x 1080 source is
                // first shown at about 29 x 16 pixels.
                requestManager.asDrawable().load(model).thumbnail(thumbnail).into(background);
            }
        }
    }

    public final void initComponentManager() {
        // Builds the wrapper only once. Later calls keep the first wrapper even if the fragment
        // context changes.
        if (this.componentManager == null) {
            Context fragmentContext = super.getContext();
            this.componentManager = new HiltContextWrapper(fragmentContext, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = this.componentManager;
        // If a wrapper already exists, its activity must be the one now attaching. Otherwise
        // checkState throws IllegalStateException, so a retained fragment that is reattached to a
        // new activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // This is the same one-time injection as in onAttach(Context), done by whichever
            // overload runs first.
            AnalyticsTracker injectAnalyticsTracker = (AnalyticsTracker) ((SubComponent) ((NeedHelpDialogInjector) generatedComponent())).fragmentCImpl.analyticsProvider.get();
        }
    }
}
