/*
 * Rebuilds a LanguageRank from a Parcel in this order: a flag-guarded Integer, a flag-guarded
 * Language decoded via its CREATOR, a string, then a boolean that is true for any nonzero int. A
 * flag of 0 yields null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

final public class IntRefFlagCreator implements Parcelable.Creator<LanguageRank> {

    @Override
    public LanguageRank createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new LanguageRank(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Language.CREATOR.createFromParcel(parcel), parcel.readString(), (parcel.readInt() != 0));
    }

    @Override
    public LanguageRank[] newArray(int i) {
        return new LanguageRank[i];
    }

}
