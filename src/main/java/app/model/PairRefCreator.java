/*
 * Rebuilds a CastMember from a Parcel: an optional Cast guarded by an int marker, then a string.
 */
package app.model;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;

public final class PairRefCreator implements android.os.Parcelable.Creator<CastMember> {
    @Override
    public final CastMember createFromParcel(Parcel parcel) {
        Cast cast;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // A 0 marker means no Cast. The string is still read afterwards in both cases.
        if (parcel.readInt() == 0) {
            cast = null;
        } else {
            cast = Cast.CREATOR.createFromParcel(parcel);
        }

        CastMember Intrinsics = new CastMember(cast, parcel.readString());
        return Intrinsics;
    }

    @Override
    public final CastMember[] newArray(int i) {
        return new CastMember[i];
    }
}
