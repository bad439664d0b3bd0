package app.player

/** Told when content playback pauses (an ad takes over) and resumes. */
interface AdStateListener {
    fun onPause()
    fun onResume()
}
