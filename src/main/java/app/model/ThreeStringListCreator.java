/*
 * Rebuilds a DeleteAccountProductsData from a Parcel: three strings, then a ProductsList list
 * guarded by an int flag where 0 means null. A nonzero flag is followed by a count and that many
 * elements decoded through ProductsList.CREATOR.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.ParcelHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

final public class ThreeStringListCreator implements Parcelable.Creator<DeleteAccountProductsData> {

    @Override
    public DeleteAccountProductsData createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        String readString = parcel.readString();
        String readString2 = parcel.readString();
        String readString3 = parcel.readString();
        ArrayList<ProductsList> arrayList;
        if (parcel.readInt() == 0) {
            arrayList = null;
        }
        else {
            // The count presizes the list and is the value the loop counter must reach; a count of
            // 0 skips the loop.
            int collectionSizeOrDefault = parcel.readInt();
            arrayList = new ArrayList<>(collectionSizeOrDefault);
            // fills the list one element per step
            for (int i = 0; i != collectionSizeOrDefault; i = ParcelHelper.readInto(ProductsList.CREATOR, parcel, arrayList, i, 1)) {}
        }

        return new DeleteAccountProductsData(readString, readString2, readString3, arrayList);
    }
    @Override
    public DeleteAccountProductsData[] newArray(int i) {
        return new DeleteAccountProductsData[i];
    }
}
