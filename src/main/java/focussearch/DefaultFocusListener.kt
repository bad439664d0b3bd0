package focussearch

import android.view.FocusFinder
import android.view.View
import androidx.leanback.widget.BrowseFrameLayout
import app.livetv.LiveTvFragment

/**
 * A screen's focus rule for its browse frame, by kind; kind 3 is the live TV page's rows. A move
 * that stays inside the frame keeps the default search. Leaving it upwards expands the carousel
 * again and goes to its button, or to the search chip while the carousel has no items; leaving
 * it to the left reaches the side menu; any other edge keeps the focus.
 */
class DefaultFocusListener(private val target: Any, private val kind: Int) : BrowseFrameLayout.OnFocusSearchListener {

    override fun onFocusSearch(focused: View?, direction: Int): View? {
        val fragment = target as LiveTvFragment
        val binding = fragment.binding
        if (focused != null && FocusFinder.getInstance().findNextFocus(binding.browseFrame, focused, direction) != null) {
            return null
        }
        return when (direction) {
            View.FOCUS_UP -> if (fragment.liveTvItems.isEmpty()) {
                binding.tvLiveTvSearch
            } else {
                fragment.expandCarousel()
                binding.btnCarouselIcon
            }
            View.FOCUS_LEFT -> null
            else -> focused
        }
    }
}
