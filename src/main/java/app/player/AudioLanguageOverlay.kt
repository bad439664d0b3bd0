/*
 * Inflates an overlay that lists audio track options and acts when one string option is chosen. A
 * choice first passes the string to k0_2.A under "audio", then hides the overlay, then asks the
 * player host reached through presenter to apply the audio track. If presenter or any step of that
 * chain is null, only the hide happens.
 */
package app.player

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.leanback.widget.BrowseFrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.picker.StringCallback
import app.ui.tasks.ViewActionTask
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import player.ui.TrackOptionsAdapter

class AudioLanguageOverlay(context: Context) : StringCallback {
    @JvmField val rootLayout: FrameLayout = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(R.layout.layout_audio_language_over_layer, null) as FrameLayout
    val browseLayout: BrowseFrameLayout? = rootLayout.findViewById(R.id.browse_frame_lang_list)
    val languageList: RecyclerView? = rootLayout.findViewById(R.id.rv_language_list)
    @JvmField val adapter: TrackOptionsAdapter = TrackOptionsAdapter(3).also { it.owner = this }
    val handler: Handler = Handler(Looper.getMainLooper())
    val hideRunnable: ViewActionTask = ViewActionTask(this, 5)

    var isShowing: Boolean = false
    @JvmField var presenter: SubtitleSettingsListener? = null

    override fun onStringSelected(s: String) {
        k0_2.A("audio", s)
        hide()
        val vpi = presenter?.controls?.playerHost
        vpi?.applyAudioTrack()
    }

    fun hide() {
        rootLayout.visibility = View.GONE
        isShowing = false
        // Drops a pending hideRunnable so it cannot run after a manual hide.
        handler.removeCallbacks(hideRunnable)
        presenter?.controls?.let { it.currentPosition = true }
    }
}
