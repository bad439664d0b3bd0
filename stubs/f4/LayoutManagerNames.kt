// Stands in for RecyclerView's and GridLayoutManager's members under the names the Kotlin adapters
// and result handlers call: a list's g = addItemDecoration, a grid's K = its spanSizeLookup.
package f4

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.g(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)

var GridLayoutManager.K: GridLayoutManager.SpanSizeLookup
    get() = spanSizeLookup
    set(value) {
        spanSizeLookup = value
    }
