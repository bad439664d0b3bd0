/*
 * Rebuilds a LanguageRank from a Parcel in this order: a string, a flag-guarded Integer, then a
 * flag-guarded Language decoded via its CREATOR. A flag of 0 yields null and skips that value.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

final public class StringIntRefCreator implements Parcelable.Creator<LanguageRank> {

    @Override
    public LanguageRank createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new LanguageRank(parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Language.CREATOR.createFromParcel(parcel));
    }

    @Override
    public LanguageRank[] newArray(int i) {
        return new LanguageRank[i];
    }

}
