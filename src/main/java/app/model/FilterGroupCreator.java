/*
 * Rebuilds a NewDetailResponse from a Parcel: three nullable Integers, a string, another nullable
 * Integer, two optional MovieShowInfo lists, a nullable Boolean, a string and a third optional
 * MovieShowInfo list, read strictly in that sequence. Every nullable value is preceded by an int
 * marker where 0 means null and nothing further is read for it. All three lists are decoded
 * through MovieShowInfo.CREATOR, so any change to that record's layout changes how much of the
 * parcel each list consumes.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.ParcelHelper;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class FilterGroupCreator implements Parcelable.Creator<NewDetailResponse> {
    @Override
    public final NewDetailResponse createFromParcel(Parcel parcel) {
        Integer num2;
        Integer num4;
        Integer num6;
        Integer num7;
        ArrayList arrayList;
        ArrayList arrayList2;
        Boolean bool;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        ArrayList arrayList3 = null;
        // A 0 marker gives null; any other marker means the Integer follows. For example, the ints
        // 1, 42 yield 42 and consume two slots.
        if (parcel.readInt() == 0) {
            num2 = null;
        } else {
            num2 = Integer.valueOf(parcel.readInt());
        }
        if (parcel.readInt() == 0) {
            num4 = null;
        } else {
            num4 = Integer.valueOf(parcel.readInt());
        }
        if (parcel.readInt() == 0) {
            num6 = null;
        } else {
            num6 = Integer.valueOf(parcel.readInt());
        }
        String readString = parcel.readString();
        if (parcel.readInt() == 0) {
            num7 = null;
        } else {
            num7 = Integer.valueOf(parcel.readInt());
        }
        if (parcel.readInt() == 0) {
            arrayList = null;
        } else {
            int readInt = parcel.readInt();
            arrayList = new ArrayList(readInt);
            // Elements are read by the call in the update clause. Its return value becomes the
            // next index, and the loop ends only when that index equals the count read above.
            for (int i = 0; i != readInt; i = ParcelHelper.addFromParcel(MovieShowInfo.CREATOR, parcel, arrayList, i, 1)) {
            }
        }
        if (parcel.readInt() == 0) {
            arrayList2 = null;
        } else {
            int readInt2 = parcel.readInt();
            arrayList2 = new ArrayList(readInt2);
            for (int i2 = 0; i2 != readInt2; i2 = ParcelHelper.addFromParcel(MovieShowInfo.CREATOR, parcel, arrayList2, i2, 1)) {
            }
        }
        if (parcel.readInt() == 0) {
            bool = null;
        } else {
            // A nullable Boolean takes two ints: the marker, then the value, where any non-zero
            // int is true.
            bool = Boolean.valueOf(parcel.readInt() != 0);
        }
        String readString2 = parcel.readString();
        // This list is assigned into the variable that was initialised to null, so a zero marker
        // leaves it null without an else branch.
        if (parcel.readInt() != 0) {
            int readInt3 = parcel.readInt();
            arrayList3 = new ArrayList(readInt3);
            for (int i3 = 0; i3 != readInt3; i3 = ParcelHelper.addFromParcel(MovieShowInfo.CREATOR, parcel, arrayList3, i3, 1)) {
            }
        }
        NewDetailResponse newDetailResponse = new NewDetailResponse(num2, num4, num6, readString, num7, arrayList, arrayList2, bool, readString2, arrayList3);
        return newDetailResponse;
    }

    @Override
    public final NewDetailResponse[] newArray(int i) {
        return new NewDetailResponse[i];
    }
}
