package app.player;

import drm.DefaultSessionManager;
import drm.SessionManager;
import drm.SessionManagerProvider;
import media.MediaEntry;

/**
 * Hands back the same session manager for every media entry.
 */
public final class DrmSessionProvider implements SessionManagerProvider {
    public final int kind;
    public final DefaultSessionManager drmSessionManager;

    public DrmSessionProvider(DefaultSessionManager defaultSessionManager, int i10) {
        this.kind = i10;
        this.drmSessionManager = defaultSessionManager;
    }

    @Override // drm.SessionManagerProvider
    public final SessionManager provideSession(MediaEntry it) {
        // Both branches return the same manager, so neither kind nor the entry changes the result.
        switch (this.kind) {
            case 0:
                return this.drmSessionManager;
            default:
                return this.drmSessionManager;
        }
    }
}
