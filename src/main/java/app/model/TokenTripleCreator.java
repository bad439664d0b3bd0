/*
 * Rebuilds a ResponseHeaders record from three consecutive strings in a Parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class TokenTripleCreator implements Parcelable.Creator<ResponseHeaders> {
    @Override
    public final ResponseHeaders createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Java evaluates these reads left to right, so the parcel's first string becomes the first
        // constructor argument.
        ResponseHeaders responseHeaders = new ResponseHeaders(parcel.readString(), parcel.readString(), parcel.readString());
        return responseHeaders;
    }

    @Override
    public final ResponseHeaders[] newArray(int i) {
        return new ResponseHeaders[i];
    }
}
