package app.player;

import app.analytics.AnalyticsRepository;
import app.metadata.AnalyticsEntryPoint;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt entry point through which the player reaches the application component's repository that
 * reports playback (the analytics repository, as ContentHelper's title resume uses it).
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface PlayerEntryPoint extends AnalyticsEntryPoint {
    default AnalyticsRepository playerRepository() {
        return getContentRepository();
    }
}
