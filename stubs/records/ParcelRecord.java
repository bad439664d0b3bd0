// Stands in for Firebase Performance's trace (the library is not served). Nothing in the app
// parcels one; ParcelCreator's default kind builds it from a parcel, which it does not read.
package records;

import android.os.Parcel;

public final class ParcelRecord {
    public ParcelRecord(Parcel parcel) {
    }
}
