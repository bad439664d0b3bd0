/*
 * Shows Rank items as landscape cards. onCreateViewHolder inflates a card and wraps it in an
 * UpgradeCardHolder; onBindViewHolder adds a focus listener, then fills in a name and a logo from
 * the rank's genre or sport category. If both are set, the category sport block runs second, so
 * its name and logo replace the genre's. A missing logo is passed to ImageLoader as an empty
 * string.
 */
package app.tv.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.w_2
import androidx.leanback.widget.Presenter
import app.metadata.ImageLoader
import app.model.Rank
import app.ui.clicks.FocusChangeDispatcher
import com.selbeto.fenvivan.widget.CustomImageView
import com.selbeto.fenvivan.widget.TvCustomTextView

class RankCardPresenter : Presenter() {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater: LayoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val cardView: w_2 = w_2.j(inflater, parent)
        return UpgradeCardHolder(this, cardView)
    }

    override fun onBindViewHolder(holderBase: ViewHolder, item: Any?) {
        if (holderBase is UpgradeCardHolder) {
            val holder = holderBase
            // The cast is unchecked, so an item that is not a Rank throws ClassCastException.
            val rank = item as Rank
            var posters: String?
            holder.binding.g<android.view.View>().onFocusChangeListener = FocusChangeDispatcher(holder.binding, 5)
            if (rank.genres != null) {
                val genre = rank.genres
                (holder.binding.g as TvCustomTextView).text = genre!!.name
                val poster = genre.logoTv

                ImageLoader.previewImageWidth
                posters = poster ?: ""
                ImageLoader.loadLandscapeCard(posters, holder.binding.d as CustomImageView)
            }

            // This block is not exclusive with the genre block above. When both are non-null, it
            // overwrites the text and image the genre just set.
            if (rank.categorySport != null) {
                val categorySport = rank.categorySport
                (holder.binding.g as TvCustomTextView).text = categorySport!!.name
                val poster = categorySport.logoTv

                ImageLoader.previewImageWidth
                posters = if (poster != null) poster else ""
                ImageLoader.loadLandscapeCard(posters, holder.binding.d as CustomImageView)
            }
        }
    }

    /**
     * No listener or image is released here, so a recycled holder keeps its last content until it
     * is bound again.
     */
    override fun onUnbindViewHolder(holder: ViewHolder) {}
}
