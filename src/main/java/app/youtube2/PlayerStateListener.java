/*
 * YouTube player listener shared by two owners, chosen by kind: 0 means owner is a
 * FreeContentPlayerActivity, and any other value means a CardHolderBinding. On ready, both owners
 * load their video id, if non-null, at start time 0.0, and kind 0 also stores the player on the
 * activity. On a state change, kind 0 sets the activity's isPlaying flag, while the other kind
 * posts ContentEvent(20, 0) on the default EventBus when playback ends.
 */
package app.youtube2;

import com.selbeto.fenvivan.view.freeContent.FreeContentPlayerActivity;

import app.dao.CardHolderBinding;

import org.greenrobot.eventbus.EventBus;

import app.events.ContentEvent;

import listeners.YouTubePlayerListener;

import player.PlayerState;
import player.YouTubePlayer;

import kotlin.jvm.internal.Intrinsics;

import app.web.VolumeWebView;

public final class PlayerStateListener extends YouTubePlayerListener {
    public final int kind;
    /**
     * Its runtime type must match kind, or the first callback throws ClassCastException.
     */
    public final Object owner;

    public PlayerStateListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                FreeContentPlayerActivity freeContentPlayerActivity = (FreeContentPlayerActivity) obj;
                // The player is stored before the id check, so the activity holds it even when
                // nothing is loaded.
                freeContentPlayerActivity.youTubePlayer = youTubePlayer;
                String videoId = freeContentPlayerActivity.videoId;
                if (videoId != null) {
                    ((VolumeWebView) youTubePlayer).loadVideo(videoId, 0.0f);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                // The card's videoId is cast to String; a null id skips loading.
                String cardVideoId = (String) ((CardHolderBinding) obj).videoId;
                if (cardVideoId != null) {
                    ((VolumeWebView) youTubePlayer).loadVideo(cardVideoId, 0.0f);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onStateChange(YouTubePlayer youTubePlayer, PlayerState playerState) {
        int i = this.kind;
        boolean z = false;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                FreeContentPlayerActivity freeContentPlayerActivity = (FreeContentPlayerActivity) this.owner;
                // The flag is rewritten on every change, so it is true only while the state has
                // ordinal 3 and false as soon as another state arrives.
                if (playerState.ordinal() == 3) {
                    z = true;
                }
                freeContentPlayerActivity.isPlaying = z;
                return;
            default:
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                // States other than ENDED are ignored for this kind.
                if (playerState == PlayerState.ENDED) {
                    EventBus.getDefault().post(new ContentEvent(20, 0));
                    return;
                }
                return;
        }
    }
}
