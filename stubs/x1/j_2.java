package x1;

/**
 * Stands in for Firebase Crashlytics' Settings.FeatureFlagData (the library is not in the app),
 * with the kind of the merged class it was built under.
 */
public final class j_2 {
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;
    public final int kind;

    public j_2(boolean collectReports, boolean collectAnrs, boolean collectBuildIds, int kind) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
        this.kind = kind;
    }
}
