// Stands in for Glide's bitmap downsampling and fit-center transformation under the names the
// provider grid's image load uses: DownsamplePolicy.DEFAULT is DownsampleStrategy.DEFAULT,
// FitTransformation is FitCenter.
package transform

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter

object DownsamplePolicy {
    @JvmField
    val DEFAULT: DownsampleStrategy = DownsampleStrategy.DEFAULT
}

typealias FitTransformation = FitCenter
