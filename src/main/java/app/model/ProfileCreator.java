/*
 * Rebuilds a LiveTv from a Parcel in one fixed order. It reads five strings, an optional Language,
 * a nullable Genres list, a nullable Double, strings and a string list. It then reads lists of
 * Backdrops, Certifications and WhereToWatch, with a string between the second and third. Only the
 * Genres list has a null marker, so the last three lists always come back non-null.
 */
package app.model;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;
import io.ParcelHelper;

import java.util.ArrayList;

public final class ProfileCreator implements android.os.Parcelable.Creator<LiveTv> {
    @Override
    public final LiveTv createFromParcel(Parcel parcel) {
        ArrayList<Genres> list;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String string = parcel.readString();
        String string2 = parcel.readString();
        String string3 = parcel.readString();
        String string4 = parcel.readString();
        String string5 = parcel.readString();
        Language createFromParcel = parcel.readInt() == 0 ? null : Language.CREATOR.createFromParcel(parcel);
        if (parcel.readInt() == 0) {
            list = null;
        } else {
            int readInt = parcel.readInt();
            list = new ArrayList<>(readInt);
            // each call reads one item into the list and returns the next index
            for (int i = 0; i != readInt; i = ParcelHelper.readIntoList(Genres.CREATOR, parcel, list, i, 1)) {
            }
        }

        // Marker, then value: [1, 7.5] gives 7.5 and [0] gives null. The value is read with
        // readDouble, not readInt.
        Double d235Card = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
        String string6 = parcel.readString();
        String string7 = parcel.readString();
        ArrayList<String> createStringArrayList = parcel.createStringArrayList();
        String string8 = parcel.readString();
        // No marker here: the first int is already the element count, so a 0 gives an empty list
        // rather than null.
        int readInt2 = parcel.readInt();
        ArrayList<Backdrops> arrayList = new ArrayList<>(readInt2);
        for (int i2 = 0; i2 != readInt2; i2 = ParcelHelper.readIntoList(Backdrops.CREATOR, parcel, arrayList, i2, 1)) {
        }

        // Same count-only layout as the Backdrops list.
        int readInt3 = parcel.readInt();
        ArrayList<Certifications> arrayList2 = new ArrayList<>(readInt3);
        for (int i3 = 0; i3 != readInt3; i3 = ParcelHelper.readIntoList(Certifications.CREATOR, parcel, arrayList2, i3, 1)) {
        }

        // This string sits between the Certifications and WhereToWatch lists in the parcel, so
        // moving the read would misalign both.
        String string9 = parcel.readString();
        int readInt4 = parcel.readInt();
        ArrayList<WhereToWatch> arrayList3 = new ArrayList<>(readInt4);
        for (int i4 = 0; i4 != readInt4; i4 = ParcelHelper.readIntoList(WhereToWatch.CREATOR, parcel, arrayList3, i4, 1)) {
        }

        LiveTv liveTv = new LiveTv(string, string2, string3,
                                   string4, string5, createFromParcel, list,
                                   d235Card, string6, string7, createStringArrayList, string8,
                                   arrayList, arrayList2, string9, arrayList3);
        return liveTv;
    }

    @Override
    public final LiveTv[] newArray(int i) {
        return new LiveTv[i];
    }
}
