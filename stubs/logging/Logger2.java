// Stands in for the marketing and push SDK's static logger (the SDK is not served): the calls
// that no instance owns, written under one shared logger.
package logging;

public final class Logger2 {
    public static final SdkLogger shared = new SdkLogger("MoE");

    private Logger2() {
    }

    /** The default-argument form of SdkLogger.log with no throwable. */
    public static void print(int level, Object message, int mask) {
        SdkLogger.logWithDefaults(shared, level, message, mask);
    }

    public static void logMoEngage(int level, Throwable throwable, Object message) {
        shared.log(level, throwable, message);
    }

    public static void logMoEngageWithDefaultLevel(int level, Object message, int mask) {
        SdkLogger.logWithDefaults(shared, level, message, mask);
    }

    /** The default-argument form of logger.log with no throwable. */
    public static void log(SdkLogger logger, int level, Object message, int mask) {
        SdkLogger.logWithDefaults(logger, level, message, mask);
    }

    public static void logDefault(SdkLogger logger, int level, Object message, int mask) {
        SdkLogger.logWithDefaults(logger, level, message, mask);
    }
}
