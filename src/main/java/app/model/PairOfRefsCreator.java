/*
 * Rebuilds a CurrentChannelInfo from a Parcel as three optional nested records, one MediaTitle
 * followed by two ProgramInfo values, each decoded in place by its own creator.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class PairOfRefsCreator implements Parcelable.Creator<CurrentChannelInfo> {
    @Override
    public final CurrentChannelInfo createFromParcel(Parcel parcel) {
        MediaTitle mediaTitle;
        ProgramInfo programInfo;
        ProgramInfo programInfo2 = null;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // A 0 marker gives null and skips that record entirely; the next marker is read straight
        // after it.
        if (parcel.readInt() == 0) {
            mediaTitle = null;
        } else {
            mediaTitle = (MediaTitle) MediaTitle.CREATOR.createFromParcel(parcel);
        }
        if (parcel.readInt() == 0) {
            programInfo = null;
        } else {
            programInfo = (ProgramInfo) ProgramInfo.CREATOR.createFromParcel(parcel);
        }
        // The third value starts as null, so only a non-zero marker triggers a read.
        if (parcel.readInt() != 0) {
            programInfo2 = (ProgramInfo) ProgramInfo.CREATOR.createFromParcel(parcel);
        }
        CurrentChannelInfo currentChannelInfo = new CurrentChannelInfo(mediaTitle, programInfo, programInfo2);
        return currentChannelInfo;
    }

    @Override
    public final CurrentChannelInfo[] newArray(int i) {
        return new CurrentChannelInfo[i];
    }
}
