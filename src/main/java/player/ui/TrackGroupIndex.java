package player.ui;

import o1.k1_2;

/**
 * Holds a tracksGroup together with a trackIndex; both are fixed at construction.
 */
public final class TrackGroupIndex {

    public final k1_2 tracksGroup;

    public final int trackIndex;

    public TrackGroupIndex(k1_2 tracksGroup, int trackIndex) {
        this.tracksGroup = tracksGroup;
        this.trackIndex = trackIndex;
    }
}
