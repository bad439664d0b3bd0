// Stands in for Glide's DrawableCrossFadeFactory and its Builder (whose constructor and fields the
// library keeps protected or private) under the names the provider grid's image load uses:
// CrossFadeConfig(duration) holds a fade's length in milliseconds and whether the old image fades
// out (Glide's default: no), and CrossFadeFactory(duration, enabled) builds the factory.
package crossfade

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

class CrossFadeConfig(@JvmField val durationMillis: Int) {
    @JvmField
    val crossFadeEnabled = false
}

fun CrossFadeFactory(durationMillis: Int, crossFadeEnabled: Boolean): DrawableCrossFadeFactory =
    DrawableCrossFadeFactory.Builder(durationMillis).setCrossFadeEnabled(crossFadeEnabled).build()
