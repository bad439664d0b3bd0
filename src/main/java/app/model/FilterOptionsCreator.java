/*
 * Decodes a ProfileCategoriesResponse from a parcel: an optional boolean, an optional integer, a
 * string, then an optional list of ProfileCategories decoded by that type's CREATOR, all passed to
 * the constructor in read order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.ParcelHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FilterOptionsCreator implements Parcelable.Creator<ProfileCategoriesResponse> {
    @Override // android.os.Parcelable.Creator
    public final ProfileCategoriesResponse createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        ArrayList categories = null;
        // The boolean takes two ints: a presence flag, then a value where any non-zero int means
        // true. A flag of 0 gives null, and 1, 0 yields FALSE.
        Boolean flag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        Integer number = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        String text = parcel.readString();
        // A flag of 0 leaves categories null; otherwise a count precedes the elements.
        if (parcel.readInt() != 0) {
            int readInt = parcel.readInt();
            categories = new ArrayList(readInt);
            int i = 0;
            while (i != readInt) {
                i = ParcelHelper.addFromParcel(ProfileCategories.CREATOR, parcel, categories, i, 1);
            }
        }
        return new ProfileCategoriesResponse(flag, number, text, categories);
    }

    @Override // android.os.Parcelable.Creator
    public final ProfileCategoriesResponse[] newArray(int i) {
        return new ProfileCategoriesResponse[i];
    }
}
