/*
 * Decodes a WhatsNewData from one string and an optional list of NewFeaturesList entries, each
 * element built by that type's CREATOR.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.ParcelHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SectionDataCreator implements Parcelable.Creator<WhatsNewData> {
    @Override // android.os.Parcelable.Creator
    public final WhatsNewData createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String text = parcel.readString();
        ArrayList newFeatures = null;
        // A flag of 0 means the writer had no list, and newFeatures is left null rather than
        // empty; otherwise a count precedes the elements.
        if (parcel.readInt() != 0) {
            int readInt = parcel.readInt();
            newFeatures = new ArrayList(readInt);
            int i = 0;
            while (i != readInt) {
                i = ParcelHelper.addFromParcel(NewFeaturesList.CREATOR, parcel, newFeatures, i, 1);
            }
        }
        return new WhatsNewData(text, newFeatures);
    }

    @Override // android.os.Parcelable.Creator
    public final WhatsNewData[] newArray(int i) {
        return new WhatsNewData[i];
    }
}
