/*
 * Rebuilds a PostExpiryRenewalDetails from a Parcel: a boolean, a nullable Integer, a string and
 * two optional RenewalData records.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class NullableRefCreator implements Parcelable.Creator<PostExpiryRenewalDetails> {
    @Override
    public final PostExpiryRenewalDetails createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Everything is read inside one argument list, relying on left-to-right evaluation. Each 0
        // marker yields null without reading the value behind it.
        return new PostExpiryRenewalDetails(parcel.readInt() != 0, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), (RenewalData) (parcel.readInt() == 0 ? null : RenewalData.CREATOR.createFromParcel(parcel)), (RenewalData) (parcel.readInt() != 0 ? RenewalData.CREATOR.createFromParcel(parcel) : null));
    }

    @Override
    public final PostExpiryRenewalDetails[] newArray(int i) {
        return new PostExpiryRenewalDetails[i];
    }
}
