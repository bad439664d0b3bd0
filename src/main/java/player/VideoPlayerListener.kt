package player

import app.tvplayer.PlayerEventListener

/** The screen that hosts VideoPlayerImpl and hears its player events. */
interface VideoPlayerListener : PlayerEventListener
