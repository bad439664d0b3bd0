/*
 * Rebuilds a GenerateOtpResponse from a Parcel: a boolean that is true for any nonzero int, then a
 * GenerateOtpData and a Message2, each decoded through its own CREATOR only when its preceding int
 * flag is nonzero and otherwise left null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

final public class FlagRefPairCreator implements Parcelable.Creator<GenerateOtpResponse> {

    @Override
    public GenerateOtpResponse createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new GenerateOtpResponse(parcel.readInt() != 0, parcel.readInt() == 0 ? null : GenerateOtpData.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Message2.CREATOR.createFromParcel(parcel));
    }

    @Override
    public GenerateOtpResponse[] newArray(int i) {
        return new GenerateOtpResponse[i];
    }

}
