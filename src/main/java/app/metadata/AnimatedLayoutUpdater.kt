/*
 * Writes each frame of a ValueAnimator into a view's layout params, so an Int animation can resize
 * a view's width or height or slide its left margin. The property code given at construction
 * selects which field is written. The animator must yield Int values, because every case casts
 * animatedValue to Int.
 */
package app.metadata

import android.animation.ValueAnimator
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import kotlin.math.roundToInt

/**
 * A [ValueAnimator.AnimatorUpdateListener] that applies the animated value to the width,
 * height or left margin of a view.
 */
class AnimatedLayoutUpdater(
    private val target: View,
    private val property: Int,
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Each case edits the view's current layoutParams object and then makes the view lay out
     * again.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // 0: width with a relayout, 1: height given in dp, 4: left margin, otherwise: width
        when (property) {
            // Width is changed in place and requestLayout is called directly; the other cases pass
            // the params back through setLayoutParams instead.
            0 -> {
                target.layoutParams
                    .apply { width = (animation.animatedValue as Int) }
                    .also { target.requestLayout() }
            }

            // The value is scaled by the system display density and rounded, e.g. 40 at density
            // 2.75 becomes 110 pixels.
            1 -> {

                (animation.animatedValue as Int)
                    .times(Resources.getSystem().displayMetrics.density)
                    .roundToInt()
                    .let { newHeight ->
                        target.layoutParams
                            .apply { height = newHeight }
                            .let(target::setLayoutParams)
                    }
            }

            // Codes 2 and 3 and any unlisted code all behave alike: width in pixels, applied
            // through setLayoutParams.
            2 -> {
                target.layoutParams
                    .apply { width = animation.animatedValue as Int }
                    .let(target::setLayoutParams)
            }

            3 -> {
                target.layoutParams
                    .apply { width = animation.animatedValue as Int }
                    .let(target::setLayoutParams)
            }

            // Requires MarginLayoutParams; the top, right and bottom margins are reset to 0 on
            // every frame rather than kept.
            4 -> {
                (target.layoutParams as ViewGroup.MarginLayoutParams)
                    .apply { setMargins(animation.animatedValue as Int, 0,0, 0) }
                    .let(target::setLayoutParams)

            }

            else -> {
                target.layoutParams
                    .apply { width = animation.animatedValue as Int }
                    .let(target::setLayoutParams)
            }
        }
    }
}
