// Stands in for threetenbp's ZoneOffset under the names the bundled clock helper reads:
// ofSeconds = ofTotalSeconds.
package app.time;

import org.threeten.bp.ZoneOffset;

public final class UtcOffset {
    public final ZoneOffset offset;

    public UtcOffset(ZoneOffset offset) {
        this.offset = offset;
    }

    public static UtcOffset ofSeconds(int totalSeconds) {
        return new UtcOffset(ZoneOffset.ofTotalSeconds(totalSeconds));
    }
}
