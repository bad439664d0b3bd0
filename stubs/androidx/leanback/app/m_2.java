// Stands in for leanback's VerticalGridSupportFragment as its own selection listener (l_2, kind 0)
// reads the state that the library keeps private: p0 the grid's holder (c = its grid view), t0 the
// selected position, z() shows or hides the title (showOrHideTitle), q0 the listener that each
// selection is handed on to.
package androidx.leanback.app;

import android.os.Bundle;
import android.view.View;

import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.t0_2;

public class m_2 extends VerticalGridSupportFragment {

    /** The grid's holder as the listener reads it: c is the grid view. */
    public static final class GridHolder {
        public final VerticalGridView c;

        public GridHolder(VerticalGridView c) {
            this.c = c;
        }
    }

    public GridHolder p0;
    public int t0 = -1;
    public t0_2 q0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.p0 = new GridHolder((VerticalGridView) view.findViewById(androidx.leanback.R.id.browse_grid));
    }

    /** The title shows while the selected item is in the grid's first row, and hides below it. */
    public final void z() {
        if (p0 == null || p0.c == null || p0.c.findViewHolderForAdapterPosition(t0) == null) {
            return;
        }
        showTitle(!p0.c.hasPreviousViewInSameRow(t0));
    }
}
