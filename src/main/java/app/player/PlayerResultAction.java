/*
 * Zero-argument action that passes the held PlayerResponse and Playback to the activity's
 * openExternalStore and then finishes the activity. Mode 0 and every other mode run the same
 * steps, and invoke returns Unit.
 */
package app.player;

import app.model.PlayerResponse;
import app.model.Playback;
import com.selbeto.fenvivan.videoplayer.VideoPlayerActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.functions.NullaryFunction;

public final class PlayerResultAction extends Lambda implements NullaryFunction {
    public final int mode;
    public final VideoPlayerActivity activity;
    public final PlayerResponse content;
    public final Playback source;
    public PlayerResultAction(VideoPlayerActivity activity, PlayerResponse content, Playback source, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
        this.content = content;
        this.source = source;
    }
    public final void execute() {
        switch (mode) {
            case 0:
                // openExternalStore runs before finish, while the activity is still open; content
                // and source go through as given at construction, with no null check.
                activity.openExternalStore(content, source);
                activity.finish();
                return;
            default:
                activity.openExternalStore(content, source);
                activity.finish();
                return;
        }
    }
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: execute(); return unit;
            default: execute(); return unit;
        }
    }
}
