/*
 * Rebuilds a MultipleProfilesData from strings, a nullable Integer, four nullable Booleans and an
 * optional ProfileAvatar, and makes typed arrays of it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a MultipleProfilesData in the order its writeToParcel writes it. */
public final class MultipleProfilesDataCreator implements Parcelable.Creator<MultipleProfilesData> {
    @Override
    public MultipleProfilesData createFromParcel(Parcel parcel) {
        // Each Boolean takes a flag int and then a value int. ProfileAvatar's own creator reads
        // its fields inline from the same parcel after a presence int, so the two strings after it
        // are read only once the avatar is fully consumed.
        return new MultipleProfilesData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                parcel.readString(),
                parcel.readInt() == 0 ? null : ProfileAvatar.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString());
    }

    @Override
    public MultipleProfilesData[] newArray(int size) {
        return new MultipleProfilesData[size];
    }
}
