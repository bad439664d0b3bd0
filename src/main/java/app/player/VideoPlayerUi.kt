package app.player

import app.model.Status

/**
 * The player screen's side of a player wrapper, which the wrapper and its listeners hold as
 * playerUi (the player hands itself in as this): told of a title's favourite status change.
 */
interface VideoPlayerUi {
    fun onStatusChange(status: Status)
}
