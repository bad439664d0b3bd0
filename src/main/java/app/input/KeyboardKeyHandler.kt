package app.input

import app.base.DpadKeyListener

/**
 * The on-screen keyboards' key listener (DpadKeyListener, cases 5 to 8) under the name the keyboard
 * adapter builds it by: (case, key holder, keyboard, adapter).
 */
class KeyboardKeyHandler(caseIndex: Int, owner: Any, keyboard: Any, payload: Any) :
    DpadKeyListener(caseIndex, owner, keyboard, payload)
