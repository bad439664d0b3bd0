/*
 * Rebuilds a NeedHelp from a Parcel as two strings followed by a boolean.
 */
package app.model;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;

public final class TextFlagCreator implements android.os.Parcelable.Creator<NeedHelp> {
    @Override
    public final NeedHelp createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The boolean is the last int read, where nonzero means true. Argument evaluation keeps
        // the reads left to right.
        NeedHelp needHelp = new NeedHelp(parcel.readString(),
                                         parcel.readString(), parcel.readInt() != 0);
        return needHelp;
    }

    @Override
    public final NeedHelp[] newArray(int i) {
        return new NeedHelp[i];
    }
}
