// Stands in for leanback's VerticalGridPresenter as the grids build it: (focusZoomFactor,
// useFocusDimmer), the second as 0 or 1.
package ui.grid;

import androidx.leanback.widget.VerticalGridPresenter;

public class GridPresenter extends VerticalGridPresenter {

    public GridPresenter(int focusZoomFactor, int useFocusDimmer) {
        super(focusZoomFactor, useFocusDimmer != 0);
    }
}
