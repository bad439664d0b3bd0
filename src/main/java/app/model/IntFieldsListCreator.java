/*
 * Rebuilds a LanguageListResponse from a Parcel: three flag-guarded Integers, a string, two more
 * flag-guarded Integers, then a flag-guarded LanguageRank list whose elements are decoded through
 * LanguageRank.CREATOR. A flag of 0 means null and skips the value, so every read must stay
 * aligned with the order the parcel was written in.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.ParcelHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

final public class IntFieldsListCreator implements Parcelable.Creator<LanguageListResponse> {

    @Override
    public LanguageListResponse createFromParcel(Parcel parcel) {

        ArrayList<LanguageRank> arrayList;
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        // Example: ints [1, 3, 0, 1, 9] yield 3, null and 9 for the first three fields.
        Integer valueOf = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        Integer valueOf2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        Integer valueOf3 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        String readString = parcel.readString();
        Integer valueOf4 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        Integer valueOf5 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());

        if (parcel.readInt() == 0)
            arrayList = null;
        else {
            // A count of 0 gives an empty, non-null list.
            int collectionSizeOrDefault = parcel.readInt();
            ArrayList<LanguageRank> arrayList2 = new ArrayList<>(collectionSizeOrDefault);
            // fills the list one element per step
            for (int i = 0; i != collectionSizeOrDefault; i = ParcelHelper.readInto(LanguageRank.CREATOR, parcel, arrayList2, i, 1)) {
            }
            arrayList = arrayList2;
        }
        return new LanguageListResponse(valueOf, valueOf2, valueOf3, readString, valueOf4, valueOf5, arrayList);
    }

    @Override
    public LanguageListResponse[] newArray(int i) {
        return new LanguageListResponse[i];
    }
}
