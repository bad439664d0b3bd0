package player

import android.util.Log
import androidx.lifecycle.Observer

/**
 * Observes the player's web-socket settings (kind 0) and the live channel's schedule (kind 1),
 * which the player only logs.
 */
class SimpleObserver(private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        Log.d("VideoPlayerActivity", (if (kind == 0) "socket config: " else "schedule: ") + value)
    }
}
