/*
 * Immutable record of an id, a time and a non-null details string. toString builds the prefix
 * "DataPoint(id=…, time=…, details='" and hands it, with details and the closing "')", to
 * StringHelper.appendAndToString.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

public final class DataPoint {

    public final long id;
    public final long time;
    public final String details;

    public DataPoint(long id, long time, String details) {
        // details is passed to Intrinsics.checkNotNullParameter under its own name before any field is set.
        Intrinsics.checkNotNullParameter(details, "details");
        this.id = id;
        this.time = time;
        this.details = details;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataPoint(id=");
        sb.append(id);
        sb.append(", time=");
        sb.append(time);
        sb.append(", details='");
        return unnamed.StringHelper.appendAndToString(sb, details, "')");
    }
}
