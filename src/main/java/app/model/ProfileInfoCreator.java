/*
 * Decodes a PlanInfo from four strings followed by an optional list of PointsToNote, read in
 * exactly that order and passed to the constructor in the same order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.ParcelHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ProfileInfoCreator implements Parcelable.Creator<PlanInfo> {
    @Override // android.os.Parcelable.Creator
    public final PlanInfo createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String firstText = parcel.readString();
        String secondText = parcel.readString();
        String thirdText = parcel.readString();
        String fourthText = parcel.readString();
        ArrayList pointsToNote = null;
        // When the flag int is 0 the list stays null; otherwise a count is read and that many
        // elements follow, each decoded by PointsToNote.CREATOR.
        if (parcel.readInt() != 0) {
            int readInt = parcel.readInt();
            pointsToNote = new ArrayList(readInt);
            int i = 0;
            while (i != readInt) {
                i = ParcelHelper.addFromParcel(PointsToNote.CREATOR, parcel, pointsToNote, i, 1);
            }
        }
        return new PlanInfo(firstText, secondText, thirdText, fourthText, pointsToNote);
    }

    @Override // android.os.Parcelable.Creator
    public final PlanInfo[] newArray(int i) {
        return new PlanInfo[i];
    }
}
