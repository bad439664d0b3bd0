/*
 * Rebuilds a FavouriteLiveTVData from a Parcel by reading one string; newArray creates arrays of
 * the requested size with every slot null for the Parcelable framework.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

final public class StringValueCreator implements Parcelable.Creator<FavouriteLiveTVData> {
    @Override
    public FavouriteLiveTVData createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new FavouriteLiveTVData(parcel.readString());
    }
    @Override
    public FavouriteLiveTVData[] newArray(int i) {
        return new FavouriteLiveTVData[i];
    }
}
