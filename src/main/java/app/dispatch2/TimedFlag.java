/*
 * Mutable enabled flag paired with a millisecond time; DEFAULT is disabled with time
 * Long.MIN_VALUE + 1.
 */
package app.dispatch2;

public final class TimedFlag {
   public static final TimedFlag DEFAULT = new TimedFlag(false, -9223372036854775807L);
   public long timeMs;
   public boolean enabled;

   public TimedFlag(boolean enabled, long timeMs) {
      this.timeMs = timeMs;
      this.enabled = enabled;
   }
}
