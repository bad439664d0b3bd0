package cj;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stands in for the bundled YouTube player library's player view (not served): a FrameLayout holding
 * the web player. initialize adds a listener and the resumer (which remembers the video, second and
 * last error for a replay after the network returns) and sets the player up; initializer runs that
 * set-up again while the player is not ready. No video is drawn: a line of text says which video is loaded and its state.
 */
public class YouTubeEmbedView extends FrameLayout {
    public final app.web.VolumeWebView player;
    public final youtube.YouTubePlayerListener resumer = new youtube.YouTubePlayerListener();
    public boolean playerReady;
    public app.functions.NullaryFunction initializer;
    public final android.widget.TextView label;

    public YouTubeEmbedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = new app.web.VolumeWebView(context);
        addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        label = new android.widget.TextView(context);
        label.setTextColor(android.graphics.Color.WHITE);
        label.setTextSize(24);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
    }

    public YouTubeWebPlayer getYouTubePlayer$app_googleProductionRelease() {
        return player;
    }

    /** Marks the player ready once its page says so. */
    private final zi.a_2 readyListener = new zi.a_2() {
        @Override
        public void c(yi.f_2 youTubePlayer) {
            playerReady = true;
        }

        @Override
        public void d(yi.f_2 youTubePlayer, yi.e_2 state) {
            label.setText("YouTube video " + resumer.videoId + ": " + state.name().toLowerCase());
        }
    };

    public void initialize(zi.a_2 listener) {
        initializer = () -> {
            player.initialize(resumer);
            player.initialize(listener);
            player.initialize(readyListener);
            return kotlin.Unit.INSTANCE;
        };
        initializer.invoke();
    }

    public void release() {
        player.listeners.clear();
        player.destroy();
    }
}
