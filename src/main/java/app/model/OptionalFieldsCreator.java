/*
 * Rebuilds a GenresListResponse from a Parcel in this order: three nullable Integers, a string,
 * two more nullable Integers and an optional list of Genres. Each nullable value is guarded by an
 * int marker where 0 means null and nothing else is consumed for it. The resulting locals go to
 * the constructor by position.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.ParcelHelper;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class OptionalFieldsCreator implements Parcelable.Creator<GenresListResponse> {
    @Override
    public final GenresListResponse createFromParcel(Parcel parcel) {
        ArrayList arrayList;
        Integer num2;
        Integer num4;
        Integer num6;
        Integer num7;
        Integer num3;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // For example, the ints 1, 7 give 7 and use two slots, while a single 0 gives null and
        // uses one.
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
            num3 = null;
        } else {
            num3 = Integer.valueOf(parcel.readInt());
        }
        // A non-zero marker is followed by a count. Each Genres element is read by the loop's
        // update call, whose return value becomes the next index, and a count of 0 gives an empty
        // list.
        if (parcel.readInt() == 0) {
            arrayList = null;
        } else {
            int readInt = parcel.readInt();
            ArrayList arrayList2 = new ArrayList(readInt);
            for (int i = 0; i != readInt; i = ParcelHelper.addFromParcel(Genres.CREATOR, parcel, arrayList2, i, 1)) {
            }
            arrayList = arrayList2;
        }
        GenresListResponse genresListResponse = new GenresListResponse(num2, num4, num6, readString, num7, num3, arrayList);
        return genresListResponse;
    }

    @Override
    public final GenresListResponse[] newArray(int i) {
        return new GenresListResponse[i];
    }
}
