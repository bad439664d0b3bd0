package app.callbacks;

import app.util.DataManager;
import com.selbeto.fenvivan.videoplayer.VideoPlayerActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Actions sharing one class; kind selects the action. Kind 13: the retry of the player's
 * no-network dialog (receiver the player, argument the network that was lost) reloads the stream,
 * as the playback error's retry does. Kind 19: the log text of an event that the marketing SDK's
 * remote config leaves untracked (receiver its data tracking handler, argument the event).
 */
public final class FragmentCallback extends Lambda implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public FragmentCallback(int kind, Object receiver, Object argument) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 13) {
            VideoPlayerActivity activity = (VideoPlayerActivity) this.receiver;
            activity.setInitialized(true);
            activity.loadVideoSource();
            return Unit.INSTANCE;
        }
        return ((DataManager) this.receiver).table + " trackEvent() : " + this.argument + " is not tracked";
    }
}
