// Stands in for Glide's request API under the names the provider grid's inlined image load calls:
// l_2 is a RequestBuilder of drawables, a retriever's b(context) is get, a request manager's n is
// load, a request's w is apply, f a copy of it (clone), l(strategy, transformation, required) the
// downsampling and transformation that fitCenter applies, D is transition and z is into.
package com.bumptech.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.manager.RequestManagerRetriever
import com.bumptech.glide.request.BaseRequestOptions

typealias l_2 = RequestBuilder<Drawable>

fun RequestManagerRetriever.b(context: Context): RequestManager = get(context)

fun RequestManager.n(path: String?): l_2 = load(path)

fun l_2.w(options: BaseRequestOptions<*>): l_2 = apply(options)

fun l_2.f(): l_2 = clone()

fun l_2.l(strategy: DownsampleStrategy, transformation: Transformation<Bitmap>, required: Boolean): l_2 =
    if (required) downsample(strategy).transform(transformation) else downsample(strategy).optionalTransform(transformation)

fun l_2.D(options: TransitionOptions<*, in Drawable>): l_2 = transition(options)

fun l_2.z(view: ImageView) = into(view)
