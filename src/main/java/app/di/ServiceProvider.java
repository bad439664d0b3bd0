/*
 * Supplies one object per provider instance, chosen by the index fixed at construction. Index 0
 * calls the static ve.a_2.e(), 4 and 5 return the Firebase Performance RemoteConfigManager and
 * SessionManager instances, and 1, 2 and 3 return the config, repository and client fields of the
 * shared Dependencies. Any other index returns the cache. Every value passes Dagger's not-null
 * check before it is returned, so a null field or instance fails at get() and not later.
 */
package app.di;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import dagger.internal.Preconditions;

import app.listener.c_2;

import pe.d_2;

import app.swipe.h_2;

public final class ServiceProvider implements javax.inject.Provider {
    public final int index;
    public final Dependencies dependencies;

    public ServiceProvider(Dependencies dependencies, int index) {
        this.index = index;
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {

        // The index never changes after construction, so each provider instance always returns the
        // same kind of object.
        switch (this.index) {
            case 0:
                // Dereferences the holder only so that a null Dependencies throws
                // NullPointerException here, even though this case reads none of its fields.
                this.dependencies.getClass();
                ve.a_2 instance = ve.a_2.e();
                Preconditions.checkNotNullFromProvides(instance);
                return instance;
            case 1:
                h_2 config = this.dependencies.config;
                Preconditions.checkNotNullFromProvides(config);
                return config;
            case 2:
                d_2 repository = this.dependencies.repository;
                Preconditions.checkNotNullFromProvides(repository);
                return repository;
            case 3:
                c_2 clientProvider;
                // Inside case 3 the index is 3, so the field taken here is client.
                if (this.index == 3) {
                    clientProvider = this.dependencies.client;
                    Preconditions.checkNotNullFromProvides(clientProvider);
                } else {
                    clientProvider = this.dependencies.cache;
                    Preconditions.checkNotNullFromProvides(clientProvider);
                }
                return clientProvider;
            case 4:
                this.dependencies.getClass();
                RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
                Preconditions.checkNotNullFromProvides(remoteConfigManager);
                return remoteConfigManager;
            case 5:
                this.dependencies.getClass();
                SessionManager sessionManager = SessionManager.getInstance();
                Preconditions.checkNotNullFromProvides(sessionManager);
                return sessionManager;
            default:
                c_2 provider;
                // Reached for any index outside 0 to 5, such as 6 or -1; 3 is already handled
                // above, so this returns cache.
                if (this.index == 3) {
                    provider = this.dependencies.client;
                    Preconditions.checkNotNullFromProvides(provider);
                } else {
                    provider = this.dependencies.cache;
                    Preconditions.checkNotNullFromProvides(provider);
                }
                return provider;
        }

    }
}
