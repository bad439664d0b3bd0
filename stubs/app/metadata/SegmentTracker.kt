// Stands in for the Segment analytics client as ContentHelper calls it (the SDK is not served):
// nothing binds one, so SegmentEntryPoint hands out none and only the app's own events are sent.
package app.metadata

import android.content.Context

interface SegmentTracker {
    fun trackContentPlay(
        context: Context, contentType: String?, title: String?, genre: String?, providerName: String?,
        contentId: String?, language: String?, seasonEpisode: String
    )

    fun trackContentResume(
        context: Context, contentType: String?, title: String?, genre: String?, providerName: String?,
        contentId: String?, language: String?, genres: List<String>, seasonEpisode: String
    )
}
