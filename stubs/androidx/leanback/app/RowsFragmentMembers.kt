// Stands in for leanback's RowsSupportFragment members under the names the row listeners call:
// x = findRowViewHolderByPosition, V = selectedPosition, S = adapter.
package androidx.leanback.app

import androidx.leanback.widget.ObjectAdapter
import androidx.leanback.widget.RowPresenter

fun RowsSupportFragment.x(position: Int): RowPresenter.ViewHolder? = findRowViewHolderByPosition(position)

val RowsSupportFragment.V: Int
    get() = selectedPosition

val RowsSupportFragment.S: ObjectAdapter?
    get() = adapter
