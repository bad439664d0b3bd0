/*
 * Wraps a single Bundle for writing into a Parcel. writeToParcel opens a header, writes the bundle
 * as field 1, and closes the header with the start position that beginHeader returned, so these
 * three calls must stay in that order.
 */
package app.adapters;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.b0_2;

import parcel.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class BundleWrapper extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BundleWrapper> CREATOR = new b0_2(11);
    public final Bundle bundle;

    public BundleWrapper(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeBundle(parcel, 1, this.bundle);
        ParcelWriter.finishHeader(headerStart, parcel);
    }
}
