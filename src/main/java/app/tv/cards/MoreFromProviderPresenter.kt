/*
 * Builds and fills the cards of a Leanback row, each showing one content category of a RankItem
 * with its banner image and item count. The constructor takes the activity-scoped ContentViewModel
 * when the fragment is attached to an activity that is not finishing. onCreateViewHolder inflates
 * the card layout, checks every child view it needs and wraps them in an ActivitySeeAllBinding
 * held by a CardBindingHolder. onBindViewHolder then reads that binding to show either a shimmer
 * placeholder or the first non-null category of the item, and attaches a FocusHandler built from
 * the same binding and item.
 */
package app.tv.cards

import app.tv.cards.FocusHandler as FocusListener
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.Presenter
import androidx.lifecycle.ViewModelProvider
import app.metadata.ImageLoader
import app.model.RankItem
import app.viewmodel.ContentViewModel
import com.bumptech.glide.c_2
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.widget.TvCustomTextView
import v4.ActivitySeeAllBinding

/**
 * A null fragment, a fragment with no activity, or an activity that is finishing leaves viewModel
 * null.
 */
class MoreFromProviderPresenter(fragment: RowsSupportFragment?) : Presenter() {

    /**
     * Obtained through ViewModelProvider on the activity, so every fragment of that activity
     * asking for ContentViewModel gets this same instance; stays null when the constructor's
     * checks fail.
     */
    @JvmField
    var viewModel: ContentViewModel? = null

