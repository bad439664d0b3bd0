/*
 * Rebuilds a GetPreviousNextEpisode from a Parcel: a nullable Integer, two strings and a nullable
 * nested PreviousNextEpisode, in that order.
 */
package app.model;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;

public final class IdRefTextCreator implements android.os.Parcelable.Creator<GetPreviousNextEpisode> {
    @Override
    public final GetPreviousNextEpisode createFromParcel(Parcel parcel) {
        // Starts null so that a 0 marker needs no else branch.
        Integer int234Card = null;
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        // A nonzero marker means the next int is the value; for example, [1, 12] gives 12.
        if (parcel.readInt() != 0) {
            int234Card = Integer.valueOf(parcel.readInt());
        }

        String string2 = parcel.readString();
        String string3 = parcel.readString();
        PreviousNextEpisode previousNextEpisode2;
        // The nested object is read only when its marker is nonzero; otherwise nothing beyond the
        // marker is consumed.
        if (parcel.readInt() == 0) {
            previousNextEpisode2 = null;
        } else {
            previousNextEpisode2 = PreviousNextEpisode.CREATOR.createFromParcel(parcel);
        }

        GetPreviousNextEpisode Intrinsics = new GetPreviousNextEpisode(int234Card, string2, string3,
                                                                 previousNextEpisode2);
        return Intrinsics;
    }

    @Override
    public final GetPreviousNextEpisode[] newArray(int i) {
        return new GetPreviousNextEpisode[i];
    }
}
