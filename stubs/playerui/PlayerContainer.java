package playerui;

import android.content.Context;
import android.util.AttributeSet;

import options.PlayerOptions;

/**
 * Stands in for the bundled YouTube player library's legacy player view (not served) under the name
 * the home screen's trailer preview reads it by: cj.YouTubeEmbedView, set up with a listener and the
 * player page's options.
 */
public class PlayerContainer extends cj.YouTubeEmbedView {
    public PlayerOptions playerOptions;

    public PlayerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(zi.a_2 listener, boolean handleNetworkEvents, PlayerOptions options) {
        this.playerOptions = options;
        initialize(listener);
    }
}
