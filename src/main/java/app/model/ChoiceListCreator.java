/*
 * Rebuilds a MultipleProfilesResponse from a Parcel. It reads a nullable Boolean, a nullable
 * Integer, a string, a nullable list of MultipleProfilesData and a plain boolean, in that order,
 * with an int marker before each nullable value.
 */
package app.model;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;
import io.ParcelHelper;

import java.util.ArrayList;

public final class ChoiceListCreator implements android.os.Parcelable.Creator<MultipleProfilesResponse> {
    @Override
    public final MultipleProfilesResponse createFromParcel(Parcel parcel) {
        Boolean bool123;
        Integer int234;
        ArrayList<MultipleProfilesData> list345;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int readInt = parcel.readInt();

        // The first int is only the null marker. A nonzero marker means a second int carries the
        // actual true or false value.
        if (readInt == 0) {
            bool123 = null;
        } else {
            bool123 = Boolean.valueOf(parcel.readInt() != 0);
        }

        if (parcel.readInt() != 0) {
            int234 = Integer.valueOf(parcel.readInt());
                }
        else {
            int234 = null;
        }

        String string = parcel.readString();
        // A nonzero marker is followed by the element count. A 0 marker leaves the list null
        // instead of empty.
        if (parcel.readInt() != 0) {
            int readInt2 = parcel.readInt();
            list345 = new ArrayList<>(readInt2);
            // each call reads one item into the list and returns the next index
            for (int i = 0; i != readInt2; i = ParcelHelper.readIntoList(MultipleProfilesData.CREATOR, parcel, list345, i, 1)) {
            }
        } else {
            list345 = null;
        }

        // Read last, with no null marker, so nonzero means true.
        boolean z = parcel.readInt() != 0;
        MultipleProfilesResponse Intrinsics = new MultipleProfilesResponse(bool123,
                                                                           int234, string, list345, z);
        return Intrinsics;
    }

    @Override
    public final MultipleProfilesResponse[] newArray(int i) {
        return new MultipleProfilesResponse[i];
    }
}
