package app.util

import app.model.MovieShowInfo

/**
 * The show that the detail page hands to its season and episode list: the list reads it when it
 * is created, so the detail page sets it first.
 */
object SessionCache {
    @JvmField var show: MovieShowInfo? = null
    @JvmField var isSubscribed = false
    @JvmField var isCached = false
    @JvmField var isSportsContent = false
}
