package app.metadata;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt entry point to the Segment analytics client of the application component (AppComponent
 * implements it). The app binds no client, so segmentAnalytics gives null and callers skip it.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface SegmentEntryPoint {
    default SegmentTracker segmentAnalytics() {
        return null;
    }
}
