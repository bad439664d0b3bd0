package player.ui;

import androidx.media3.common.Tracks;
import androidx.media3.common.Tracks;

/**
 * Holds the group resolved from tracks at construction. groupIndex must address an existing group
 * in tracks.getGroups().
 */
public final class TrackSelectionInfo {

    public final Tracks.Group tracksGroup;

    public final int trackIndex;

    public final String trackName;

    public TrackSelectionInfo(Tracks tracks, int groupIndex, int trackIndex, String trackName) {
        this.tracksGroup = (Tracks.Group) tracks.getGroups().get(groupIndex);
        this.trackIndex = trackIndex;
        this.trackName = trackName;
    }
}
