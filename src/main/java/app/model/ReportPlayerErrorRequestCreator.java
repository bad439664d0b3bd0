/*
 * Rebuilds a ReportPlayerErrorRequest from twelve strings, a nullable Long and two optional nested
 * parcelables, and makes typed arrays of it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ReportPlayerErrorRequest in the order its writeToParcel writes it. */
public final class ReportPlayerErrorRequestCreator implements Parcelable.Creator<ReportPlayerErrorRequest> {
    @Override
    public ReportPlayerErrorRequest createFromParcel(Parcel parcel) {
        // The Long's presence flag is an int, but its value is read as a long. PlayerResponse and
        // DeviceSpecification are read inline by their own creators, each after a flag, so
        // PlayerResponse must be fully consumed before DeviceSpecification's flag is read.
        return new ReportPlayerErrorRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() == 0 ? null : PlayerResponse.CREATOR.createFromParcel(parcel),
                parcel.readInt() == 0 ? null : DeviceSpecification.CREATOR.createFromParcel(parcel));
    }

    @Override
    public ReportPlayerErrorRequest[] newArray(int size) {
        return new ReportPlayerErrorRequest[size];
    }
}
