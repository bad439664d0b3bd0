/*
 * Rebuilds a DeviceSpecification from eight strings read in sequence and passed straight to its
 * constructor, and makes typed arrays of it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a DeviceSpecification in the order its writeToParcel writes it. */
public final class DeviceSpecificationCreator implements Parcelable.Creator<DeviceSpecification> {
    @Override
    public DeviceSpecification createFromParcel(Parcel parcel) {
        // Reads run in argument order, so the read for a new field must sit at that field's
        // constructor position.
        return new DeviceSpecification(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString());
    }

    @Override
    public DeviceSpecification[] newArray(int size) {
        return new DeviceSpecification[size];
    }
}
