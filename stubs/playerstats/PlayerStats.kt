// Stands in for the player analytics SDK's media3 monitor (the SDK is not served): it keeps the
// view's customer data, binds a listener to the player and unbinds it on release; it sends nothing.
package playerstats

import android.content.Context
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import java.lang.ref.WeakReference
import kotlin.reflect.KProperty
import tracking.EventParams
import tracking.ParamsBundle

class PlayerOptions

class Monitor {
    @JvmField var enabled = true
    @JvmField var released = false

    fun release() {
        released = true
    }
}

class PlayerBinder {
    fun bind(player: Any, listener: androidx.media3.common.Player.Listener) {
        (player as ExoPlayer).addListener(listener)
    }

    fun unbind(player: Any, listener: androidx.media3.common.Player.Listener) {
        (player as ExoPlayer).removeListener(listener)
    }
}

/** The player held weakly, as the monitor's property delegate. */
class WeakRef(value: Any?) {
    private var ref = WeakReference(value)

    operator fun getValue(owner: Any?, property: KProperty<*>): Any? = ref.get()

    operator fun setValue(owner: Any?, property: KProperty<*>, value: Any?) {
        ref = WeakReference(value)
    }
}

class PlayerController(player: ExoPlayer) {
    @JvmField val playerRef = WeakRef(player)
    @JvmField val binder = PlayerBinder()
    @JvmField val listener = object : androidx.media3.common.Player.Listener {}
    var player: Any? by playerRef

    companion object {
        @JvmField val properties: Array<KProperty<*>> = arrayOf(PlayerController::player)
    }
}

open class PlayerStats(@JvmField val controller: PlayerController, @JvmField val data: ParamsBundle) {
    @JvmField val monitor = Monitor()

    fun updateVideoData(video: EventParams) {
        data.video = video
    }
}

class Player(
    context: Context,
    @JvmField val envKey: String,
    data: ParamsBundle,
    player: ExoPlayer,
    playerView: View?,
    customOptions: Any?,
    options: PlayerOptions,
) : PlayerStats(PlayerController(player), data) {
    init {
        controller.binder.bind(player, controller.listener)
    }
}
