/*
 * Renders a genre card in a Leanback row. onCreateViewHolder inflates card_genre_row_home into a
 * GenreCardHolder. onBindViewHolder fills in the genre name and icon from each Rank item and gives
 * the card container a FocusHandler that receives this presenter. The constructor attaches an
 * activity-scoped ContentViewModel; it stays null when the fragment is missing, detached or its
 * activity is finishing.
 */
package app.tv.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.Presenter
import androidx.lifecycle.ViewModelProvider
import app.metadata.ImageLoader
import app.model.Rank
import app.viewmodel.ContentViewModel
import com.htlabs.fenvivan.R

class GenreRowPresenter(fragment: RowsSupportFragment?) : Presenter() {
    @JvmField
    var viewModel: ContentViewModel? = null

    /**
     * ViewModelProvider on the activity hands back the same ContentViewModel instance to every
     * presenter built from that activity, so this state is shared with the other rows rather than
     * owned by one.
     */
    init {
        if (fragment != null && fragment.activity != null && !fragment.requireActivity().isFinishing)
            viewModel = ViewModelProvider(fragment.requireActivity())[ContentViewModel::class.java]
    }

    /**
     * parent!! throws NullPointerException if Leanback ever passes a null parent.
     */
    public override fun onCreateViewHolder(parent: ViewGroup?): Presenter.ViewHolder {
        val inflater = parent!!.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val view = inflater.inflate(R.layout.card_genre_row_home, parent, false)

        return GenreCardHolder(view)
    }

    public override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any?) {
        if (viewHolder is GenreCardHolder) {

            viewHolder.container.onFocusChangeListener = FocusHandler(1, viewHolder, item, this)

            // The unchecked cast throws for a null or non-Rank item, and a Rank whose genres is
            // null leaves the name and icon untouched.
            val rowItem = item as Rank
            val genre = rowItem.genres
            if (genre != null) {

                viewHolder.name.text = genre.name

                val imageUrl = genre.icon_url

                ImageLoader.loadPortraitCard(imageUrl ?: "", viewHolder.genreIcon)

            }

        }
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
    }

}
