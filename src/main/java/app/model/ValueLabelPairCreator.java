/*
 * Rebuilds a ProviderPref record from two consecutive strings in a Parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ValueLabelPairCreator implements Parcelable.Creator<ProviderPref> {
    @Override
    public final ProviderPref createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Left-to-right evaluation reads the strings in parameter order, matching the order they
        // occupy in the parcel.
        ProviderPref providerPref = new ProviderPref(parcel.readString(), parcel.readString());
        return providerPref;
    }

    @Override
    public final ProviderPref[] newArray(int i) {
        return new ProviderPref[i];
    }
}
