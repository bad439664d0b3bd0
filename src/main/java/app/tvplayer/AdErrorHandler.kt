package app.tvplayer

import android.util.Log
import com.google.ads.interactivemedia.v3.api.AdErrorEvent

/**
 * The TV player overlay's IMA ad error listener: media3's ads loader already goes back to the
 * content when an ad fails, so the error is only logged.
 */
class AdErrorHandler(private val overlay: PlayerOverlay) : AdErrorEvent.AdErrorListener {
    override fun onAdError(event: AdErrorEvent) {
        Log.e("PlayerOverlay", "ad error: ${event.error?.message}")
    }
}
