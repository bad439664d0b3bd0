/*
 * Rebuilds a ResponseRatingSubmitted from a Parcel: a string, a boolean and an int.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class StringBoolIntCreator implements Parcelable.Creator<ResponseRatingSubmitted> {
    @Override
    public final ResponseRatingSubmitted createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The read order is the string, then an int decoded as a boolean where non-zero is true,
        // then a plain int.
        ResponseRatingSubmitted responseRatingSubmitted = new ResponseRatingSubmitted(parcel.readString(), parcel.readInt() != 0, parcel.readInt());
        return responseRatingSubmitted;
    }

    @Override
    public final ResponseRatingSubmitted[] newArray(int i) {
        return new ResponseRatingSubmitted[i];
    }
}
