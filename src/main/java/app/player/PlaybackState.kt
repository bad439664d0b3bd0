package app.player

/** Where a player wrapper stands: nothing loaded (or stopped), playing or paused. */
enum class PlaybackState {
    STOPPED,
    PLAYING,
    PAUSED
}
