/*
 * Rebuilds a Certifications record from a single string read from a Parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class SingleStringWrapperCreator implements Parcelable.Creator<Certifications> {
    @Override
    public final Certifications createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Certifications certifications = new Certifications(parcel.readString());
        return certifications;
    }

    /**
     * The returned array has null slots; a negative length throws NegativeArraySizeException.
     */
    @Override
    public final Certifications[] newArray(int i) {
        return new Certifications[i];
    }
}
