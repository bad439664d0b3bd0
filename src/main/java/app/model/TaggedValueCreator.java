/*
 * Rebuilds a FavouriteLiveTvResponse from a Parcel: a nullable Integer, two strings and an
 * optional FavouriteLiveTVData, in that order.
 */
package app.model;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;

public final class TaggedValueCreator implements android.os.Parcelable.Creator<FavouriteLiveTvResponse> {
    @Override
    public final FavouriteLiveTvResponse createFromParcel(Parcel parcel) {
        FavouriteLiveTVData Intrinsics3;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // [1, 200] gives 200; [0] gives null and reads no value int.
        Integer int234Card = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        String string = parcel.readString();
        String string2 = parcel.readString();
        // The nested data is read by its creator only when this marker is nonzero; otherwise the
        // result holds null.
        if (parcel.readInt() == 0) {
            Intrinsics3 = null;
        } else {
            Intrinsics3 = FavouriteLiveTVData.CREATOR.createFromParcel(parcel);
        }

        FavouriteLiveTvResponse favouriteLiveTvResponse = new FavouriteLiveTvResponse(int234Card, string,
                                                                                      string2, Intrinsics3);
        return favouriteLiveTvResponse;
    }

    @Override
    public final FavouriteLiveTvResponse[] newArray(int i) {
        return new FavouriteLiveTvResponse[i];
    }
}
