/*
 * Rebuilds a WidgetDataResponse from a Parcel by reading thirteen constructor arguments strictly
 * in stream order. The nullable numbers and three of the four lists (Rank, MovieShowInfo, LiveTv)
 * are guarded by a leading int flag where 0 means null. The MediaTitle list has no flag and is
 * always built. The last three arguments are read inside the constructor call itself, which relies
 * on Java evaluating arguments left to right.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.ParcelHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

final public class CompositeListCreator implements Parcelable.Creator<WidgetDataResponse> {

    @Override
    public WidgetDataResponse createFromParcel(Parcel parcel) {

        ArrayList<Rank> arrayList;
        ArrayList<MovieShowInfo> arrayList2;
        ArrayList<LiveTv> arrayList4;

        Intrinsics.checkNotNullParameter(parcel, "parcel");

        Integer valueOf = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        Integer valueOf2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        Integer valueOf3 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        String readString = parcel.readString();
        Integer valueOf4 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        Integer valueOf5 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        if (parcel.readInt() == 0)
            arrayList = null;
        else {
            int readInt = parcel.readInt();
            arrayList = new ArrayList<>(readInt);
            // fills the list one element per step
            for (int i = 0; i != readInt; i = ParcelHelper.readInto(Rank.CREATOR, parcel, arrayList, i, 1)) {
            }
        }
        // Read unconditionally, so the stream must always hold a count here even for an empty
        // list; a count of 0 gives an empty list.
        int readInt2 = parcel.readInt();
        ArrayList<MediaTitle> arrayList5 = new ArrayList<>(readInt2);
        // this list is always present, so it has no presence flag
        for (int i = 0; i != readInt2; i = ParcelHelper.readInto(MediaTitle.CREATOR, parcel, arrayList5, i, 1)) {
        }
        ArrayList<MediaTitle> arrayList6 = arrayList5;

        if (parcel.readInt() == 0)
            arrayList2 = null;
        else {
            int readInt3 = parcel.readInt();
            arrayList2 = new ArrayList<>(readInt3);
            // fills the list one element per step
            for (int i = 0; i != readInt3; i = ParcelHelper.readInto(MovieShowInfo.CREATOR, parcel, arrayList2, i, 1)) {
            }
        }

        if (parcel.readInt() == 0)
            arrayList4 = null;
        else {
            int i = parcel.readInt();
            arrayList4 = new ArrayList<>(i);
            // fills the list one element per step
            for (int index = 0; index != i; index = ParcelHelper.readInto(LiveTv.CREATOR, parcel, arrayList4, index, 1)) {
            }
        }
        // Because arguments are evaluated left to right, the trailing flag-guarded Integer, the
        // string and the boolean are read in that order after the LiveTv list. The boolean is true
        // for any nonzero int, so 2 gives true.
        return new WidgetDataResponse(valueOf, valueOf2, valueOf3, readString, valueOf4, valueOf5, arrayList, arrayList6, arrayList2, arrayList4, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), (parcel.readInt() != 0));
    }
    @Override
    public WidgetDataResponse[] newArray(int i) {
        return new WidgetDataResponse[i];
    }

}
