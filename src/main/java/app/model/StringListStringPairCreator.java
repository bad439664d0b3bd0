/*
 * Rebuilds a Crew from a Parcel by reading a length-prefixed string list via
 * createStringArrayList, then two strings, read left to right as the constructor arguments.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

final public class StringListStringPairCreator implements Parcelable.Creator<Crew> {
    @Override
    public Crew createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new Crew(parcel.createStringArrayList(), parcel.readString(), parcel.readString());
    }
    @Override
    public Crew[] newArray(int i) {
        return new Crew[i];
    }
}
