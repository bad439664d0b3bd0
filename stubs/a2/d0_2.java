// Stands in for media3's MediaDrmCallback as the DRM licence callback implements it: a() is
// executeKeyRequest and b() executeProvisionRequest.
package a2;

import java.util.UUID;

import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.MediaDrmCallback;
import androidx.media3.exoplayer.drm.MediaDrmCallbackException;

public interface d0_2 extends MediaDrmCallback {
    byte[] a(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException;

    byte[] b(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws MediaDrmCallbackException;

    @Override
    default byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws MediaDrmCallbackException {
        return b(uuid, request);
    }

    @Override
    default byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
        return a(uuid, request);
    }
}
