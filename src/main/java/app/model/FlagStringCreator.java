/*
 * Rebuilds a VerifyDeleteAccountOTPResponseData from a Parcel: a boolean stored as an int,
 * followed by a string.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class FlagStringCreator implements Parcelable.Creator<VerifyDeleteAccountOTPResponseData> {
    @Override
    public final VerifyDeleteAccountOTPResponseData createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Java evaluates arguments left to right, so the int is read before the string; any
        // non-zero int becomes true.
        VerifyDeleteAccountOTPResponseData verifyDeleteAccountOTPResponseData = new VerifyDeleteAccountOTPResponseData(parcel.readInt() != 0, parcel.readString());
        return verifyDeleteAccountOTPResponseData;
    }

    @Override
    public final VerifyDeleteAccountOTPResponseData[] newArray(int i) {
        return new VerifyDeleteAccountOTPResponseData[i];
    }
}
