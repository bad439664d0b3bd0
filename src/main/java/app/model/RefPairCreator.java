/*
 * Rebuilds a DeviceRegistrationResponse from a Parcel as an optional ProfileData followed by an
 * optional Config, each behind its own int marker.
 */
package app.model;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;

public final class RefPairCreator implements android.os.Parcelable.Creator<DeviceRegistrationResponse> {
    @Override
    public final DeviceRegistrationResponse createFromParcel(Parcel parcel) {
        Config createFromParcel;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // ProfileData must be read first, because its marker and fields come before the Config
        // marker in the parcel.
        ProfileData createFromParcel2 = parcel.readInt() == 0 ? null : ProfileData.CREATOR.createFromParcel(parcel);
        // A 0 marker leaves Config null.
        if (parcel.readInt() == 0) {
            createFromParcel = null;
        } else {
            createFromParcel = Config.CREATOR.createFromParcel(parcel);
        }

        DeviceRegistrationResponse deviceRegistrationResponse = new DeviceRegistrationResponse(createFromParcel2, createFromParcel);
        return deviceRegistrationResponse;
    }

    @Override
    public final DeviceRegistrationResponse[] newArray(int i) {
        return new DeviceRegistrationResponse[i];
    }
}
