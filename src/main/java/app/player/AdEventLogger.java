package app.player;

import com.google.ads.interactivemedia.v3.api.AdEvent;

/**
 * Every ad event type returns without action here, including types that are not listed in the
 * switch.
 */
public final class AdEventLogger implements AdEvent.AdEventListener {
    @Override
    public final void onAdEvent(AdEvent event) {
        // Ad events are received, but no event type needs handling here.
        switch (event.getType()) {
            case AD_BREAK_STARTED:
            case AD_BREAK_ENDED:
            case AD_PROGRESS:
            case COMPLETED:
            case ALL_ADS_COMPLETED:
                return;
            default:
                return;
        }
    }
}
