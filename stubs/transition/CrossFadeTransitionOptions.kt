// Stands in for Glide's DrawableTransitionOptions (final in the library) under the name the
// provider grid's image load builds: setting transitionFactory sets the transition it runs.
package transition

import android.graphics.drawable.Drawable
import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.request.transition.TransitionFactory

class CrossFadeTransitionOptions : TransitionOptions<CrossFadeTransitionOptions, Drawable>() {
    var transitionFactory: TransitionFactory<in Drawable>? = null
        set(value) {
            field = value
            if (value != null) transition(value)
        }
}
