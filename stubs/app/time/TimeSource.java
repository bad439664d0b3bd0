// Stands in for threetenbp's Clock under the name the bundled clock helper reads: zone = getZone.
package app.time;

import org.threeten.bp.Clock;

public final class TimeSource {
    public final Clock clock;
    public final TimeZoneId zone;

    public TimeSource(Clock clock) {
        this.clock = clock;
        this.zone = new TimeZoneId(clock.getZone());
    }
}
