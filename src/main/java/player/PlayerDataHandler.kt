package player

import app.metadata.OneShot
import app.model.Episode
import app.model.MediaTitle
import app.model.WebSocketResponse
import app.util.CollectionUtils
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.videoplayer.VideoPlayerActivity

/**
 * The player's handlers of the title, episode and like streams of its two view models; kind
 * picks the stream, as VideoPlayerActivity registers them.
 */
class PlayerDataHandler(private val activity: VideoPlayerActivity, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // The next episode to play.
            0 -> (value as Episode?)?.let { activity.updateVideoFromDetails(it) }
            // A like was added, or the title was liked already.
            1, 4 -> activity.videoItem?.isContentLiked = true
            // The album's songs after the one playing: the first is queued and the song's stream loads.
            2 -> app.player.VideoPlayerCallback(activity, 2).onChanged(value)
            // A title to play in place of the current one.
            3 -> (value as MediaTitle?)?.let { activity.updateVideoFromRecord(it) }
            // The like was taken off.
            5 -> activity.videoItem?.isContentLiked = false
            // The dislike was toggled.
            6 -> activity.videoItem?.isContentDisliked = value as Boolean? ?: false
            // The server asked to stop streaming on this device.
            else -> {
                val message = (value as OneShot<*>?)?.take() as WebSocketResponse? ?: return
                activity.playbackHelper?.stopPlayer()
                CollectionUtils.showMessage(activity, message.message ?: activity.getString(R.string.stop_streaming_popup_message))
                activity.finish()
            }
        }
    }
}
