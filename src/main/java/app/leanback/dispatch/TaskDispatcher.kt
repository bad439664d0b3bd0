package app.leanback.dispatch

import android.view.View
import androidx.leanback.widget.BrowseFrameLayout
import app.livetv.LiveTvFragment
import app.livetv.LiveTvGridFragment
import com.selbeto.fenvivan.view.home.TvNewHomeActivity

/**
 * A focus search rule of a browse frame; kind 23 is the live TV grid's (target the grid, frame the
 * grid's frame): up goes to the live TV page's selected filter chip, or its search chip when none is
 * selected; left opens the side menu of the home screen; down stays in the frame.
 */
class TaskDispatcher(
    private val kind: Int,
    private val target: Any?,
    private val frame: BrowseFrameLayout
) : BrowseFrameLayout.OnFocusSearchListener {

    override fun onFocusSearch(focused: View?, direction: Int): View? {
        val fragment = target as LiveTvGridFragment
        when (direction) {
            View.FOCUS_UP -> {
                val parent = fragment.parentFragment as? LiveTvFragment ?: return null
                val binding = parent.binding
                val chips = listOf(binding.tvAll, binding.tvNews, binding.tvMovies, binding.tvSports)
                (chips.firstOrNull { it.isSelected } ?: binding.tvLiveTvSearch).requestFocus()
                return null
            }
            View.FOCUS_LEFT -> {
                (fragment.requireActivity() as? TvNewHomeActivity)?.focusSideMenu()
                return null
            }
            View.FOCUS_DOWN -> return frame
        }
        return null
    }
}
