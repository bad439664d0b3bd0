/*
 * Single-argument callback bound to a VideoPlayerActivity; its mode picks which update runs on the
 * result it receives. Modes 0, 2 and 3, plus any mode from 7 up or below 0, go to handleResult
 * with a OneShot. Modes 1, 4 and 5 go to updateReaction with a Boolean, and mode 6 takes a
 * RemoveResponse and clears the like state inline. Each path changes the activity, its
 * playbackHelper or its playerControls, reading each one fresh and skipping it when null. invoke
 * returns Unit in every case.
 */
package app.player;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.coroutines.job.CommonUtils;
import app.dialog.ErrorDialogFragment;
import app.functions.UnaryFunction;
import app.metadata.OneShot;
import app.model.Video;
import app.model.RemoveResponse;
import app.model.WebSocketResponse;
import kotlin.jvm.internal.Intrinsics;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.videoplayer.VideoPlayerActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PlayerCallback extends Lambda implements UnaryFunction {
    public final int mode;
    public final VideoPlayerActivity activity;
    public PlayerCallback(VideoPlayerActivity activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }
    /**
     * Only the default branch reads the result; modes 0, 2 and 3 act on the activity alone.
     */
    public final void handleResult(OneShot result) {
        switch (mode) {
            case 0:
                CommonUtils.showToast(activity, activity.getString(R.string.something_went_wrong));
                return;
            case 2:
                // Case 2 removes the current movie from both the activity and the helper before
                // requesting the subscribed stream again with false.
                activity.playbackRecord = null;
                VideoPlayerImpl playerImpl = activity.playbackHelper;
                if (playerImpl != null) {
                    playerImpl.setMovie(null);
                }
                activity.loadSubscribedStream(false);
                return;
            case 3:
                activity.getClass();
                // Case 3 clears show data in three places: the activity's showDetails, and both
                // the selected show and the show on the helper.
                activity.showDetails = null;
                VideoPlayerImpl playerImpl2 = activity.playbackHelper;
                if (playerImpl2 != null) {
                    playerImpl2.setSelectedShow(null);
                }
                VideoPlayerImpl playerImpl3 = activity.playbackHelper;
                if (playerImpl3 != null) {
                    playerImpl3.setShow(null);
                }
                return;
            default:
                // take() may return null, and then nothing happens; a non-null response stops the
                // player before the error dialog is built.
                WebSocketResponse webSocketResponse = (WebSocketResponse) result.take();
                if (webSocketResponse != null) {
                    VideoPlayerImpl playerImpl4 = activity.playbackHelper;
                    if (playerImpl4 != null) {
                        playerImpl4.stopPlayer();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("error_title_message", activity.getString(R.string.oops));
                    String msg = webSocketResponse.getMessage();
                    // Falls back to a stored stop-streaming message when the response has none;
                    // checkNotNullExpressionValue throws if getString returns null.
                    if (msg == null) {
                        msg = activity.getString(R.string.stop_streaming_popup_message);
                        Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                    }
                    bundle.putString("error_message", msg);
                    // PlayerClickAction mode 13 reaches its default branch, so when the dialog
                    // runs this callback the activity finishes.
                    PlayerClickAction clickAction = new PlayerClickAction(activity, 13);
                    final ErrorDialogFragment fragment = new ErrorDialogFragment();
                    fragment.callback = clickAction;
                    bundle.putString("DialogType", "SimpleErrorDialogWithSingleButton");
                    fragment.setArguments(bundle);
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    // Without a fragment manager the dialog is never shown, but it is still stored
                    // as activeDialog.
                    if (fragmentManager != null) {
                        fragment.show(fragmentManager, "SimpleErrorDialogWithSingleButton");
                    }
                    activity.activeDialog = fragment;
                }
                return;
        }
    }
    /**
     * Mode 1 writes the value as the dislike state, and modes 4, 5 and any other write it as the
     * like state. checkNotNull throws on a null Boolean only when a matching target exists, so a
     * null with no video and no controls passes without error.
     */
    public final void updateReaction(Boolean changed) {
        switch (mode) {
            case 1:
                Video contentItem = activity.videoItem;
                if (contentItem != null) {
                    Intrinsics.checkNotNull(changed);
                    contentItem.setContentDisliked(changed);
                }
                PlayerControls playerControls = activity.playerControls;
                if (playerControls != null) {
                    Intrinsics.checkNotNull(changed);
                    playerControls.setDislikeState(changed);
                }
                return;
            case 4:
                Video contentItem2 = activity.videoItem;
                if (contentItem2 != null) {
                    Intrinsics.checkNotNull(changed);
                    contentItem2.setContentLiked(changed);
                }
                PlayerControls playerControls2 = activity.playerControls;
                if (playerControls2 != null) {
                    Intrinsics.checkNotNull(changed);
                    playerControls2.setLikeState(changed);
                }
                return;
            default:
                Video contentItem3 = activity.videoItem;
                if (contentItem3 != null) {
                    Intrinsics.checkNotNull(changed);
                    contentItem3.setContentLiked(changed);
                }
                PlayerControls playerControls3 = activity.playerControls;
                if (playerControls3 != null) {
                    Intrinsics.checkNotNull(changed);
                    playerControls3.setLikeState(changed);
                }
                return;
        }
    }
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: handleResult((OneShot) obj); return unit;
            case 1: updateReaction((Boolean) obj); return unit;
            case 2: handleResult((OneShot) obj); return unit;
            case 3: handleResult((OneShot) obj); return unit;
            case 4: updateReaction((Boolean) obj); return unit;
            case 5: updateReaction((Boolean) obj); return unit;
            // Mode 6 clears the like on both the video and the controls, whatever the response
            // holds.
            case 6: RemoveResponse removeResponse = (RemoveResponse) obj;
                Video contentItem4 = activity.videoItem;
                if (contentItem4 != null) {
                    contentItem4.setContentLiked(false);
                }
                PlayerControls playerControls4 = activity.playerControls;
                if (playerControls4 != null) {
                    playerControls4.setLikeState(false);
                }
                return unit;
            default: handleResult((OneShot) obj); return unit;
        }
    }
}
