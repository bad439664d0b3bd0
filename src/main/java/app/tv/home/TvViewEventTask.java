/*
 * Runs one UI step for a TvNewHomeActivity, picked by index. Index 0 changes the visibility of two
 * views reached through the activity's w_2 binding. Every other index sends one event code to the
 * activity's tvViewEventInteractor, with a boxed 0 as the payload. Each branch throws Kotlin's
 * UninitializedPropertyAccessException when the field it needs is null, so the task must run only
 * after the activity has set binding or tvViewEventInteractor.
 */
package app.tv.home;

import android.view.View;

import androidx.appcompat.widget.w_2;

import com.selbeto.fenvivan.view.home.TvNewHomeActivity;

import app.viewmodel.ContentViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class TvViewEventTask implements Runnable {
    /**
     * Maps index to event code as follows: 1 and 2 send 6, 3 sends 8, 4 sends 29, 5 sends 52, 6
     * sends 10, 7 sends 11, and every other value except 0 sends 32.
     */
    public final int index;
    public final TvNewHomeActivity activity2;

    /**
     * The index is stored unchanged and read only in run, so any int is accepted here.
     */
    public TvViewEventTask(TvNewHomeActivity tvNewHomeActivity, int index) {
        this.index = index;
        this.activity2 = tvNewHomeActivity;
    }

    @Override
    public final void run() {
        // One boxed zero is shared as the payload of every dispatchEvent call below.
        Integer integer = 0;
        // No branch falls through, since each one ends in a return or a throw.
        switch (this.index) {
            case 0:
                int homeTag1 = TvNewHomeActivity.homeTag;
                TvNewHomeActivity activity2 = this.activity2;
                Intrinsics.checkNotNullParameter(activity2, "");
                w_2 homeBinding = activity2.binding;
                if (homeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((View) ((w_2) homeBinding.d).g).setVisibility(8);
                // Binding is read again before the second visibility change, and each read fails
                // the same way if it is still null.
                w_2 homeBinding2 = activity2.binding;
                if (homeBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((View) ((w_2) homeBinding2.d).f).setVisibility(0);
                return;
            // Cases 1 and 2 send the same event code 6 with the same payload, so their effect is
            // identical.
            case 1:
                int homeTag2 = TvNewHomeActivity.homeTag;
                TvNewHomeActivity activity22 = this.activity2;
                Intrinsics.checkNotNullParameter(activity22, "");
                // The interactor is read from the activity at run time, so a task built early
                // still sees an interactor assigned later.
                ContentViewModel tvViewEventInteractor = activity22.tvViewEventInteractor;
                if (tvViewEventInteractor != null) {
                    // For example, a task with index 1 reaches this line and calls
                    // dispatchEvent(6, 0).
                    tvViewEventInteractor.dispatchEvent(6, integer);
                    return;
                } else {
                    // This is Kotlin's lateinit failure for a missing interactor; the throw null
                    // after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("mTvViewEventInteractor");
                    throw null;
                }
            case 2:
                int homeTag3 = TvNewHomeActivity.homeTag;
                TvNewHomeActivity activity23 = this.activity2;
                Intrinsics.checkNotNullParameter(activity23, "");
                ContentViewModel tvViewEventInteractor2 = activity23.tvViewEventInteractor;
                if (tvViewEventInteractor2 != null) {
                    tvViewEventInteractor2.dispatchEvent(6, integer);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mTvViewEventInteractor");
                    throw null;
                }
            case 3:
                int homeTag4 = TvNewHomeActivity.homeTag;
                TvNewHomeActivity activity24 = this.activity2;
                Intrinsics.checkNotNullParameter(activity24, "");
                ContentViewModel tvViewEventInteractor3 = activity24.tvViewEventInteractor;
                if (tvViewEventInteractor3 != null) {
                    tvViewEventInteractor3.dispatchEvent(8, integer);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mTvViewEventInteractor");
                    throw null;
                }
            case 4:
                int homeTag5 = TvNewHomeActivity.homeTag;
                TvNewHomeActivity activity25 = this.activity2;
                Intrinsics.checkNotNullParameter(activity25, "");
                ContentViewModel tvViewEventInteractor4 = activity25.tvViewEventInteractor;
                if (tvViewEventInteractor4 != null) {
                    tvViewEventInteractor4.dispatchEvent(29, integer);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mTvViewEventInteractor");
                    throw null;
                }
            case 5:
                int homeTag6 = TvNewHomeActivity.homeTag;
                TvNewHomeActivity activity26 = this.activity2;
                Intrinsics.checkNotNullParameter(activity26, "");
                ContentViewModel tvViewEventInteractor5 = activity26.tvViewEventInteractor;
                if (tvViewEventInteractor5 != null) {
                    tvViewEventInteractor5.dispatchEvent(52, integer);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mTvViewEventInteractor");
                    throw null;
                }
            case 6:
                int homeTag7 = TvNewHomeActivity.homeTag;
                TvNewHomeActivity activity27 = this.activity2;
                Intrinsics.checkNotNullParameter(activity27, "");
                ContentViewModel tvViewEventInteractor6 = activity27.tvViewEventInteractor;
                if (tvViewEventInteractor6 != null) {
                    tvViewEventInteractor6.dispatchEvent(10, integer);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mTvViewEventInteractor");
                    throw null;
                }
            case 7:
                int homeTag8 = TvNewHomeActivity.homeTag;
                TvNewHomeActivity activity28 = this.activity2;
                Intrinsics.checkNotNullParameter(activity28, "");
                ContentViewModel tvViewEventInteractor7 = activity28.tvViewEventInteractor;
                if (tvViewEventInteractor7 != null) {
                    tvViewEventInteractor7.dispatchEvent(11, integer);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mTvViewEventInteractor");
                    throw null;
                }
            // Reached by index 8 and above and by any negative index: index 8 and index -1 both
            // dispatch code 32.
            default:
                int homeTag9 = TvNewHomeActivity.homeTag;
                TvNewHomeActivity activity29 = this.activity2;
                Intrinsics.checkNotNullParameter(activity29, "");
                ContentViewModel tvViewEventInteractor8 = activity29.tvViewEventInteractor;
                if (tvViewEventInteractor8 != null) {
                    tvViewEventInteractor8.dispatchEvent(32, integer);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mTvViewEventInteractor");
                    throw null;
                }
        }
    }
}
