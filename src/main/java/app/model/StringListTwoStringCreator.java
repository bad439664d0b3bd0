/*
 * Rebuilds a Cast from a Parcel by reading a length-prefixed string list and then two strings, in
 * the same order as the constructor parameters.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

final public class StringListTwoStringCreator implements Parcelable.Creator<Cast> {

    @Override
    public Cast createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new Cast(parcel.createStringArrayList(), parcel.readString(), parcel.readString());
    }

    @Override
    public Cast[] newArray(int i) {
        return new Cast[i];
    }

}
