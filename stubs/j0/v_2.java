package j0;

/** Stands in for Firebase Crashlytics' Settings.SessionData (the library is not in the app). */
public final class v_2 {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public v_2(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
