// Stands in for threetenbp's ZoneId and its ZoneRules under the names the bundled clock helper
// reads: of = ofOffset, rules() = getRules, offsetAt = getOffset(Instant).
package app.time;

import org.threeten.bp.ZoneId;
import org.threeten.bp.zone.ZoneRules;

public final class TimeZoneId {
    public final ZoneId zoneId;

    public TimeZoneId(ZoneId zoneId) {
        this.zoneId = zoneId;
    }

    public static TimeZoneId of(String prefix, UtcOffset offset) {
        return new TimeZoneId(ZoneId.ofOffset(prefix, offset.offset));
    }

    public Rules rules() {
        return new Rules(zoneId.getRules());
    }

    public static final class Rules {
        public final ZoneRules rules;

        public Rules(ZoneRules rules) {
            this.rules = rules;
        }

        public UtcOffset offsetAt(EpochTime instant) {
            return new UtcOffset(rules.getOffset(instant.instant));
        }
    }
}
