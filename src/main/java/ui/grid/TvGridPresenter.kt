/*
 * A leanback VerticalGridPresenter whose constructor passes 0 as the focus zoom factor. It builds
 * its own grid view from lb_vertical_grid, with 20-pixel spacing and the focused row aligned near
 * the top edge. Each time an item is bound, its margins are reset to zero. Shadows are turned off
 * both through the shadowEnabled flag and through isUsingDefaultShadow.
 */
package ui.grid

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.VerticalGridPresenter
import androidx.leanback.widget.VerticalGridView
import com.htlabs.fenvivan.R

/**
 * Vertical grid presenter that clears item margins and aligns the grid to its top edge.
 */
class TvGridPresenter : VerticalGridPresenter(0) {

    companion object {
        init {
            TvGridPresenter::class.simpleName
        }
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?) {
        super.onBindViewHolder(viewHolder, item)
        val layoutParams =
            (if (viewHolder != null && viewHolder.view != null) viewHolder.view.layoutParams else null) ?: return
        // The cast throws if the parent gives layout params that are not MarginLayoutParams.
        val marginParams = layoutParams as ViewGroup.MarginLayoutParams
        marginParams.setMargins(0, 0, 0, 0)
        // Reassigning the layout params requests a new layout, so the zero margins take effect.
        viewHolder?.view?.layoutParams = marginParams
    }

    override fun createGridViewHolder(parent: ViewGroup?): VerticalGridPresenter.ViewHolder {
        val context = parent?.context
        val inflater = LayoutInflater.from(context)
        val vgv = inflater.inflate(R.layout.lb_vertical_grid, parent, false)
            .findViewById<View>(R.id.browse_grid) as VerticalGridView
        val vgvh = VerticalGridPresenter.ViewHolder(vgv)

        // Spacing is in raw pixels, not dp.
        vgv.setHorizontalSpacing(20)
        vgv.setVerticalSpacing(20)
        vgv.windowAlignment = VerticalGridView.WINDOW_ALIGN_LOW_EDGE
        // The later assignment of 0 is the value that stays. Together with the low-edge alignment,
        // it places the focus line dimen_10dp below the grid's top.
        vgv.windowAlignmentOffsetPercent = -1f
        vgv.windowAlignmentOffsetPercent = 0f
        vgv.windowAlignmentOffset = vgv.resources.getDimensionPixelSize(R.dimen.dimen_10dp)
        // A percent of 0 aligns each item's top edge to that focus line.
        vgv.setItemAlignmentOffsetPercent(0f)

        return vgvh
    }

    override fun initializeGridViewHolder(vh: VerticalGridPresenter.ViewHolder) {
        super.initializeGridViewHolder(vh)
        // The flag is set after the base setup of the holder.
        shadowEnabled = false
    }

    override fun isUsingDefaultShadow(): Boolean {
        return false
    }
}
