/*
 * Immutable pair of a media track group and the index of one track within it.
 */
package player.ui;

import androidx.media3.common.Tracks;

public final class TrackGroupIndex {

    public final Tracks.Group tracksGroup;

    public final int trackIndex;

    public TrackGroupIndex(Tracks.Group tracksGroup, int trackIndex) {
        this.tracksGroup = tracksGroup;
        this.trackIndex = trackIndex;
    }
}
