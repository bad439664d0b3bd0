package app.genre

import android.app.Activity

/**
 * The no-internet dialog's actions on the genre and language grid: 0 (reload) starts the screen
 * again, any other value (close) leaves it.
 */
class DialogCallback(
    private val activity: Activity,
    private val type: Int,
) : () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> activity.recreate()
            else -> activity.finish()
        }
    }
}
