// Stands in for Glide's DiskCacheStrategy under the name the provider grid's image load reads:
// DEFAULT is Glide's own default, AUTOMATIC.
package cache

import com.bumptech.glide.load.engine.DiskCacheStrategy

object CacheStrategy {
    @JvmField
    val DEFAULT: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
}
