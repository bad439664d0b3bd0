/*
 * Renders MediaTitle items as portrait cards inside a Leanback rows fragment. On construction it
 * takes the ContentViewModel scoped to the fragment's activity, provided that activity exists and
 * is not finishing. onCreateViewHolder wraps each inflated binding in a TrayViewHolder that
 * carries this presenter. onBindViewHolder fills in the title and poster, works out the
 * subscription badge, and hands free-tag decisions to bindWhereToWatch or bindEpisodeWatchOptions
 * through that presenter before attaching a focus handler. Unbinding clears nothing, so every view
 * property a bind does not set again keeps the value from the view's previous item.
 */
package app.tv.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.Presenter
import androidx.lifecycle.ViewModelProvider
import app.account.ContentHelper
import app.binding.PortraitMovieShowCardBinding
import app.metadata.ContentMetadataFormatter
import app.metadata.ImageLoader
import app.model.MediaTitle
import app.model.WhereToWatch
import app.util3.MiscUtils
import app.viewmodel.ContentViewModel
import com.htlabs.fenvivan.R
import app.tv.detail.TvNewDetailFragment as TvDetailRowSupportFragment

class ContentCardPresenter2(private val fragment: RowsSupportFragment?) : Presenter() {
    /**
     * Stays null when there is no fragment, when it has no activity, or when the activity is
     * finishing. Otherwise it is the instance ViewModelProvider returns for that activity, which
     * other callers using the same activity also receive.
     */
    @JvmField
    var viewModel: ContentViewModel? = null

    init {
        // The activity is checked for null first because requireActivity throws when no activity
        // is attached.
        if (fragment != null && fragment.activity != null && !fragment.requireActivity().isFinishing) {
            val activity = fragment.requireActivity()
            viewModel = ViewModelProvider(activity).get(ContentViewModel::class.java)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?): Presenter.ViewHolder {
        val inflater = parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = PortraitMovieShowCardBinding.inflate(inflater, parent)
        return TrayViewHolder(this, binding)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?) {
        if (viewHolder is TrayViewHolder) {
            val mediaTitle = item as? MediaTitle
            val holder = viewHolder.binding
            val presenter = viewHolder.presenter
            // Each bind hides the shimmer placeholder and makes the card focusable again, so the
            // card shows real content once bound.
            holder.shimmerCard.visibility = View.GONE
            holder.cardContainer.setFocusable(true)
            // A null name shows an empty title. A null item leaves the previous title on the
            // reused view.
            if (mediaTitle != null) {
                val title = mediaTitle.name
                holder.title.text = title?:""
            }

            if (mediaTitle != null) {
                // The image falls back in order from the first poster to posterUrl and then to the
                // backdrop URL. For example, when posters is empty, getOrNull(0) gives null and
                // posterUrl is used if it is non-empty. When all three are empty, the image is
                // cleared.
                val images = mediaTitle.posters?.getOrNull(0)
                val imageUrl = if (!images.isNullOrEmpty()) images else if(!mediaTitle.posterUrl.isNullOrEmpty()) mediaTitle.posterUrl else ContentHelper.getBackdropImageUrl(mediaTitle)
                    holder.contentImage.let {
                        if (!imageUrl.isNullOrEmpty()) {
                            ImageLoader.loadPortraitCard(imageUrl, it)
                        } else {
                            it.setImageDrawable(null)
                        }
                    }
            }

            if (mediaTitle != null) {
                // Badges are skipped for "tournament" items, and for "sport" items only when the
                // fragment is a TvDetailRowSupportFragment. A sport card in any other fragment, or
                // with a null fragment, goes through the where-to-watch handling.
                if (((!presenter.fragment.let { it is TvDetailRowSupportFragment } ||
                            mediaTitle.content_type != "sport") &&
                            mediaTitle.content_type != "tournament")
                ) {
                    // With a subscription provider on the first entry, the badge is shown only
                    // when fromUserSubscription parses to false. Otherwise it is INVISIBLE and
                    // keeps its layout space, unlike the GONE used by the skip branches below.
                    if (mediaTitle.whereToWatch != null) {
                        if (mediaTitle.whereToWatch!!.isNotEmpty() && mediaTitle.whereToWatch!![0].provider != null && mediaTitle.whereToWatch!![0].provider!!.subscription) {

                            // The badge is shown only when the user's subscription doesn't cover the provider
                            var subscriptionVisibility = View.GONE
                            if (mediaTitle.whereToWatch!![0].fromUserSubscription != null) {
                                if (mediaTitle.whereToWatch!![0].fromUserSubscription?.let { MiscUtils.parseBoolean(it)} == true) {
                                    holder.subscriptionImage.setImageResource(R.drawable.ic_card_play)
                                } else {
                                    holder.subscriptionImage.setImageResource(R.drawable.ic_premium)
                                    subscriptionVisibility = View.VISIBLE
                                }
                            }
                            holder.subscriptionImage.visibility = subscriptionVisibility

                        } else {
                            holder.subscriptionImage.visibility = View.INVISIBLE
                        }
                        // Shows use episode wording with the flag from isFreeEpisodes. All other
                        // types use the item-level free check on whereToWatch.
                        val isWebSeries: Boolean = "show".equals(
                            mediaTitle.content_type,
                            ignoreCase = true
                        )
                        if (isWebSeries) {

                            if (ContentMetadataFormatter.isFreeEpisodes(
                                    mediaTitle = mediaTitle
                                )
                            )
                                presenter.bindEpisodeWatchOptions(
                                    holder,
                                    mediaTitle.whereToWatch,
                                    true
                                )
                            else
                                presenter.bindEpisodeWatchOptions(
                                    holder,
                                    mediaTitle.whereToWatch,
                                    false
                                )
                        } else {
                            mediaTitle.whereToWatch?.let {
                                if (ContentMetadataFormatter.isFreeWithProvider(
                                        it
                                    )
                                )
                                    presenter.bindWhereToWatch(
                                        holder,
                                        mediaTitle,
                                        true
                                    )
                                else{
                                    presenter.bindWhereToWatch(
                                        holder,
                                        mediaTitle,
                                        false
                                    )
                                }
                            }
                        }
                    } else {
                        // Without any where-to-watch data, both the badge and the free tag are
                        // hidden.
                        holder.subscriptionImage.visibility = View.GONE
                        holder.freeTag.visibility = View.GONE
                    }
                } else {
                    holder.subscriptionImage.visibility = View.GONE
                    holder.freeTag.visibility = View.GONE
                }
            }
            // A fresh focus handler is attached even when the item is null, so focus behavior is
            // always tied to the current bind.
            holder.cardContainer.setOnFocusChangeListener(
                FocusHandler(
                    19,
                    holder,
                    mediaTitle,
                    presenter
                )
            )
        }
    }

    /**
     * Nothing is reset here, so the next onBindViewHolder call must overwrite whatever it needs
     * changed.
     */
    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder?) {}

