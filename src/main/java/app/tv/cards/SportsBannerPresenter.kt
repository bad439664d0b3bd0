/*
 * Presents landscape sports banner cards. onCreateViewHolder inflates
 * widget_landscape_sports_banner_card and checks four required children one after another. It
 * packs them with the root MaterialCardView into a w_2 binding, held by a ButtonCardHolder along
 * with this presenter. onBindViewHolder switches between a placeholder state for dummy Rank items
 * and a real state, which loads the first movieShowInfo image and installs a FocusHandler tied to
 * the holder's owner.
 */
package app.tv.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.w_2
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.Presenter
import androidx.lifecycle.ViewModelProvider
import app.account.ContentHelper
import app.metadata.ImageLoader
import app.model.Rank
import app.viewmodel.ContentViewModel
import com.bumptech.glide.c_2
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.htlabs.fenvivan.R

class SportsBannerPresenter(fragment: RowsSupportFragment?) : Presenter() {
    @JvmField
    var viewModel: ContentViewModel? = null

    init {
        if (fragment != null && fragment.activity != null && !fragment.requireActivity().isFinishing) {
            val activity = fragment.requireActivity()
            viewModel = ViewModelProvider(
                activity.viewModelStore,
                activity.defaultViewModelProviderFactory,
                activity.defaultViewModelCreationExtras
            )[ContentViewModel::class.java]
        }
    }

    public override fun onCreateViewHolder(parent: ViewGroup?): Presenter.ViewHolder {
        val inflater = parent?.context
            ?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.widget_landscape_sports_banner_card, parent, false)

        // Id of the first required child that is missing from the layout
        var missingId = R.id.content_image_view
        // Each successful lookup moves missingId to the next id before that id is checked, so a
        // failure names the first absent child. For example, with content_image_view and
        // ll_content_image present but shape_focus absent, the exception names shape_focus.
        val contentImage = (c_2.q(view, R.id.content_image_view) as ShapeableImageView?)
        if (contentImage != null) {
            missingId = R.id.ll_content_image
            val contentImageLayout = (c_2.q(view, R.id.ll_content_image) as LinearLayout?)
            if (contentImageLayout != null) {
                // The cast assumes the layout's root element is a MaterialCardView.
                val cardView = view as MaterialCardView
                missingId = R.id.shape_focus
                val shapeFocus = (c_2.q(view, R.id.shape_focus) as View?)
                if (shapeFocus != null) {
                    missingId = R.id.shimmer_card
                    val shimmerCard = (c_2.q(view, R.id.shimmer_card) as RelativeLayout?)
                    if (shimmerCard != null) {
                        val binding = w_2(cardView, contentImage, contentImageLayout, cardView, shapeFocus, shimmerCard, 14)
                        return ButtonCardHolder(this, binding)
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null, so a broken layout fails as
        // soon as the first holder is created.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    public override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any?) {
        if (viewHolder is ButtonCardHolder) {
            // The safe cast turns a null or non-Rank item into null. That counts as a real card:
            // it takes the else branch, its image is cleared and FocusHandler receives a null
            // item.
            val rowItem = item as? Rank
            val dummyItemCard = rowItem != null && rowItem.isDummyCard

            // Dummy cards make g visible and card e unfocusable, and real cards reverse both, so a
            // recycled holder never keeps the other state.
            if (dummyItemCard) {
                (viewHolder.binding.g as RelativeLayout).visibility = View.VISIBLE
                (viewHolder.binding.e as MaterialCardView).isFocusable = false
            } else {
                (viewHolder.binding.g as RelativeLayout).visibility = View.GONE
                (viewHolder.binding.e as MaterialCardView).isFocusable = true

                // owner is read from the holder, and the !! further down throws
                // NullPointerException if it is null.
                val contentPresenter = viewHolder.owner

                // The image is loaded only when the item has a non-empty images list. Otherwise
                // the image view is cleared.
                if (rowItem?.movieShowInfo != null && rowItem.movieShowInfo?.images != null && !rowItem.movieShowInfo?.images.isNullOrEmpty()) {

                    // Reached only when movieShowInfo has at least one image, so ContentHelper is
                    // never asked for the first image URL of an empty list.
                    val imageUrl = ContentHelper.getFirstImageUrl(rowItem.movieShowInfo)

                    val logoImage: ShapeableImageView = viewHolder.binding.c as ShapeableImageView

                    ImageLoader.loadPortraitCard(imageUrl, logoImage)
                } else {
                    (viewHolder.binding.c as ShapeableImageView).setImageDrawable(null)
                }
                (viewHolder.binding.e as MaterialCardView).onFocusChangeListener = FocusHandler(17, viewHolder.binding, rowItem, contentPresenter!!)
            }
        }
    }

    public override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
    }
}
