/*
 * Rebuilds a FaqResponse from a Parcel: three strings in order, then an int flag. A nonzero flag
 * is followed by a count and that many NeedHelp elements decoded through NeedHelp.CREATOR; a zero
 * flag leaves the list null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.ParcelHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

final public class StringListHolderCreator implements Parcelable.Creator<FaqResponse> {

    @Override
    public FaqResponse createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        String readString = parcel.readString();
        String readString2 = parcel.readString();
        String readString3 = parcel.readString();
        ArrayList<NeedHelp> arrayList;
        if (parcel.readInt() == 0) {
            arrayList = null;
        }
        else {
            // Example: ints [1, 0] after the strings give an empty, non-null list.
            int collectionSizeOrDefault = parcel.readInt();
            arrayList = new ArrayList<>(collectionSizeOrDefault);
            // fills the list one element per step
            for (int i = 0; i != collectionSizeOrDefault; i = ParcelHelper.readInto(NeedHelp.CREATOR, parcel, arrayList, i, 1)) {}
        }

        return new FaqResponse(readString, readString2, readString3, arrayList);
    }
    @Override
    public FaqResponse[] newArray(int i) {
        return new FaqResponse[i];
    }

}
