/*
 * Selects a row in one of the owner's two lists and then posts a follow-up task on that list. Mode
 * 0 targets the episode list and posts a DeferredTask, and any other mode targets the season list
 * and posts a FocusRunnable.
 */
package app.episodes2;

import androidx.leanback.widget.VerticalGridView;

import app.binding.HomeSectionViews;
import app.picker.FocusRunnable;
import app.util4.DeferredTask;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollToPositionRunnable implements Runnable {
    public final int mode;
    public final SeasonEpisodeFragment owner;
    public final int position;

    public ScrollToPositionRunnable(SeasonEpisodeFragment owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Throws if binding is unset, so this must run while the fragment's view exists.
                HomeSectionViews binding = owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                VerticalGridView episodeList = (VerticalGridView) binding.recyclerViewEpisode;
                // Nothing happens when the list has no adapter or position is at or past its item
                // count. For example, position 5 with 5 items is skipped.
                if (episodeList.getAdapter() != null) {
                    androidx.recyclerview.widget.RecyclerView.Adapter adapter = episodeList.getAdapter();
                    if (position < adapter.getItemCount()) {
                        episodeList.setSelectedPosition(position);
                        // Posting puts the follow-up after work already queued for the view, so it
                        // runs later rather than inside this call.
                        episodeList.post(new DeferredTask(episodeList, position, owner, 8));
                    }
                }
                break;
            }
            default: {
                HomeSectionViews binding = owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                VerticalGridView seasonList = (VerticalGridView) binding.recyclerViewSeason;
                if (seasonList.getAdapter() != null) {
                    androidx.recyclerview.widget.RecyclerView.Adapter adapter = seasonList.getAdapter();
                    if (position < adapter.getItemCount()) {
                        seasonList.setSelectedPosition(position);
                        seasonList.post(new FocusRunnable(seasonList, position, 1));
                    }
                }
                break;
            }
        }
    }
}
