/*
 * Rebuilds a MaturityRatingsResponse from a Parcel by reading a nullable Boolean, a nullable
 * Integer, a string, then a nullable ProfileMaturityRatings list. Each nullable part is prefixed
 * by an int flag where 0 means null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.ParcelHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

final public class FlagIntListCreator implements Parcelable.Creator<MaturityRatingsResponse> {

    @Override
    public MaturityRatingsResponse createFromParcel(Parcel parcel) {
        ArrayList<ProfileMaturityRatings> arrayList;
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        // A nullable Boolean takes two ints: [0] gives null, [1, 0] gives false and [1, 5] gives
        // true.
        Boolean valueOf = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        Integer valueOf2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        String readString = parcel.readString();

        if (parcel.readInt() == 0)
            arrayList = null;
        else {
            // The size read here both presizes the list and bounds the loop.
            int collectionSizeOrDefault = parcel.readInt();
            ArrayList<ProfileMaturityRatings> arrayList2 = new ArrayList<>(collectionSizeOrDefault);
            // fills the list one element per step
            for (int i = 0; i != collectionSizeOrDefault; i = ParcelHelper.readInto(ProfileMaturityRatings.CREATOR, parcel, arrayList2, i, 1)) {
            }
            arrayList = arrayList2;
        }
        return new MaturityRatingsResponse(valueOf, valueOf2, readString, arrayList);
    }

    @Override
    public MaturityRatingsResponse[] newArray(int i) {
        return new MaturityRatingsResponse[i];
    }

}
