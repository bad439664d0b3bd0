package callbacks;

import app.account.ContentHelper;
import app.model.MediaTitle;

import com.selbeto.fenvivan.videoplayer.VideoPlayerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The player's confirm action of the adult-content dialog over a recommended movie (kind 14, the
 * only one built under this name): it opens the movie as the controls open other recommended
 * movies, then closes the player.
 */
public final class FragmentCallback extends Lambda implements Function0 {
    public final int kind;
    public final MediaTitle title;
    public final VideoPlayerActivity activity;

    public FragmentCallback(int kind, MediaTitle title, VideoPlayerActivity activity) {
        super(0);
        this.kind = kind;
        this.title = title;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ContentHelper.handleContentClick(activity, null, null, null, title, null, "recommendations_player",
                "recommendations_player", true, false);
        activity.finish();
        return Unit.INSTANCE;
    }
}
