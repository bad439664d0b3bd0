package app.entrypoints;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt entry point of the application component (AppComponent implements it); the code reads
 * nothing through it.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface RepositoryEntryPoint {
}
