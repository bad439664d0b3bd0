/*
 * Rebuilds a VideoCastCrew from a single string read from a Parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class SingleStringCreator2 implements Parcelable.Creator<VideoCastCrew> {
    @Override
    public final VideoCastCrew createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        VideoCastCrew videoCastCrew = new VideoCastCrew(parcel.readString());
        return videoCastCrew;
    }

    /**
     * newArray returns an array of the requested length with every slot null; a negative length
     * throws.
     */
    @Override
    public final VideoCastCrew[] newArray(int i) {
        return new VideoCastCrew[i];
    }
}
