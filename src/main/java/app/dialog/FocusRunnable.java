/*
 * Runs one deferred UI action for a TellUsWhatDialog, chosen by mode: focusing the on-screen
 * keyboard, focusing the first row of the list, scrolling to the end and focusing the bottom
 * layout, or finishing the dialog. The first three modes read the dialog's binding and throw
 * UninitializedPropertyAccessException if it has not been set. The finishing mode notifies the
 * hosting home activity only when the fragment is still added and its activity is not finishing,
 * and it dismisses the dialog in every case.
 */
package app.dialog;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivateTvBinding;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;
import com.selbeto.fenvivan.widget.AlphaNumericKeyboardWhite;
import kotlin.jvm.internal.Intrinsics;

public final class FocusRunnable implements Runnable {
    /**
     * 0 focuses the keyboard, 1 focuses the first list child, 2 scrolls and focuses the bottom
     * layout, and any other value finishes the dialog.
     */
    public final int mode;
    public final TellUsWhatDialog owner;

    public FocusRunnable(TellUsWhatDialog tellUsWhatDialog, int i) {
        this.mode = i;
        this.owner = tellUsWhatDialog;
    }

    @Override
    public final void run() {
        int i = this.mode;
        TellUsWhatDialog tellUsWhatDialog = this.owner;
        switch (i) {
            case 0:
                int i2 = TellUsWhatDialog.dialogStyle;
                Intrinsics.checkNotNullParameter(tellUsWhatDialog, "this$0");
                ActivateTvBinding activateTvBinding = tellUsWhatDialog.binding;
                if (activateTvBinding != null) {
                    ((AlphaNumericKeyboardWhite) activateTvBinding.keyboard).requestFocus();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            case 1:
                int i3 = TellUsWhatDialog.dialogStyle;
                Intrinsics.checkNotNullParameter(tellUsWhatDialog, "this$0");
                ActivateTvBinding activateTvBinding2 = tellUsWhatDialog.binding;
                if (activateTvBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                } else if (((RecyclerView) activateTvBinding2.recyclerView).getChildAt(0) != null) {
                    ActivateTvBinding activateTvBinding3 = tellUsWhatDialog.binding;
                    if (activateTvBinding3 != null) {
                        ((RecyclerView) activateTvBinding3.recyclerView).getChildAt(0).requestFocus();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                } else {
                    return;
                }
            case 2:
                int i4 = TellUsWhatDialog.dialogStyle;
                Intrinsics.checkNotNullParameter(tellUsWhatDialog, "this$0");
                ActivateTvBinding activateTvBinding4 = tellUsWhatDialog.binding;
                if (activateTvBinding4 != null) {
                    // 130 scrolls to the bottom (View.FOCUS_DOWN).
                    ((ScrollView) activateTvBinding4.scrollView).fullScroll(130);
                    // The binding is read again after the scroll call, so a missing binding throws
                    // at either step in the same way.
                    ActivateTvBinding activateTvBinding5 = tellUsWhatDialog.binding;
                    if (activateTvBinding5 != null) {
                        ((LinearLayout) activateTvBinding5.bottomLayout).requestFocus();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(tellUsWhatDialog, "this$0");
                TvNewHomeActivity homeActivity = null;
                // Each guard avoids touching an activity that is detached or finishing. The
                // instanceof checks make onDialogFinished run only for TvNewHomeActivity hosts,
                // and any other host simply skips the notice.
                if (tellUsWhatDialog.isAdded()) {
                    Activity activity = tellUsWhatDialog.getActivity();
                    if (activity != null && !activity.isFinishing()) {
                        if (tellUsWhatDialog.getActivity() instanceof TvNewHomeActivity) {
                            FragmentActivity fragmentActivity = tellUsWhatDialog.requireActivity();
                            if (fragmentActivity instanceof TvNewHomeActivity) {
                                homeActivity = (TvNewHomeActivity) fragmentActivity;
                            }
                            if (homeActivity != null) {
                                homeActivity.onDialogFinished();
                            }
                        }
                    }
                }
                int i6 = TellUsWhatDialog.dialogStyle;
                // Dismissal happens whether or not the activity was notified. Cancelable is set to
                // true first, so the dialog can close.
                tellUsWhatDialog.setCancelable(true);
                tellUsWhatDialog.dismiss();
                return;
        }
    }
}
