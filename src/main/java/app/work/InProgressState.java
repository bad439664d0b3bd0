/*
 * Marker state with no data whose toString returns IN_PROGRESS.
 */
package app.work;

import com.google.android.gms.internal.measurement.m4_2;

public final class InProgressState extends m4_2 {
    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}
