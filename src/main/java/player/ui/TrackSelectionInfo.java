package player.ui;

import o1.k1_2;
import o1.l1_2;

/**
 * Holds the group resolved from tracks at construction. groupIndex must address an existing group
 * in tracks.a().
 */
public final class TrackSelectionInfo {

    public final k1_2 tracksGroup;

    public final int trackIndex;

    public final String trackName;

    public TrackSelectionInfo(l1_2 tracks, int groupIndex, int trackIndex, String trackName) {
        this.tracksGroup = (k1_2) tracks.a().get(groupIndex);
        this.trackIndex = trackIndex;
        this.trackName = trackName;
    }
}
