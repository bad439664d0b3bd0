/*
 * Rebuilds a Backdrops from a Parcel by reading one string, after a null parcel is rejected by the
 * Kotlin parameter check.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

final public class StringHolderCreator implements Parcelable.Creator<Backdrops> {
    @Override
    public Backdrops createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new Backdrops(parcel.readString());
    }
    @Override
    public Backdrops[] newArray(int i) {
        return new Backdrops[i];
    }
}
