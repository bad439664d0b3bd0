package app.player

import app.model.Episode

/**
 * The episodes of the playing season that the controls' episode panel lists (VideoPlayerImpl
 * fills it and opens the panel): the episodes row of the controls shows while it holds any.
 */
class EpisodePanel(private val controls: PlayerControls) {
    @JvmField val items = ArrayList<Episode>()
    /** Whether opening the panel moves the focus to it. */
    @JvmField var isFocusEnabled = false

    fun notifyDataSetChanged() = controls.setEpisodesVisible(items.isNotEmpty())
}
