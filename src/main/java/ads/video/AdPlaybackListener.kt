package ads.video

/** What the ad player hands its media player to: the ad player releases the media player. */
interface AdPlaybackListener {
    fun releasePlayer()
}
