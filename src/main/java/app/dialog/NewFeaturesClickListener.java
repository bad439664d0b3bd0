/*
 * Reacts to clicks inside a NewFeaturesAnimationDialog by reading and writing that dialog's fields
 * directly: its newFeatures list, currentPage, pageNumber, dotViews, binding and analyticsHelper.
 * Each instance is bound to one dialog and one actionId at construction, and the id picks the
 * branch on every click. The advancing branch moves a wrapping carousel position and a separate
 * count of advances. With two or more features, the dialog's binding must be set before a click,
 * or the click throws UninitializedPropertyAccessException.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomButton;
import kotlin.jvm.internal.Intrinsics;

public final class NewFeaturesClickListener implements View.OnClickListener {
    /**
     * Fixed per instance. Only 0 selects the advance branch; every other value, negative ones
     * included, falls to the default branch.
     */
    public final int actionId;
    public final NewFeaturesAnimationDialog dialog;

    public NewFeaturesClickListener(NewFeaturesAnimationDialog newFeaturesAnimationDialog, int actionId) {
        this.actionId = actionId;
        this.dialog = newFeaturesAnimationDialog;
    }

    // Action 0 moves to the next feature page; any other action closes the dialog.
    @Override
    public final void onClick(View view) {
        int id = this.actionId;
        NewFeaturesAnimationDialog newFeaturesAnimationDialog = this.dialog;
        switch (id) {
            case 0:
                int requestCode = NewFeaturesAnimationDialog.requestCode;
                Intrinsics.checkNotNullParameter(newFeaturesAnimationDialog, "this$0");
                // Once pageNumber reaches the feature count, further clicks do nothing and log
                // nothing.
                if (newFeaturesAnimationDialog.pageNumber != newFeaturesAnimationDialog.newFeatures.size()) {
                    // With one feature nothing scrolls and pageNumber stays put, so unless
                    // pageNumber already equals 1, each click only logs the next event again.
                    if (newFeaturesAnimationDialog.newFeatures.size() > 1) {
                        // For example, with 3 features and currentPage 2, (2 + 1) % 3 = 0
                        // wraps back to the first page.
                        int position = (newFeaturesAnimationDialog.currentPage + 1) % newFeaturesAnimationDialog.newFeatures.size();
                        newFeaturesAnimationDialog.currentPage = position;
                        androidx.appcompat.widget.w_2 binding = newFeaturesAnimationDialog.binding;
                        if (binding != null) {
                            ((RecyclerView) binding.g).smoothScrollToPosition(position);
                            int index = 0;
                            // Dot i is marked selected only when i equals currentPage, so dot
                            // order must match page order.
                            for (Object obj : newFeaturesAnimationDialog.dotViews) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    cg.i_2.d0();
                                    throw null;
                                }
                                ((ImageView) obj).setImageResource(index == newFeaturesAnimationDialog.currentPage ? R.drawable.shape_pager_dot_selected : R.drawable.shape_pager_dot_unselected);
                                index = nextIndex;
                            }
                            // pageNumber counts the clicks that scrolled, separately from
                            // currentPage, which wraps. For example, with 3 features and
                            // pageNumber 2, this click makes it 3: the TvCustomButton at binding.c
                            // takes focus, the one at binding.d goes GONE, and the size check
                            // above then blocks further advances.
                            int visited = newFeaturesAnimationDialog.pageNumber + 1;
                            newFeaturesAnimationDialog.pageNumber = visited;
                            if (visited == newFeaturesAnimationDialog.newFeatures.size()) {
                                androidx.appcompat.widget.w_2 binding2 = newFeaturesAnimationDialog.binding;
                                if (binding2 != null) {
                                    ((TvCustomButton) binding2.c).requestFocus();
                                    androidx.appcompat.widget.w_2 binding3 = newFeaturesAnimationDialog.binding;
                                    if (binding3 != null) {
                                        ((TvCustomButton) binding3.d).setVisibility(8);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    }
                    // logEvent is guarded by the tracker check, so a dialog whose tracker is not
                    // injected still advances, just without the event.
                    if (newFeaturesAnimationDialog.analyticsHelper != null) {
                        newFeaturesAnimationDialog.logEvent("new_features_animation_next");
                    }
                    return;
                }
                return;
            default:
                int closeRequestCode = NewFeaturesAnimationDialog.requestCode;
                Intrinsics.checkNotNullParameter(newFeaturesAnimationDialog, "this$0");
                // k0_2.A runs with key app_version and the fixed 3.0.25 before the tracker check,
                // so it runs on every close click.
                k0_2.A("app_version", "3.0.25");
                if (newFeaturesAnimationDialog.analyticsHelper != null) {
                    newFeaturesAnimationDialog.logEvent("new_features_animation_close");
                }
                newFeaturesAnimationDialog.setCancelable(true);
                newFeaturesAnimationDialog.dismiss();
                return;
        }
    }
}
