/*
 * Supplies Media3 with a DRM session manager. The provider holds the DefaultDrmSessionManager
 * given at construction and hands that same instance back for every MediaItem, so every item it
 * serves shares one manager.
 */
package app.player;

import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.common.MediaItem;

public final class DrmSessionProvider implements DrmSessionManagerProvider {
    public final int kind;
    public final DefaultDrmSessionManager drmSessionManager;

    public DrmSessionProvider(DefaultDrmSessionManager defaultSessionManager, int i10) {
        this.kind = i10;
        this.drmSessionManager = defaultSessionManager;
    }

    @Override // androidx.media3.exoplayer.drm.DrmSessionManagerProvider
    public final DrmSessionManager get(MediaItem it) {
        // Kind 0 and every other kind return the stored manager, and the MediaItem argument is
        // never read.
        switch (this.kind) {
            case 0:
                return this.drmSessionManager;
            default:
                return this.drmSessionManager;
        }
    }
}
