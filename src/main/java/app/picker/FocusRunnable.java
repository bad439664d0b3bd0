/*
 * Runnable that moves focus to the row at position in a VerticalGridView by asking the layout
 * manager for that row's view and requesting focus on it. Both kind branches do the same work on
 * the same view; they differ only in the parameter name used by the null check.
 */
package app.picker;

import android.view.View;

import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import app.episodes2.SeasonEpisodeFragment;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class FocusRunnable implements Runnable {
    public final int kind;
    /**
     * Must be non-null when run, or the null check throws.
     */
    public final VerticalGridView view;
    public final int position;

    public FocusRunnable(VerticalGridView verticalGridView, int i2, int i3) {
        this.kind = i3;
        this.view = verticalGridView;
        this.position = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                int i2 = SeasonEpisodeDialog.DEFAULT_INDEX;
                VerticalGridView verticalGridView = this.view;
                Intrinsics.checkNotNullParameter(verticalGridView, "$episodesView");
                RecyclerView.LayoutManager layoutManager = verticalGridView.getLayoutManager();
                // findViewByPosition returns null for a row that is not currently laid out, and a
                // null layout manager also gives null. Either way focus stays where it is, and
                // nothing retries.
                View t2 = layoutManager != null ? layoutManager.findViewByPosition(this.position) : null;
                if (t2 != null) {
                    t2.requestFocus();
                    return;
                }
                return;
            default:
                int i3 = SeasonEpisodeFragment.INITIAL_INDEX;
                RecyclerView recyclerView = this.view;
                Intrinsics.checkNotNullParameter(recyclerView, "$recyclerView");
                RecyclerView.LayoutManager layoutManager2 = recyclerView.getLayoutManager();
                View t3 = layoutManager2 != null ? layoutManager2.findViewByPosition(this.position) : null;
                if (t3 != null) {
                    t3.requestFocus();
                    return;
                }
                return;
        }
    }
}
