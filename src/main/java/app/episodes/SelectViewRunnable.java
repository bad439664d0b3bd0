/*
 * Runnable that, when run, marks the season adapter's remembered selectedView as selected; action
 * picks a branch of run, and both branches behave identically.
 */
package app.episodes;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SelectViewRunnable implements Runnable {
    public final int action;
    public final SeasonAdapter adapter;

    public SelectViewRunnable(SeasonAdapter seasonAdapter, int action) {
        this.action = action;
        this.adapter = seasonAdapter;
    }

    @Override
    public final void run() {
        // Both variants mark the remembered season view as selected.
        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                // selectedView may be null when no row is remembered, and then nothing changes.
                View view = this.adapter.selectedView;
                if (view != null) {
                    view.setSelected(true);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                View view = this.adapter.selectedView;
                if (view != null) {
                    view.setSelected(true);
                }
                return;
            }
        }
    }
}
