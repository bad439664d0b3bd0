// Stands in for threetenbp's Instant under the names the bundled clock helper (ResourceUtils) reads:
// ofMillis = ofEpochMilli, seconds = getEpochSecond, nanos = getNano.
package app.time;

import org.threeten.bp.Instant;

public final class EpochTime {
    public final Instant instant;
    public final long seconds;
    public final int nanos;

    public EpochTime(Instant instant) {
        this.instant = instant;
        this.seconds = instant.getEpochSecond();
        this.nanos = instant.getNano();
    }

    public static EpochTime ofMillis(long millis) {
        return new EpochTime(Instant.ofEpochMilli(millis));
    }
}