    init {
        // isFinishing is checked so that no ViewModel is requested from an activity that is
        // already being torn down.
        if (fragment != null && fragment.activity != null && !fragment.requireActivity().isFinishing) {
            viewModel = ViewModelProvider(fragment.requireActivity()).get(ContentViewModel::class.java)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        // parent must be non-null: with a null parent the safe calls yield null and the cast to
        // LayoutInflater throws.
        val inflater = parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false because the Leanback grid adds the view itself; parent is passed
        // only so the root's layout params are resolved against it.
        val view = inflater.inflate(R.layout.widget_more_from_provider, parent, false)
        // Resolve each child view in turn; the id of the first one not found is reported
        var missingId = R.id.content_image_view
        val contentImage = c_2.q(view, R.id.content_image_view) as ShapeableImageView?
        if (contentImage != null) {
            missingId = R.id.iv_corner_shadow
            val cornerShadow = c_2.q(view, R.id.iv_corner_shadow) as ShapeableImageView?
            if (cornerShadow != null) {
                missingId = R.id.ll_content_image
                val contentLayout = c_2.q(view, R.id.ll_content_image) as LinearLayout?
                if (contentLayout != null) {
                    // The inflated root is itself the card, so it fills both the root slot and the
                    // card slot of the binding.
                    val cardView = view as MaterialCardView
                    missingId = R.id.shape_focus
                    val shapeFocus: View? = c_2.q(view, R.id.shape_focus)
                    if (shapeFocus != null) {
                        missingId = R.id.shimmer_card
                        val shimmerCard = c_2.q(view, R.id.shimmer_card) as RelativeLayout?
                        if (shimmerCard != null) {
                            missingId = R.id.tv_content_type
                            val contentType = c_2.q(view, R.id.tv_content_type) as TvCustomTextView?
                            if (contentType != null) {
                                missingId = R.id.tv_content_type_with_count
                                val contentTypeWithCount =
                                    c_2.q(view, R.id.tv_content_type_with_count) as TvCustomTextView?
                                if (contentTypeWithCount != null) {
                                    val widgetMoreFromProviderBinding = ActivitySeeAllBinding(
                                        cardView, contentImage, cornerShadow, contentLayout, cardView,
                                        shapeFocus, shimmerCard, contentType, contentTypeWithCount, 8
                                    )
                                    return CardBindingHolder(this, widgetMoreFromProviderBinding)
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full package:type/name form for the
        // message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        // Only CardBindingHolder instances are bound; any other holder is left as it is.
        when(viewHolder) {
            is CardBindingHolder-> {
                // An item that is not a RankItem becomes null here and is treated as a real card:
                // the shimmer is hidden, the card is focusable, no category text or image is set,
                // and a FocusHandler is built with a null item.
                val rankItem: RankItem? = item as? RankItem
                val isDummy = rankItem?.isDummyCard ?: false
                val binding = viewHolder.binding
                // A dummy card is a placeholder: the shimmer covers it and it cannot take D-pad
                // focus, so focus moves past it.
                if (isDummy) {
                    (binding.shimmerCard as RelativeLayout).visibility = View.VISIBLE
                    (binding.cardView as MaterialCardView).isFocusable = false
                } else {
                    (binding.shimmerCard as RelativeLayout).visibility = View.GONE
                    (binding.cardView as MaterialCardView).isFocusable = true
                    rankItem?.let {
                        val movies = it.movies
                        val shows = it.shows
                        val webSeries = it.webSeries
                        val tvShows = it.tvShows
                        val default = it.liveTv
                        // Categories are tried in a fixed order and only the first non-null one is
                        // shown: movies, shows, webSeries, tvShows, then liveTv. If all five are
                        // null, neither label nor image is touched, so a recycled view keeps what
                        // an earlier bind set.
                        when {
                            movies != null ->  {
                                (binding.contentType as TvCustomTextView).text =
                                    (binding.root as MaterialCardView).context.getString(R.string.movies)
                                // For example, a movies.count of 12 makes the count label "12 "
                                // followed by the R.string.movies text, while the type label shows
                                // that string alone.
                                ImageLoader.loadPortraitCard(movies.banner, binding.contentImage as ShapeableImageView)
                                (binding.contentTypeWithCount as TvCustomTextView).text =
                                    movies.count.toString() + " " + (binding.root as MaterialCardView).context.getString(R.string.movies)
                            }
                            shows != null ->  {
                                (binding.contentType as TvCustomTextView).text =
                                    (binding.root as MaterialCardView).context.getString(R.string.shows)
                                ImageLoader.loadPortraitCard(shows.banner, binding.contentImage as ShapeableImageView)
                                (binding.contentTypeWithCount as TvCustomTextView).text =
                                    shows.count.toString() + " " + (binding.root as MaterialCardView).context.getString(R.string.shows)
                            }
                            webSeries != null ->  {
                                (binding.contentType as TvCustomTextView).text =
                                    (binding.root as MaterialCardView).context.getString(R.string.web_series)
                                ImageLoader.loadPortraitCard(webSeries.banner, binding.contentImage as ShapeableImageView)
                                (binding.contentTypeWithCount as TvCustomTextView).text =
                                    webSeries.count.toString() + " " + (binding.root as MaterialCardView).context.getString(R.string.web_series)
                            }
                            tvShows != null ->  {
                                (binding.contentType as TvCustomTextView).text =
                                    (binding.root as MaterialCardView).context.getString(R.string.tv_shows_count)
                                ImageLoader.loadPortraitCard(tvShows.banner, binding.contentImage as ShapeableImageView)
                                (binding.contentTypeWithCount as TvCustomTextView).text =
                                    tvShows.count.toString() + " " + (binding.root as MaterialCardView).context.getString(R.string.tv_shows_count)
                            }
                            default != null ->  {
                                (binding.contentType as TvCustomTextView).text =
                                    (binding.root as MaterialCardView).context.getString(R.string.live_tv)
                                ImageLoader.loadPortraitCard(default.banner, binding.contentImage as ShapeableImageView)
                                (binding.contentTypeWithCount as TvCustomTextView).text =
                                    default.count.toString() + " " + (binding.root as MaterialCardView).context.getString(R.string.live_tv)
                            }
                        }
                    }
                    // A new listener is built on every non-dummy bind so that it refers to this
                    // binding and this item; the holder's owner is passed on to it as well.
                    val listener = FocusListener(18, binding, rankItem, viewHolder.owner)
                    (binding.cardView as MaterialCardView).onFocusChangeListener = listener
                }
            }
        }
    }

    /**
     * No cleanup is done when the view is unbound.
     */
    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {
    }
}
