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
}
