// Stands in for media3-exoplayer-ima's ImaAdsLoader, the client-side ads loader (not served): a
// plain stand-in, as the ads are not rebuilt. It keeps the player it is given and loads no ads.
package androidx.media3.exoplayer.ima;

import androidx.media3.common.Player;

public final class ImaAdsLoader {
    private Player player;

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void release() {
        player = null;
    }
}
