// Stands in for leanback's RowsSupportFragment member under the name the live TV rows read it by:
// rowsAdapter is its adapter (not null).
package app.livetv

import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ObjectAdapter

val RowsSupportFragment.rowsAdapter: ObjectAdapter
    get() = adapter
