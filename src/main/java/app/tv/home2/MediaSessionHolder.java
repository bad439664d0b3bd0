package app.tv.home2;

import android.support.v4.media.d_2;

import recycler.ItemViewHolder;

/**
 * View holder that keeps the binding its root view comes from.
 */
public final class MediaSessionHolder extends ItemViewHolder {
    public final d_2 mediaSession;
    /** The same binding under the name the merged card adapter reads. */
    public final d_2 binding;

    /**
     * The item view is mediaSession.d(); the field keeps its source.
     */
    public MediaSessionHolder(d_2 mediaSession) {
        super(mediaSession.d());
        this.mediaSession = mediaSession;
        this.binding = mediaSession;
    }
}
