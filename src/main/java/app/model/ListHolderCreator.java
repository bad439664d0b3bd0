/*
 * Rebuilds a SportsMoreLikeThisWidgetListResponse from a Parcel as one optional list of
 * SportsWidgetListResponse, each element decoded by that type's own creator.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.ParcelHelper;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ListHolderCreator implements Parcelable.Creator<SportsMoreLikeThisWidgetListResponse> {
    @Override
    public final SportsMoreLikeThisWidgetListResponse createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        ArrayList arrayList = null;
        // A 0 marker yields null. Otherwise a count follows; a count of 0 yields an empty list,
        // and a negative count makes the ArrayList constructor throw.
        if (parcel.readInt() != 0) {
            int readInt = parcel.readInt();
            arrayList = new ArrayList(readInt);
            for (int i = 0; i != readInt; i = ParcelHelper.addFromParcel(SportsWidgetListResponse.CREATOR, parcel, arrayList, i, 1)) {
            }
        }
        SportsMoreLikeThisWidgetListResponse sportsMoreLikeThisWidgetListResponse = new SportsMoreLikeThisWidgetListResponse(arrayList);
        return sportsMoreLikeThisWidgetListResponse;
    }

    @Override
    public final SportsMoreLikeThisWidgetListResponse[] newArray(int i) {
        return new SportsMoreLikeThisWidgetListResponse[i];
    }
}
