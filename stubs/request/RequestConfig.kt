// Stands in for Glide's RequestOptions under the name the provider grid's image load builds them
// by: defaults() is a new set of options, cacheStrategy is diskCacheStrategy, build the options as set.
package request

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class RequestConfig : RequestOptions() {
    fun cacheStrategy(strategy: DiskCacheStrategy): RequestOptions = diskCacheStrategy(strategy)

    fun build(): RequestOptions = this

    companion object {
        @JvmStatic
        fun defaults() = RequestConfig()
    }
}
