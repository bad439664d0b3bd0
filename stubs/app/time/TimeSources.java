// Stands in for threetenbp's Clock factory under the name the bundled clock helper calls:
// systemDefault = Clock.systemDefaultZone (throws DateTimeException while no zone rules are loaded).
package app.time;

import org.threeten.bp.Clock;

public final class TimeSources {
    private TimeSources() {
    }

    public static TimeSource systemDefault() {
        return new TimeSource(Clock.systemDefaultZone());
    }
}
