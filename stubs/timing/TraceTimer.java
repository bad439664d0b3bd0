// Stands in for Firebase Performance's timer (the library is not served): a point in time as wall
// clock microseconds and elapsed-realtime microseconds, parcelled in that order.
package timing;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class TraceTimer implements Parcelable {
    public static final Parcelable.Creator<TraceTimer> CREATOR = new ParcelCreator(2);
    public final long timeMicros;
    public final long elapsedMicros;

    public TraceTimer(long timeMicros, long elapsedMicros) {
        this.timeMicros = timeMicros;
        this.elapsedMicros = elapsedMicros;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.timeMicros);
        parcel.writeLong(this.elapsedMicros);
    }
}
