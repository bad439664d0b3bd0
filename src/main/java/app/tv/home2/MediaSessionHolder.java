package app.tv.home2;

import android.support.v4.media.d_2;

import recycler.ItemViewHolder;

/**
 * View holder that keeps the binding its root view comes from.
 */
public final class MediaSessionHolder extends ItemViewHolder {
    public final d_2 mediaSession;

    /**
     * The item view is mediaSession.d(); the field keeps its source.
     */
    public MediaSessionHolder(d_2 mediaSession) {
        super(mediaSession.d());
        this.mediaSession = mediaSession;
    }
}
