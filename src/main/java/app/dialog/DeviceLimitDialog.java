/*
 * Shows a modal device-limit notice with two buttons whose clicks go to DialogClickListener in
 * modes 0 and 1. onCreateView runs first: it makes the dialog non-cancelable, inflates the layout,
 * looks up each required child view, stores them in the binding field and styles the window.
 * onViewCreated then reads that binding to wire the buttons. When the fragment pauses while
 * dismissOnPause is still true, it runs the optional onDismissCallback and closes itself.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.w_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base2.InjectedDialogFragment;
import com.bumptech.glide.c_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;
import kotlin.Unit;
import app.functions.NullaryFunction;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import unnamed.WindowUtils;

public final class DeviceLimitDialog extends InjectedDialogFragment {
    public static final int DEFAULT_FLAGS;
    /**
     * Defaults to true. When set to false, onPause leaves the dialog open and skips
     * onDismissCallback.
     */
    public boolean dismissOnPause = true;
    /**
     * Set only in onCreateView. Reading it before then throws UninitializedPropertyAccessException
     * naming mBinding.
     */
    public w_2 binding;
    public NullaryFunction onDismissCallback;
    public NullaryFunction onCancelCallback;

    static {
        DEFAULT_FLAGS = 0;
        // Resolves the class reference used as a tag; the result is discarded.
        Reflection.getOrCreateKotlinClass(DeviceLimitDialog.class).getSimpleName();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The buttons are wired here, after onCreateView has built the binding. A null binding
        // means onCreateView did not complete, and it is reported as an uninitialized property.
        w_2 deviceLimitDialogBinding = this.binding;
        if (deviceLimitDialogBinding != null) {
            ((AppCustomButton) deviceLimitDialogBinding.d).setOnClickListener(new DialogClickListener(this, 0));
            w_2 deviceLimitDialogBinding2 = this.binding;
            if (deviceLimitDialogBinding2 != null) {
                ((AppCustomButton) deviceLimitDialogBinding2.c).setOnClickListener(new DialogClickListener(this, 1));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Runs after super.onPause(), so the callback and dismissal happen on every pause while
        // the flag is true.
        if (this.dismissOnPause) {
            NullaryFunction nullaryFunction = this.onDismissCallback;
            if (nullaryFunction != null) {
                // The callback runs before dismiss(). Its result is cast to Unit and discarded, so
                // a callback returning any other type throws ClassCastException.
                Unit unit = (Unit) nullaryFunction.invoke();
            }
            // Cancelable is set back to true just before dismiss(), undoing the false set in
            // onCreateView.
            setCancelable(true);
            dismiss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Blocks closing by back press or outside touch while the dialog is showing.
        setCancelable(false);
        View inflate = inflater.inflate(R.layout.layout_device_limit_dialog, container, false);
        // i always holds the id of the view about to be looked up, so a failed lookup reports that
        // exact id. For example, if btn_review is absent, i is R.id.btn_review when control falls
        // to the throw.
        int i = R.id.btn_not_now;
        AppCustomButton appCustomButton = (AppCustomButton) c_2.q(inflate, R.id.btn_not_now);
        if (appCustomButton != null) {
            i = R.id.btn_review;
            AppCustomButton appCustomButton2 = (AppCustomButton) c_2.q(inflate, R.id.btn_review);
            if (appCustomButton2 != null) {
                i = R.id.rl_top;
                AppCompatImageView appCompatImageView = (AppCompatImageView) c_2.q(inflate, R.id.rl_top);
                if (appCompatImageView != null) {
                    i = R.id.tv_logout_msz;
                    TvCustomTextView tvCustomTextView = (TvCustomTextView) c_2.q(inflate, R.id.tv_logout_msz);
                    if (tvCustomTextView != null) {
                        i = R.id.tv_msg1;
                        TvCustomTextView tvCustomTextView2 = (TvCustomTextView) c_2.q(inflate, R.id.tv_msg1);
                        if (tvCustomTextView2 != null) {
                            this.binding = new w_2((ConstraintLayout) inflate, appCustomButton, appCustomButton2, appCompatImageView, tvCustomTextView, tvCustomTextView2, 8);
                            Dialog dialog = getDialog();
                            Window window;
                            // Window styling is skipped when there is no dialog or the dialog has
                            // no window.
                            if (!(dialog == null || (window = dialog.getWindow()) == null)) {
                                WindowUtils.styleWindow(0, window);
                            }
                            w_2 deviceLimitDialogBinding = this.binding;
                            if (deviceLimitDialogBinding != null) {
                                ConstraintLayout root = deviceLimitDialogBinding.g();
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
        // Reached only when one of the five lookups returned null. The message uses the resource
        // name of the id held in i.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        throw nullPointerException;
    }
}
