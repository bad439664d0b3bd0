/*
 * Decodes an AvatarsResponse: an optional boolean, an optional integer, a string, then an optional
 * list of ProfileAvatar entries, read in that order and passed to the constructor in the same
 * order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.ParcelHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SortOptionsCreator implements Parcelable.Creator<AvatarsResponse> {
    @Override // android.os.Parcelable.Creator
    public final AvatarsResponse createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        ArrayList avatars = null;
        // The flag int comes first; only when it is non-zero is a second int read, and any
        // non-zero value means true.
        Boolean flag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        Integer number = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        String text = parcel.readString();
        // A count follows the flag only when the flag is non-zero; otherwise avatars stays null.
        if (parcel.readInt() != 0) {
            int readInt = parcel.readInt();
            avatars = new ArrayList(readInt);
            int i = 0;
            while (i != readInt) {
                i = ParcelHelper.addFromParcel(ProfileAvatar.CREATOR, parcel, avatars, i, 1);
            }
        }
        return new AvatarsResponse(flag, number, text, avatars);
    }

    @Override // android.os.Parcelable.Creator
    public final AvatarsResponse[] newArray(int i) {
        return new AvatarsResponse[i];
    }
}
