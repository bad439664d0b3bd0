package app.tvplayer;

import com.google.ads.interactivemedia.v3.api.AdEvent;

/** Control Ads State */
public final class AdStateListener implements AdEvent.AdEventListener {
    /** Player overlay whose ad state is tracked */
    public final PlayerOverlay player;

    /**
     * Constructor to instantiate {@link AdStateListener}
     *
     * @param player playerOverlay
     */
    public AdStateListener(final PlayerOverlay player) {
        this.player = player;
    }

    /**
     * Handles the ad according to the ordinal of its AdEventType.
     *
     * @param event Dai ad Event
     */
    @Override
    public final void onAdEvent(final AdEvent event) {
        // Matches on enum ordinals, so reordering AdEventType constants changes which events set
        // adPlaying. Unlisted events leave adPlaying as it was.
        switch (event.getType().ordinal()) {
            case 21:
            case 23:
                player.adPlaying = true;

                break;
            case 3:
            case 0:
            case 24:
                player.adPlaying = false;

                break;
            default:
                break;
        }
    }
}
