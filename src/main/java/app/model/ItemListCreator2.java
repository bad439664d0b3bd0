/*
 * Rebuilds a WidgetListResult from a Parcel: four strings followed by a nullable list of
 * ActiveWidget items.
 */
package app.model;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;
import io.ParcelHelper;

import java.util.ArrayList;

public final class ItemListCreator2 implements android.os.Parcelable.Creator<WidgetListResult> {
    @Override
    public final WidgetListResult createFromParcel(Parcel parcel) {
        ArrayList<ActiveWidget> list;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String string = parcel.readString();
        String string2 = parcel.readString();
        String string3 = parcel.readString();
        String string4 = parcel.readString();
        // A 0 marker yields a null list, which is distinct from an empty one. Otherwise the next
        // int is the element count.
        if (parcel.readInt() == 0) {
            list = null;
        } else {
            int readInt = parcel.readInt();
            // With a count of 0 the list is empty and non-null, and the loop ends at once. A
            // negative count makes the ArrayList constructor throw IllegalArgumentException.
            list = new ArrayList<>(readInt);
            // each call reads one item into the list and returns the next index
            for (int i = 0; i != readInt; i = ParcelHelper.readIntoList(ActiveWidget.CREATOR, parcel, list, i, 1)) {
            }
        }

        WidgetListResult widgetListResult = new WidgetListResult(string, string2, string3,
                                                                 string4, list);
        return widgetListResult;
    }

    @Override
    public final WidgetListResult[] newArray(int i) {
        return new WidgetListResult[i];
    }
}
