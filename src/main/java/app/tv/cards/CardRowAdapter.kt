/*
 * Supplies a RecyclerView row of cards for a list of Rank items, using one of two card layouts
 * depending on whether an item is a see-all widget. d picks the view type, k inflates the matching
 * binding and wraps it in a holder that is given this adapter, and i binds the item at that
 * position through that holder. The adapter's pendingFirstBind flag is read and cleared through
 * holder.owner during binding, so the focus callback runs once per adapter instance, when the
 * first regular card binds. Click, key and focus listeners are set again on every bind, so reused
 * views never keep another item's handlers.
 */
package app.tv.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.DualCardBinding
import v4.ActivitySeeAllBinding
import app.metadata.ContentMetadataFormatter
import app.metadata.ImageLoader
import app.model.Rank
import app.ui.clicks.ClickDispatcher
import app.ui.clicks.FocusChangeDispatcher
import app.util3.MiscUtils
import com.htlabs.fenvivan.R
import app.tv.cards.ClickDispatcher as CardClickListener
import f4.e0_2

class CardRowAdapter(
    presenter: PreviewRowPresenter,
    private val items: ArrayList<Rank>,
    leftFocusChangeListener: ((Rank) -> Any?)?,
    leftClickListener: ((Boolean) -> Any?)?) : e0_2() {
    // The presenter and its focus and see-all callbacks under the names the cards read them by.
    @JvmField val callbacks = presenter
    @JvmField val onItemFocus = leftFocusChangeListener
    @JvmField val onSeeAllClick = leftClickListener
    /**
     * View type for see-all items; every other item uses view type 0, and k relies on exactly
     * these two values.
     */
    private val seeAllViewType = 1
    /**
     * Starts true and is only ever set to false in i, so onItemFocus fires for at most one card
     * per adapter.
     */
    private var pendingFirstBind = true

    /**
     * The card count is the size of items, and i indexes items directly with the bound position.
     */
    override fun a(): Int = items.size

    /**
     * For example, an item with isSeeAllWidget true returns 1 and gets a SeasonCardHolder in k,
     * and every other item returns 0 and gets an EpisodeCardBinder.
     */
    override fun d(position: Int): Int {
        return if (items[position].isSeeAllWidget) seeAllViewType else 0
    }
    /**
     * Each holder receives this adapter, which lets i reach the shared callbacks and the
     * first-bind flag from the holder alone.
     */
    override fun k(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return if (viewType == seeAllViewType) {
            val binding = DualCardBinding.inflate(inflater, parent, false)
            SeasonCardHolder(this, binding)
        } else {
            val binding = ActivitySeeAllBinding.inflate(inflater, parent)

            EpisodeCardBinder(this, binding)
        }
    }
    /**
     * A holder that is not an EpisodeCardBinder is cast to SeasonCardHolder, which matches k
     * because k creates only these two kinds of holder.
     */
    override fun i(holder: RecyclerView.ViewHolder?, position: Int) {
        if (holder is EpisodeCardBinder) {
            val item = items[position] as? Rank
            val binding = holder.binding

            // Only the first bound card is reported
            if (holder.owner.pendingFirstBind) {
                holder.owner.pendingFirstBind = false
                holder.owner.onItemFocus?.invoke(item!!)
            }
            // Only when holder.absoluteAdapterPosition is 0 does the card get a TvKeyListener; other cards have
            // it cleared, because a recycled view may still carry one from an earlier bind.
            if (holder.absoluteAdapterPosition == 0) {
                binding.card.setOnKeyListener(TvKeyListener(holder.owner.callbacks, 1))
            } else {
                binding.card.setOnKeyListener(null)
            }

            // A new click listener is built for each bind so that a reused card opens the item now
            // shown rather than the item it showed before.
            binding.card.setOnClickListener(ClickDispatcher(3, item, holder.owner.callbacks, holder))
            // The movie or show poster takes priority over the sport poster, and with neither
            // present the image is cleared so a reused view shows no stale artwork.
            item?.apply {
                if (movieShowInfo?.posters != null && movieShowInfo!!.posters!!.isNotEmpty()) {
                    ImageLoader.loadPortraitCard(movieShowInfo!!.posters!![0], binding.poster)
                } else if (sport?.posters != null && sport!!.posters!!.isNotEmpty()) {
                    ImageLoader.loadPortraitCard(sport!!.posters?.get(0)?:"", binding.poster)
                } else {
                    binding.poster.setImageDrawable(null)
                }
            }

            if (item?.movieShowInfo != null) {
                val movieShowInfo = item.movieShowInfo
                binding.liveTag.visibility = View.GONE

                if (movieShowInfo!!.whereToWatch != null) {
                    // Badge states for a provider with subscription set: fromUserSubscription
                    // parsed as true gives ic_card_play with the badge hidden, parsed as false
                    // gives ic_premium shown, and null keeps the badge hidden. Without a
                    // subscription provider the badge is made INVISIBLE, so it still takes up its
                    // space.
                    if (movieShowInfo.whereToWatch!!.isNotEmpty() && movieShowInfo.whereToWatch!![0].provider != null && movieShowInfo.whereToWatch!![0].provider!!.subscription) {
                        // The badge is shown only when the user's subscription doesn't cover the provider
                        var subscriptionVisibility = View.GONE
                        if (movieShowInfo.whereToWatch!![0].fromUserSubscription != null) {
                            if (movieShowInfo.whereToWatch!![0].fromUserSubscription?.let { MiscUtils.parseBoolean(it) } == true) {
                                binding.subscriptionImage.setImageResource(R.drawable.ic_card_play)
                            } else {
                                binding.subscriptionImage.setImageResource(R.drawable.ic_premium)
                                subscriptionVisibility = View.VISIBLE
                            }
                        }
                        binding.subscriptionImage.visibility = subscriptionVisibility
                    } else {
                        binding.subscriptionImage.visibility = View.INVISIBLE
                    }

                    // "show" is matched without regard to case, so "Show" and "SHOW" also take the
                    // episode path. The free flag comes from isFreeEpisodes for shows and from
                    // isFreeWithProvider for all other content.
                    val contentType = movieShowInfo.contentType
                    if ("show".equals(contentType, ignoreCase = true)) {
                        if (ContentMetadataFormatter.isFreeEpisodes(movieShowInfo)) {
                            holder.bindEpisodes(binding, movieShowInfo.whereToWatch, true)
                        } else {
                            holder.bindEpisodes(binding, movieShowInfo.whereToWatch, false)
                        }
                    } else {
                        if (ContentMetadataFormatter.isFreeWithProvider(movieShowInfo.whereToWatch)) {
                            holder.bindMovieInfo(binding, item,true)
                        } else {
                            holder.bindMovieInfo(binding, item,false)
                        }
                    }
                }
            } else if (item != null) {
                if (item.sport != null) {
                    if (item.sport!!.whereToWatch != null && item.sport!!.whereToWatch!!.isNotEmpty()) {
                        // The badge is VISIBLE only when fromUserSubscription is present and
                        // parses to false. A value that parses to true, or a missing value, gives
                        // GONE.
                        binding.subscriptionImage.visibility = if (item.sport!!.whereToWatch!![0].fromUserSubscription != null && !item.sport!!.whereToWatch!![0].fromUserSubscription!!.let { MiscUtils.parseBoolean(it) } == true) View.VISIBLE else View.GONE

                        if (item.sport!!.whereToWatch!![0].fromUserSubscription != null) {
                            if (item.sport!!.whereToWatch!![0].fromUserSubscription?.let { MiscUtils.parseBoolean(it) } == true) {
                                binding.subscriptionImage.setImageResource(R.drawable.ic_card_play)
                            } else {
                                binding.subscriptionImage.setImageResource(R.drawable.ic_premium)
                            }
                        }
                    } else {
                        binding.subscriptionImage.visibility = View.GONE
                    }
                    // Sport cards never show the free tag. The live tag needs both the
                    // "LIVE_SPORT" category and isLiveMatch set to true.
                    binding.freeTag.visibility = View.GONE
                    binding.liveTag.visibility = if (item.sport?.sportsCategory == "LIVE_SPORT" && item.sport?.isLiveMatch == true) View.VISIBLE else View.GONE
                }
            }

            // The focus listener is rebuilt on each bind with the current item and the presenter
            // callbacks.
            binding.card.setOnFocusChangeListener(FocusChangeListener(binding, holder.owner, item, holder.owner.callbacks))
        } else {
            val holder = holder as SeasonCardHolder
            val item = items[position] as? Rank
            val binding = holder.binding

            // The see-all card gets new click and focus listeners on each bind, with the same
            // reuse reasoning as the regular cards.
            binding.secondCard.setOnClickListener(CardClickListener(2, item, holder.owner.callbacks))
            val focusListener = FocusChangeDispatcher(binding,10)
            binding.secondCard.onFocusChangeListener = focusListener
        }
    }
}
