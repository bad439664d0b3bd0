package app.player

/** What the player controls ask of the player: play the next title, or seek to a position in ms. */
interface ControlCallback {
    fun onPlayRequested()
    fun seekTo(value: Long)
}
