package app.metadata;

import app.analytics.AnalyticsRepository;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt entry point to the analytics repository of the application component (AppComponent
 * implements it). Callers name the one repository getContentRepository, analyticsRepository and
 * getAnalyticsRepository.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface AnalyticsEntryPoint {
    AnalyticsRepository getContentRepository();

    default AnalyticsRepository analyticsRepository() {
        return getContentRepository();
    }

    default AnalyticsRepository getAnalyticsRepository() {
        return getContentRepository();
    }

    /** The same repository, under the name the read-more screen's text-to-speech button reads it by. */
    default AnalyticsRepository eventTracker() {
        return getContentRepository();
    }
}
