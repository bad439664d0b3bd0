/*
 * Builds the view for a keypad information dialog fragment from R.layout.layout_keypad_info. It
 * first checks that four child views exist, then wraps them with the root in a ComponentHolder
 * kept in mBinding. onCreateView must run before onViewCreated, which reads mBinding back to
 * attach a checked-change listener to the checkbox and a click listener to the cancel button. When
 * the fragment has a dialog window, that window goes to WindowUtils.configureWindow before the
 * root is returned.
 */
package app.livetv;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics2.AnalyticsTracker;
import app.callbacks.CheckedChangeCallback;
import app.keyvalue.ComponentHolder;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ClickActionListener;
import unnamed.WindowUtils;

public final class KeypadInfoDialog extends HiltSupportFragment {
    public static final int DEFAULT_FLAG = 0;

    public AnalyticsTracker analyticsHelper;
    /**
     * Holds the root layout and the four views found in onCreateView. The checkbox is read back
     * from its tertiary slot and the cancel button from its secondary slot.
     */
    public ComponentHolder mBinding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set to each ID just before that view is looked up, so the error at the end names the
        // view that was absent; if the checkbox lookup gives null, it still holds R.id.checkBox.
        int missingViewId;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View viewInflated = inflater.inflate(R.layout.layout_keypad_info, container, false);

        missingViewId = R.id.btn_dialog_cancel;
        // The lookups are nested, so each runs only after the one before it found its view. Any
        // null result falls through to the exception after the nested blocks.
        AppCustomButton appCustomButton = (AppCustomButton) com.bumptech.glide.c_2.q(viewInflated, R.id.btn_dialog_cancel);
        if (appCustomButton != null) {
            missingViewId = R.id.checkBox;
            CheckBox checkBox = (CheckBox) com.bumptech.glide.c_2.q(viewInflated, R.id.checkBox);
            if (checkBox != null) {
                missingViewId = R.id.iv_app_logo;
                AppCompatImageView appCompatImageView = (AppCompatImageView) com.bumptech.glide.c_2.q(viewInflated, R.id.iv_app_logo);
                if (appCompatImageView != null) {
                    missingViewId = R.id.screen_desc_text_view;
                    TvCustomTextView tvCustomTextView = (TvCustomTextView) com.bumptech.glide.c_2.q(viewInflated, R.id.screen_desc_text_view);
                    if (tvCustomTextView != null) {
                        // The inflated root is cast to ConstraintLayout, so the layout's top
                        // element must be one.
                        ComponentHolder componentHolder = new ComponentHolder((ConstraintLayout) viewInflated, appCustomButton, checkBox, appCompatImageView, tvCustomTextView, 15);
                        this.mBinding = componentHolder;
                        // getDialog() or its window can be null; window setup is then skipped and
                        // the root is still returned.
                        Dialog dialog = getDialog();
                        if (dialog != null) {
                            Window window = dialog.getWindow();
                            if (window != null) {
                                WindowUtils.configureWindow(0, window);
                            }
                        }
                        ComponentHolder componentHolder2 = this.mBinding;
                        if (componentHolder2 != null) {
                            ConstraintLayout root = componentHolder2.getRootLayout();
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
            }
        }
        // Reached only when a lookup gave null. getResourceName turns the stored ID into its full
        // resource name for the message.
        String message = viewInflated.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(message));
    }

    /**
     * Wires the two listeners once the view exists. Both are constructed with this fragment.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // This needs mBinding from onCreateView. Without it, Intrinsics.throwUninitializedPropertyAccessException is called, and if that returns,
        // "throw null" raises a NullPointerException.
        super.onViewCreated(view, savedInstanceState);

        ComponentHolder componentHolder = this.mBinding;
        if (componentHolder != null) {
            // The slot is cast back to CheckBox, so it must hold the checkbox passed in
            // onCreateView.
            CheckBox checkBox = (CheckBox) componentHolder.tertiary;
            checkBox.setOnCheckedChangeListener(new CheckedChangeCallback(this, 1));

            ComponentHolder componentHolder2 = this.mBinding;
            if (componentHolder2 != null) {
                AppCustomButton appCustomButton = (AppCustomButton) componentHolder2.secondary;
                // If the button slot is null, the method returns without a click listener.
                if (appCustomButton != null) {
                    appCustomButton.setOnClickListener(new ClickActionListener(this, 28));
                    return;
                } else {
                    return;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }
}
