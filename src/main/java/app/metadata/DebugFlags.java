package app.metadata;

/**
 * The level below which the app's own debug messages are logged; 0 logs none.
 */
public final class DebugFlags {
    public static int level;

    private DebugFlags() {
    }
}
