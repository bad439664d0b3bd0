/*
 * Shows a trailer or video as a landscape card in a leanback row. onCreateViewHolder inflates the
 * card into an OwnedItemHolder. onBindViewHolder then fills it from a VideosTrailers item, hiding
 * the overlay and play icon and setting the title, image and focus listener.
 */
package app.tv.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.Presenter
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.widget.TvCustomTextView
import app.binding.MultiLayoutBinding
import app.viewmodel.ContentViewModel
import app.model.VideosTrailers
import app.metadata.ImageLoader
import app.ui.clicks.FocusChangeDispatcher
import androidx.lifecycle.ViewModelProvider

class PreviewCardPresenter(fragment: RowsSupportFragment?) : Presenter() {
    /**
     * The view model is requested only when the fragment is attached to an activity that is not
     * finishing, because requireActivity throws when no activity is attached.
     */
    init {
        // Obtains the activity-scoped view model; the instance itself is not kept.
        if (fragment != null && fragment.activity != null && !fragment.requireActivity().isFinishing) {
            ViewModelProvider(fragment.requireActivity()).get(ContentViewModel::class.java)
        }
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: kotlin.Any?) {
        val videosTrailers = item as? VideosTrailers
        // Holders of another type are left untouched.
        if (viewHolder is OwnedItemHolder) {
            val multiLayoutBinding = viewHolder.data
            (multiLayoutBinding.storageSecurityConfig as RelativeLayout).visibility = View.GONE
            val appCompatImageView = multiLayoutBinding.networkRequestConfig as AppCompatImageView
            appCompatImageView.setImageResource(R.drawable.ic_card_play)
            appCompatImageView.visibility = View.GONE
            if (videosTrailers != null) {
                val title: kotlin.String? = videosTrailers.title
                // A null title clears both the title and dataSyncConfig, while a non-null title
                // sets only the title.
                if (title != null) {
                    (multiLayoutBinding.userRegistrationConfig as TvCustomTextView).text = videosTrailers.title
                } else {
                    (multiLayoutBinding.userRegistrationConfig as TvCustomTextView).text = ""
                    (multiLayoutBinding.dataSyncConfig as TvCustomTextView).text = ""
                }
            }
            if (videosTrailers != null) {
                val thumbnailUrl = videosTrailers.thumbnail_url
                // An empty or null thumbnail falls back to the backdrop, so thumbnail_url "" loads
                // backdropImage, while any non-empty thumbnail is used as is.
                val imageUrl = if (thumbnailUrl == null || thumbnailUrl.length == 0) videosTrailers.backdropImage else thumbnailUrl
                ImageLoader.loadPortraitCard(imageUrl, multiLayoutBinding.dataRegion as ShapeableImageView)
            }
            (multiLayoutBinding.integrationPartner as MaterialCardView).onFocusChangeListener = FocusChangeDispatcher(multiLayoutBinding, 4)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup?): Presenter.ViewHolder {
        // The inflater comes from the parent's context; the card is wrapped with this presenter as
        // the holder's first argument.
        val inflater = viewGroup?.context?.getSystemService("layout_inflater") as LayoutInflater
        return OwnedItemHolder(this, MultiLayoutBinding.inflateLandscapeMovieCard(inflater, viewGroup))
    }

    /**
     * Bind keeps no per-item state on the holder, so unbind has nothing to release.
     */
    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder?) {
    }
}
