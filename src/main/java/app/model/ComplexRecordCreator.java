/*
 * Rebuilds a MovieShowListResponse from a Parcel by reading its twelve constructor arguments in a
 * fixed order. The order is three nullable numbers, a string, two more nullable numbers, a
 * nullable MovieShowInfo list, four strings and a nullable FilteredRating list. Each nullable
 * number or list is preceded by an int flag where 0 means null, so every read must stay in step
 * with the order the parcel was written in.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.ParcelHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

final public class ComplexRecordCreator implements Parcelable.Creator<MovieShowListResponse> {

    @Override
    public MovieShowListResponse createFromParcel(Parcel parcel) {
        ArrayList<MovieShowInfo> arrayList;
        ArrayList<FilteredRating> arrayList2;

        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Flag then value: ints [0] give null and consume nothing more, while [1] followed by the
        // long 7 give Long 7.
        Long valueOf = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        Long valueOf2 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        Integer valueOf3 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        String readString = parcel.readString();
        Long valueOf4 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        Integer valueOf5 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        if (parcel.readInt() == 0) {
            arrayList = null;
        }
        else {
            // The element count follows the flag, so a present list with count 0 yields an empty
            // list, not null.
            int collectionSizeOrDefault = parcel.readInt();
            ArrayList<MovieShowInfo> arrayList3 = new ArrayList<>(collectionSizeOrDefault);
            // fills the list one element per step
            for (int i = 0; i != collectionSizeOrDefault; i = ParcelHelper.readInto(MovieShowInfo.CREATOR, parcel, arrayList3, i, 1)) {
            }
            arrayList = arrayList3;
        }
        String readString2 = parcel.readString();
        String readString3 = parcel.readString();
        String readString4 = parcel.readString();
        String readString5 = parcel.readString();
        if (parcel.readInt() == 0)
            arrayList2 = null;
        else {
            int collectionSizeOrDefault2 = parcel.readInt();
            ArrayList<FilteredRating> arrayList4 = new ArrayList<>(collectionSizeOrDefault2);
            // fills the list one element per step
            for (int i = 0; i != collectionSizeOrDefault2; i = ParcelHelper.readInto(FilteredRating.CREATOR, parcel, arrayList4, i, 1)) {
            }
            arrayList2 = arrayList4;
        }
        // Argument order matches the read order above; swapping two same-typed arguments would
        // still compile but would put values in the wrong fields.
        return new MovieShowListResponse(valueOf, valueOf2, valueOf3, readString, valueOf4, valueOf5, arrayList, readString2, readString3, readString4, readString5, arrayList2);
    }
    @Override
    public MovieShowListResponse[] newArray(int i) {
        return new MovieShowListResponse[i];
    }
}
