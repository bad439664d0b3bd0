/*
 * Rebuilds a GenerateOtpData from strings and three plain booleans read in a fixed order, and
 * makes typed arrays of it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a GenerateOtpData in the order its writeToParcel writes it. */
public final class GenerateOtpDataCreator implements Parcelable.Creator<GenerateOtpData> {
    @Override
    public GenerateOtpData createFromParcel(Parcel parcel) {
        // Each boolean is one int that reads as true for any non-zero value, so 2 also gives true,
        // and it has no null case.
        return new GenerateOtpData(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString());
    }

    @Override
    public GenerateOtpData[] newArray(int size) {
        return new GenerateOtpData[size];
    }
}
