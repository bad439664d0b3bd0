/*
 * Rebuilds a Cookies from a Parcel by reading two strings in order, the first becoming the first
 * constructor argument.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

final public class TwoStringCreator implements Parcelable.Creator<Cookies> {
    @Override
    public Cookies createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new Cookies(parcel.readString(),parcel.readString());
    }
    @Override
    public Cookies[] newArray(int i) {
        return new Cookies[i];
    }
}
