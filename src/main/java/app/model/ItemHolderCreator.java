/*
 * Rebuilds a SportsWidgetListResponse from a Parcel: two strings, then an optional list of Rank
 * records decoded through Rank.CREATOR.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.ParcelHelper;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ItemHolderCreator implements Parcelable.Creator<SportsWidgetListResponse> {
    @Override
    public final SportsWidgetListResponse createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        ArrayList arrayList = null;
        // A 0 marker leaves the list null. Otherwise a count follows and that many Rank elements
        // are read by the call in the loop's update clause, so a count of 0 gives an empty list.
        if (parcel.readInt() != 0) {
            int readInt = parcel.readInt();
            ArrayList arrayList2 = new ArrayList(readInt);
            for (int i = 0; i != readInt; i = ParcelHelper.addFromParcel(Rank.CREATOR, parcel, arrayList2, i, 1)) {
            }
            arrayList = arrayList2;
        }
        SportsWidgetListResponse sportsWidgetListResponse = new SportsWidgetListResponse(readString, readString2, arrayList);
        return sportsWidgetListResponse;
    }

    @Override
    public final SportsWidgetListResponse[] newArray(int i) {
        return new SportsWidgetListResponse[i];
    }
}
