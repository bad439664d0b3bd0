/*
 * Rebuilds a WatchLiveEpisode by reading each field into a local in turn, then a counted list of
 * PlaybackDetails, and passes them all to the constructor. It also makes typed arrays of it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** Reads a WatchLiveEpisode in the order its writeToParcel writes it. */
public final class WatchLiveEpisodeCreator implements Parcelable.Creator<WatchLiveEpisode> {
    @Override
    public WatchLiveEpisode createFromParcel(Parcel parcel) {
        String id = parcel.readString();
        String fenvivanId = parcel.readString();
        String name = parcel.readString();
        String airDate = parcel.readString();
        // runTime, seasonNumber and episodeNumber each read a presence int first. A 0 gives null,
        // and otherwise the value is the next int.
        Integer runTime = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        String shortSynopsis = parcel.readString();
        String fullSynopsis = parcel.readString();
        String posterUrl = parcel.readString();
        Integer seasonNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        Integer episodeNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        // The list has no presence flag: its size, then each item.
        int size = parcel.readInt();
        // A count of 0 gives an empty list rather than null. The count must be non-negative,
        // because a negative capacity makes the ArrayList constructor throw.
        ArrayList<PlaybackDetails> playbackDetails = new ArrayList<>(size);
        for (int i = 0; i != size; i++) {
            // Each PlaybackDetails reads its own fields inline, so the next item starts where the
            // previous one ended.
            playbackDetails.add(PlaybackDetails.CREATOR.createFromParcel(parcel));
        }
        return new WatchLiveEpisode(id, fenvivanId, name, airDate, runTime, shortSynopsis, fullSynopsis, posterUrl,
                seasonNumber, episodeNumber, playbackDetails);
    }

    @Override
    public WatchLiveEpisode[] newArray(int size) {
        return new WatchLiveEpisode[size];
    }
}
