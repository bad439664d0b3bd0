/*
 * Rebuilds a WidgetListResponse from a Parcel in a fixed order. It reads a boolean, three nullable
 * Integers, a string, a second boolean and another nullable Integer, then nullable lists of
 * WidgetListResult and Genres.
 */
package app.model;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;
import io.ParcelHelper;

import java.util.ArrayList;

public final class SettingsCreator implements android.os.Parcelable.Creator<WidgetListResponse> {
    @Override
    public final WidgetListResponse createFromParcel(Parcel parcel) {
        ArrayList<WidgetListResult> list;
        ArrayList<Genres> list2;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        boolean z = parcel.readInt() != 0;
        // Each nullable Integer costs one marker int, plus one value int when present: [1, 20]
        // gives 20 and [0] gives null.
        Integer int234Card = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        Integer int234988 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        Integer int234Card2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        String string = parcel.readString();
        // Plain boolean with no marker, read between the string and the fourth nullable Integer.
        boolean z2 = parcel.readInt() != 0;
        Integer int2342 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        // Both lists use a marker, a count, then the items. A 0 marker gives null.
        if (parcel.readInt() == 0) {
            list = null;
        } else {
            int readInt = parcel.readInt();
            list = new ArrayList<>(readInt);
            // each call reads one item into the list and returns the next index
            for (int i = 0; i != readInt; i = ParcelHelper.readIntoList(WidgetListResult.CREATOR, parcel, list, i, 1)) {
            }
        }

        if (parcel.readInt() == 0) {
            list2 = null;
        } else {
            int readInt2 = parcel.readInt();
            list2 = new ArrayList<>(readInt2);
            for (int i2 = 0; i2 != readInt2; i2 = ParcelHelper.readIntoList(Genres.CREATOR, parcel, list2, i2, 1)) {
            }
        }

        // The argument order mirrors the read order, so a new field needs both a read and an
        // argument at the same position.
        WidgetListResponse widgetListResponse = new WidgetListResponse(z, int234Card,
                                                                       int234988, int234Card2, string,
                                                                       z2, int2342, list, list2);
        return widgetListResponse;
    }

    @Override
    public final WidgetListResponse[] newArray(int i) {
        return new WidgetListResponse[i];
    }
}
