/*
 * Rebuilds a GenerateOtpViaEmailRequest from a Parcel by reading three strings; Java evaluates the
 * arguments left to right, so stream order equals constructor parameter order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

final public class ThreeStringCreator implements Parcelable.Creator<GenerateOtpViaEmailRequest> {
    @Override
    public GenerateOtpViaEmailRequest createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new GenerateOtpViaEmailRequest(parcel.readString(), parcel.readString(), parcel.readString());
    }
    @Override
    public GenerateOtpViaEmailRequest[] newArray(int i) {
        return new GenerateOtpViaEmailRequest[i];
    }
}
