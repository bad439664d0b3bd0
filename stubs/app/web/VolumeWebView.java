package app.web;

import android.content.Context;

/**
 * Stands in for the bundled YouTube player library's web player with volume control (not served):
 * cj.YouTubeWebPlayer whose volume the page's setVolume script sets.
 */
public class VolumeWebView extends cj.YouTubeWebPlayer {
    public static final int DEFAULT_VOLUME = 100;

    public VolumeWebView(Context context) {
        super(context);
    }
}
