/*
 * Rebuilds a NewFeaturesList from three consecutive strings in a Parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class LabelledTripleCreator implements Parcelable.Creator<NewFeaturesList> {
    @Override
    public final NewFeaturesList createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Arguments are evaluated left to right, so the first string read fills the first
        // constructor parameter.
        NewFeaturesList newFeaturesList = new NewFeaturesList(parcel.readString(), parcel.readString(), parcel.readString());
        return newFeaturesList;
    }

    @Override
    public final NewFeaturesList[] newArray(int i) {
        return new NewFeaturesList[i];
    }
}
