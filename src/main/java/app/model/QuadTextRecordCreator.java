/*
 * Rebuilds a ProgramInfo from a Parcel as four strings, taken in order.
 */
package app.model;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;

public final class QuadTextRecordCreator implements android.os.Parcelable.Creator<ProgramInfo> {
    @Override
    public final ProgramInfo createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // readString handles null strings itself, so no marker int precedes these. The four reads
        // run left to right.
        ProgramInfo programInfo = new ProgramInfo(parcel.readString(),
                                                  parcel.readString(), parcel.readString(),
                                                  parcel.readString());
        return programInfo;
    }

    @Override
    public final ProgramInfo[] newArray(int i) {
        return new ProgramInfo[i];
    }
}
