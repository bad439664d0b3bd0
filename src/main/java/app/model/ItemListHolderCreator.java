/*
 * Rebuilds a WhatsNewResponse from a Parcel whose single field is a WhatsNewData list. An int flag
 * of 0 yields null; otherwise a count follows, and that many elements are decoded through
 * WhatsNewData.CREATOR.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.ParcelHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

final public class ItemListHolderCreator implements Parcelable.Creator<WhatsNewResponse> {

    @Override
    public WhatsNewResponse createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        ArrayList<WhatsNewData> arrayList;
        if (parcel.readInt() == 0) {
            arrayList = null;
        }
        else{
            // With a nonzero flag and count 2, the loop runs until the counter returned by
            // readInto equals 2.
            int collectionSizeOrDefault = parcel.readInt();
            arrayList = new ArrayList<>(collectionSizeOrDefault);
            // fills the list one element per step
            for (int i = 0; i != collectionSizeOrDefault; i = ParcelHelper.readInto(WhatsNewData.CREATOR, parcel, arrayList, i, 1)) {}
        }

        return new WhatsNewResponse(arrayList);

    }
    @Override
    public WhatsNewResponse[] newArray(int i) {
        return new WhatsNewResponse[i];
    }
}
