package app.analytics;

import app.analytics2.AnalyticsTracker;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's analytics tracker under the name the screens and their Hilt bases hold it by. The
 * graph builds this one instance, so it is both an AnalyticsHelper and an AnalyticsTracker.
 */
public class AnalyticsHelper extends AnalyticsTracker {

    public AnalyticsHelper(FirebaseAnalytics analytics) {
        super(analytics);
    }
}