    /**
     * When showFreeTag is true, the "free" tag appears only if the first entry is not freeForAll.
     * The badge gets the play icon but stays GONE for subscription providers, and becomes
     * INVISIBLE otherwise. When showFreeTag is false, only the free tag is hidden and the badge
     * keeps whatever onBindViewHolder set. The first entry is read directly, so the list must be
     * non-empty whenever showFreeTag is true.
     */
    fun bindWhereToWatch(binding: PortraitMovieShowCardBinding, viewModel: MediaTitle, showFreeTag: Boolean) {
        if (viewModel.whereToWatch != null) {val whereToWatchList = viewModel.whereToWatch!!
            if (showFreeTag) {
                if (!whereToWatchList[0].freeForAll) {
                    binding.freeTag.text = binding.card.context.getString(R.string.free)
                    binding.freeTag.visibility = View.VISIBLE
                } else {
                    binding.freeTag.visibility = View.GONE
                }
                binding.subscriptionImage.visibility =
                    if (whereToWatchList[0].provider != null && whereToWatchList[0].provider!!.subscription) {
                        binding.subscriptionImage.setImageResource(R.drawable.ic_card_play)
                        View.GONE
                    } else
                        View.INVISIBLE
            } else {
                binding.freeTag.visibility = View.GONE
            }
        }
    }

    /**
     * Follows the same rules as bindWhereToWatch, except that it shows the one-free-episode text
     * and takes the list itself rather than the whole MediaTitle.
     */
    fun bindEpisodeWatchOptions(binding: PortraitMovieShowCardBinding, whereToWatchList: List<WhereToWatch>?, showFreeTag: Boolean) {
        if (whereToWatchList != null) {
            if (showFreeTag) {
                if (!whereToWatchList[0].freeForAll) {
                    binding.freeTag.text = binding.card.context.getString(R.string.one_free_episode)
                    binding.freeTag.visibility = View.VISIBLE
                } else {
                    binding.freeTag.visibility = View.GONE
                }
                binding.subscriptionImage.visibility =
                    if (whereToWatchList[0].provider != null && whereToWatchList[0].provider!!.subscription) {
                        binding.subscriptionImage.setImageResource(R.drawable.ic_card_play)
                        View.GONE
                    } else
                        View.INVISIBLE
            } else {
                binding.freeTag.visibility = View.GONE
            }
        }
    }

}
