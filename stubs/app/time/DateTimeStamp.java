// Stands in for threetenbp's LocalDateTime under the name the bundled clock helper builds it by:
// ofEpoch = ofEpochSecond.
package app.time;

import org.threeten.bp.LocalDateTime;

public final class DateTimeStamp {
    public final LocalDateTime dateTime;

    public DateTimeStamp(LocalDateTime dateTime) {
        this.dateTime = dateTime;
    }

    public static DateTimeStamp ofEpoch(long epochSecond, int nanos, UtcOffset offset) {
        return new DateTimeStamp(LocalDateTime.ofEpochSecond(epochSecond, nanos, offset.offset));
    }

    @Override
    public String toString() {
        return dateTime.toString();
    }
}
