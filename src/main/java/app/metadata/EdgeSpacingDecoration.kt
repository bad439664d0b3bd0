/*
 * Gives the items of a grid with columns per row horizontal offsets whose neighbouring pairs add
 * up to spacing, plus spacing above every row after the first. getItemOffsets picks offsets from
 * the item's column within its row. The leftEdge field carries whether the previous call was for a
 * first-column item into the next call, so results depend on items being asked about in position
 * order.
 */
package app.metadata

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class EdgeSpacingDecoration (private val spacing : Int, private val columns : Int) : RecyclerView.ItemDecoration(){

    /**
     * Set true only by a first-column item and read by the very next call; every other branch
     * clears it.
     */
    private var leftEdge = false

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        outRect.apply {
            //calculate the total size of the spacing between the columns
            val totalSpacing = spacing * (columns -1).toFloat()
            //calculate the space the view should get
            val equalWidthFraction = ((parent.width.toFloat()).minus(totalSpacing)).div(columns).toInt()
            // targetWidth is how much narrower than an equal share of the parent each item must
            // be, e.g. width 1000, 4 columns, spacing 20: totalSpacing 60, equalWidthFraction 235,
            // targetWidth 250 - 235 = 15.
            val targetWidth = parent.width/columns-equalWidthFraction
            val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            // Only the first row gets no top offset; bottom is always 0, so rows are separated by
            // the top offset alone.
            if (position< columns){
                top = 0
            } else {
                top = spacing
            }
            when{
                (position % columns ==0) -> {
                    // First column: flush left, with the full targetWidth taken on the right.
                    left = 0
                    right = targetWidth
                    leftEdge = true
                }
                ((position + 1) % columns ==0)-> {
                    left = targetWidth
                    right = 0
                    leftEdge = false
                }
                // Column after a first-column item: its left of spacing - targetWidth meets the
                // first item's right to make spacing, e.g. 15 + 5 = 20; with 4 columns its right
                // is spacing / 2 = 10.
                leftEdge -> {
                    left = spacing - targetWidth
                    right = if ((position + 2 ) % columns ==0){
                        spacing - targetWidth
                    } else {
                        spacing/2
                    }
                    leftEdge = false
                }
                else -> {
                    // Column just before the last: its right of spacing - targetWidth pairs with
                    // the last column's left of targetWidth, e.g. 5 + 15 = 20.
                    if ((position + 2 ) % columns ==0){
                        left = spacing/2
                        right = spacing - targetWidth
                        leftEdge = false
                    } else {
                        left = spacing/2
                        right = spacing/2
                        leftEdge = false
                    }
                }
            }
            bottom = 0
        }
    }
}
