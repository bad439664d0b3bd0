// Stands in for the switch map that a bundled library's logger (app.util5.DebugLog) compiles for
// its log levels: by level ordinal (error, warn, info, debug, verbose), the priority case 1 to 5.
package core;

public final class ClickListener2 {
    public static final int[] priorityMapping = {1, 2, 3, 4, 5};
}
