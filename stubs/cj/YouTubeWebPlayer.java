package cj;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stands in for the bundled YouTube player library's web view player (not served): a WebView whose
 * player page is not loaded here. It keeps its listeners, tells them it is ready once initialised,
 * and hands each load on to the page's loadVideo script, telling the listeners the video id and that it plays.
 */
public class YouTubeWebPlayer extends WebView implements player.YouTubePlayer {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Set<zi.a_2> listeners = new LinkedHashSet<>();
    /** This player, as the bridge hands it to the listeners. */
    public final yi.f_2 instance = this;

    public YouTubeWebPlayer(Context context) {
        super(context);
    }

    /** Adds the listener and, once this player is set up, tells it the player is ready. */
    public void initialize(zi.a_2 listener) {
        listeners.add(listener);
        mainHandler.post(() -> listener.c(this));
    }

    @Override
    public void loadVideo(String videoId, float startSeconds) {
        mainHandler.post(() -> loadUrl("javascript:loadVideo('" + videoId + "', " + startSeconds + ")"));
        for (zi.a_2 each : listeners) {
            each.e(this, videoId);
            each.d(this, yi.e_2.PLAYING);
        }
    }
}
