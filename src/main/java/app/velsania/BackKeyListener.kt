package app.velsania

import android.view.KeyEvent
import android.view.View

/**
 * Set on a card of the calendar's last row once every week range is loaded: Down has nothing
 * more to page in, so it is consumed there and the focus stays in the row. Other keys pass.
 */
class BackKeyListener : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean =
        keyCode == KeyEvent.KEYCODE_DPAD_DOWN
}
