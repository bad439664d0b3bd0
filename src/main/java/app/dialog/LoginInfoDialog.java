/*
 * Shows a non-cancelable login notice with a single login button. onCreateView inflates the
 * layout, looks up five required child views in order, stores them in the binding field and styles
 * the window. onViewCreated then hooks the button to a ClickActionListener in mode 12, so it
 * depends on onCreateView having set the binding first. A missing child view stops creation with a
 * NullPointerException that names the view's resource id.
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
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ClickActionListener;
import unnamed.WindowUtils;

public final class LoginInfoDialog extends InjectedDialogFragment {
    public static final int DEFAULT_FLAGS;
    /**
     * Set only in onCreateView. Any read before then throws UninitializedPropertyAccessException
     * naming mBinding.
     */
    public w_2 binding;

    static {
        DEFAULT_FLAGS = 0;
        // Resolves the class reference used as a tag; the result is discarded.
        Reflection.getOrCreateKotlinClass(LoginInfoDialog.class).getSimpleName();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        w_2 loginInfoDialogBinding = this.binding;
        // A null binding here means onCreateView never finished, and it is reported as the
        // uninitialized property mBinding.
        if (loginInfoDialogBinding != null) {
            ((AppCustomButton) loginInfoDialogBinding.c).setOnClickListener(new ClickActionListener(this, 12));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Blocks closing by back press or outside touch, so the dialog closes only through code.
        setCancelable(false);
        View inflate = inflater.inflate(R.layout.layout_login_info_dialog, container, false);
        // i is updated before each lookup. If, say, the line view is missing, i is R.id.line at
        // the throw and the message names that resource.
        int i = R.id.btn_login_now;
        AppCustomButton appCustomButton = (AppCustomButton) c_2.q(inflate, R.id.btn_login_now);
        if (appCustomButton != null) {
            i = R.id.line;
            // The separator is looked up as a plain View and only checked for presence, but it is
            // still required like the other four.
            View line = c_2.q(inflate, R.id.line);
            if (line != null) {
                i = R.id.rl_top;
                AppCompatImageView appCompatImageView = (AppCompatImageView) c_2.q(inflate, R.id.rl_top);
                if (appCompatImageView != null) {
                    i = R.id.tv_logout_msz;
                    TvCustomTextView tvCustomTextView = (TvCustomTextView) c_2.q(inflate, R.id.tv_logout_msz);
                    if (tvCustomTextView != null) {
                        i = R.id.tv_msg1;
                        TvCustomTextView tvCustomTextView2 = (TvCustomTextView) c_2.q(inflate, R.id.tv_msg1);
                        if (tvCustomTextView2 != null) {
                            this.binding = new w_2((ConstraintLayout) inflate, appCustomButton, line, appCompatImageView, tvCustomTextView, tvCustomTextView2, 10);
                            Dialog dialog = getDialog();
                            Window window;
                            if (!(dialog == null || (window = dialog.getWindow()) == null)) {
                                // Styling runs only when the dialog and its window both exist.
                                WindowUtils.styleWindow(0, window);
                            }
                            w_2 loginInfoDialogBinding = this.binding;
                            if (loginInfoDialogBinding != null) {
                                ConstraintLayout root = loginInfoDialogBinding.g();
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
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        throw nullPointerException;
    }
}
