// Stands in for leanback's RowsSupportFragment members under the names the live TV rows read them by:
// rowsAdapter is its adapter, gridView its vertical grid.
package app.livetv

import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ObjectAdapter
import androidx.leanback.widget.VerticalGridView

val RowsSupportFragment.rowsAdapter: ObjectAdapter
    get() = adapter

val RowsSupportFragment.gridView: VerticalGridView?
    get() = verticalGridView
