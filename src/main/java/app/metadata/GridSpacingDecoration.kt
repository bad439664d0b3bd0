package app.metadata

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * An [RecyclerView.ItemDecoration] that handles spacing for RecyclerViews that use a
 * [GridLayoutManager].
 *
 * @param spanCount The number of columns used to split the spacing.
 * @param spacing The amount of space to apply between items.
 * @param groupIndex Span size of the items that get no left offset and a top offset of
 *                   [spacing] when the layout manager's span count is a multiple of [spanCount].
 */
class GridSpacingDecoration(private val spanCount : Int, private val spacing : Int, private val groupIndex : Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Returns NO_POSITION (-1) for a view no longer bound to the adapter.
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // Throws ClassCastException unless the RecyclerView uses a GridLayoutManager.
        val managerSpanCount = (parent.layoutManager as GridLayoutManager).spanCount
        // With spacing 30 and spanCount 3, columns get left/right 0/20, 10/10 and 20/0. Each pair
        // sums to 20, so item widths stay equal.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        if (position >= spanCount){
            outRect.top = spacing
        }

        with(parent.layoutManager as GridLayoutManager){
            // Overrides the column offsets: items spanning groupIndex lose their left offset and
            // get a top offset even in the first row.
            if (spanSizeLookup.getSpanSize(position) ==groupIndex && managerSpanCount % this@GridSpacingDecoration.spanCount == 0){
                outRect.left = 0
                outRect.top = spacing
            }
        }
    }
}
