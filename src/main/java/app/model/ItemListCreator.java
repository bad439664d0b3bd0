/*
 * Rebuilds a PlanMetaData from a Parcel whose only field is a PlanInfo list. An int flag of 0
 * yields null; otherwise a count follows, and that many PlanInfo elements are decoded through
 * PlanInfo.CREATOR.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.ParcelHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

final public class ItemListCreator implements Parcelable.Creator<PlanMetaData> {

    @Override
    public PlanMetaData createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        ArrayList<PlanInfo> arrayList;
        if (parcel.readInt() == 0) {
            arrayList = null;
        }
        else {
            // Example: ints [1, 0] give an empty list, while [0] alone gives null.
            int collectionSizeOrDefault = parcel.readInt();
            arrayList = new ArrayList<>(collectionSizeOrDefault);
            // fills the list one element per step
            for (int i = 0; i != collectionSizeOrDefault; i = ParcelHelper.readInto(PlanInfo.CREATOR, parcel, arrayList, i, 1)) {}
        }

        return new PlanMetaData(arrayList);
    }

    @Override
    public PlanMetaData[] newArray(int i) {
        return new PlanMetaData[i];
    }
}
