package parcel;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stands in for play-services' SafeParcelWriter under the name the app's parcelables call: the
 * object header (whose id is always 20293), a Bundle field, and the header's closing length.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static int beginHeader(int headerId, Parcel parcel) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        SafeParcelWriter.writeBundle(parcel, id, bundle, false);
    }

    public static void finishHeader(int headerStart, Parcel parcel) {
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
