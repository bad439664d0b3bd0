// Stands in for Firebase Performance's session (the library is not served). Nothing in the app
// parcels one; ParcelCreator's kind 1 builds it from a parcel, which it does not read.
package tracing;

import android.os.Parcel;

public final class Span {
    public Span(Parcel parcel) {
    }
}
