package app.coroutines.job

import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout

/** Shows the loading placeholder and starts its shimmer (if it isn't running already). */
fun ShimmerFrameLayout.showShimmer() {
    showShimmer(true)
    visibility = View.VISIBLE
}

/** Stops the shimmer and takes the placeholder off the screen. */
fun ShimmerFrameLayout.hideShimmer() {
    stopShimmer()
    hideShimmer()
    visibility = View.GONE
}
