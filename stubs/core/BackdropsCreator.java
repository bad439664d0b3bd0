// Stands in for a bundled library's Android platform hook (its platform module is not in the app),
// as that library's logger (app.util5.DebugLog) and clock (app.util5.Stopwatch) read it: instance
// is set once the library is installed on Android. Nothing installs it in the app, so the logger
// stays silent and the clock reads the wall time.
package core;

public final class BackdropsCreator {
    public static BackdropsCreator instance;
}
