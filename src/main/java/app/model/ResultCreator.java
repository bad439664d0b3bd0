/*
 * Rebuilds a PlayerResponse from a Parcel in a fixed order. It reads a Playback list, a nullable
 * Subtitle list, an optional DrmValues, two strings, a boolean, a nullable Boolean and three more
 * strings.
 */
package app.model;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;
import io.ParcelHelper;

import java.util.ArrayList;

public final class ResultCreator implements android.os.Parcelable.Creator<PlayerResponse> {
    @Override
    public final PlayerResponse createFromParcel(Parcel parcel) {
        ArrayList<Subtitle> item;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The Playback list has no null marker: this first int is its count, so the result is
        // never null.
        int readInt = parcel.readInt();
        ArrayList<Playback> arrayList = new ArrayList<>(readInt);
        // each call reads one item into the list and returns the next index
        for (int i = 0; i != readInt; i = ParcelHelper.readIntoList(Playback.CREATOR, parcel, arrayList, i, 1)) {
        }
        // The Subtitle list does have a marker, and 0 makes it null instead of empty.
        if (parcel.readInt() == 0) {
            item = null;
        } else {
            int readInt2 = parcel.readInt();
            item = new ArrayList<>(readInt2);
            for (int i2 = 0; i2 != readInt2; i2 = ParcelHelper.readIntoList(Subtitle.CREATOR, parcel, item, i2, 1)) {
            }
        }

        // The nested DrmValues is read by its own creator only when the marker is nonzero.
        DrmValues createFromParcel = parcel.readInt() == 0 ? null : DrmValues.CREATOR.createFromParcel(parcel);
        String string = parcel.readString();
        String string2 = parcel.readString();
        // Plain boolean: one int, where nonzero means true.
        boolean z = parcel.readInt() != 0;
        // Three-state: [0] gives null, [1, 0] gives false and [1, 1] gives true.
        Boolean bool = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        String string3 = parcel.readString();
        String string4 = parcel.readString();
        String string5 = parcel.readString();
        PlayerResponse playerResponse = new PlayerResponse(arrayList, item,
                                                           createFromParcel, string, string2, z,
                                                           bool, string3, string4, string5);
        return playerResponse;
    }

    @Override
    public final PlayerResponse[] newArray(int i) {
        return new PlayerResponse[i];
    }
}
