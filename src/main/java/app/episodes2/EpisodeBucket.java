/*
 * Immutable, parcelable range of episode numbers from start to end, compared and hashed by both
 * bounds.
 */
package app.episodes2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class EpisodeBucket implements Parcelable {
    /**
     * Recreation from a parcel goes through the shared ParcelCreator selected by 22, which must
     * read the two ints in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<EpisodeBucket> CREATOR = new ParcelCreator(22);
    public final int start;
    public final int end;

    public EpisodeBucket(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EpisodeBucket)) {
            return false;
        }
        EpisodeBucket other = (EpisodeBucket) o;
        if (start != other.start) {
            return false;
        }
        return end == other.end;
    }

    @Override
    public final int hashCode() {
        // Example: start 1 and end 10 give 1*31+10 = 41.
        return start * 31 + end;
    }

    @Override
    public final String toString() {
        return "Buckets(start=" + start + ", end=" + end + ')';
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The field order here is the wire order: start first, then end.
        out.writeInt(start);
        out.writeInt(end);
    }
}
