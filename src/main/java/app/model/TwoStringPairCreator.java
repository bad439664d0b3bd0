/*
 * Rebuilds an AddFavouriteLiveTvModel from a Parcel by reading two strings in stream order; a null
 * parcel is rejected up front by the Kotlin parameter check.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

final public class TwoStringPairCreator implements Parcelable.Creator<AddFavouriteLiveTvModel> {
    @Override
    public AddFavouriteLiveTvModel createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new AddFavouriteLiveTvModel(parcel.readString(), parcel.readString());
    }
    @Override
    public AddFavouriteLiveTvModel[] newArray(int i) {
        return new AddFavouriteLiveTvModel[i];
    }
}
