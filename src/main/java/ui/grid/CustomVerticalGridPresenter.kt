package ui.grid

import androidx.leanback.widget.VerticalGridPresenter

/**
 * Vertical grid presenter of the movie grid, with the given focus zoom and focus dimmer.
 */
class CustomVerticalGridPresenter(focusZoomFactor: Int, useFocusDimmer: Boolean) :
    VerticalGridPresenter(focusZoomFactor, useFocusDimmer)
