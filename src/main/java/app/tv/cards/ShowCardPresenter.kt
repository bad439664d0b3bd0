/*
 * Shows Rank items as poster cards for movies, shows or sports. onCreateViewHolder inflates a
 * RemindMeCardViews layout into a ContinueWatchingHolder, and onBindViewHolder fills in the title,
 * poster, badges, focus look and long-press menu. Data in movieShowInfo comes first; sport data is
 * used only where it is missing. Badges depend on the first whereToWatch entry and go to
 * bindEpisodeBadges or bindMovieBadges by content type. The view model set up in init is passed to
 * the long-press menu.
 */
package app.tv.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.Presenter
import androidx.lifecycle.ViewModelProvider
import app.tv.cards.RemindMeCardViews as MultiLayoutBinding
import app.metadata.ContentMetadataFormatter
import app.metadata.ImageLoader
import app.model.Rank
import app.model.WhereToWatch
import app.smithy.engine.CarouselView
import app.util3.MiscUtils
import com.htlabs.fenvivan.R
import app.viewmodel.ContentViewModel

class ShowCardPresenter(fragmentChannel: RowsSupportFragment?) :
    Presenter() {

    override fun onUnbindViewHolder(holder: ViewHolder) {}
    /**
     * This is the activity-scoped ContentViewModel. It stays null when init skips setup, and then
     * the long-press menu receives null.
     */
    @JvmField var viewModel: ContentViewModel? = null
    /**
     * Built in init from the fragment's context, with a ClickForwarder over this presenter as its
     * listener. It stays null when init skips setup.
     */
    @JvmField var cardImageLoader: CarouselView? = null

    init {
        // Setup is skipped when there is no fragment, it has no activity, or its activity is
        // finishing.
        if (fragmentChannel?.activity != null && !fragmentChannel.requireActivity().isFinishing) {
            viewModel = ViewModelProvider(fragmentChannel.requireActivity())[ContentViewModel::class.java]

            val context = fragmentChannel.requireContext()
            val loader = CarouselView(context)
            cardImageLoader = loader
            loader.listener = ClickForwarder(this, 2)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater: LayoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val cardView: MultiLayoutBinding = MultiLayoutBinding.inflateRemindMeCard(inflater, parent)
        return ContinueWatchingHolder(this, cardView)
    }

    /**
     * Null items and items that are not a Rank are ignored, so the holder keeps whatever it showed
     * last.
     */
    override fun onBindViewHolder(holderBase: ViewHolder, item: Any?) {
        if (holderBase is ContinueWatchingHolder && item != null) {
            val holder = holderBase
            if (item is Rank) {
                val dummyCard = item.isDummyCard
                // A dummy card shows networkRequestConfig and cannot take focus. Nothing else is
                // rebound for it.
                if (dummyCard) {
                    holder.binding.networkRequestConfig.visibility = View.VISIBLE
                    holder.binding.storageSecurityConfig.setFocusable(false)
                } else {
                    // Both dummy settings are undone here, because a recycled holder may have
                    // shown a dummy card before.
                    holder.binding.networkRequestConfig.visibility = View.GONE
                    holder.binding.storageSecurityConfig.setFocusable(true)
                    var name = item.movieShowInfo?.name
                    // The title falls back to the sport's name, then to an empty string. For
                    // example, a rank with no movieShowInfo and a sport named Tennis shows Tennis.
                    if (item.movieShowInfo == null || name == null) {
                        name = item.sport?.name ?: ""
                    }
                    holder.binding.dataSyncConfig.text = name

                    // Get poster URL based on content type
                    var posters = item.movieShowInfo?.posters?.firstOrNull()
                    // The poster uses the same fallback: the first movie or show poster, else the
                    // first sport poster, else null.
                    if (item.movieShowInfo == null || item.movieShowInfo!!.posters == null || posters == null) {
                        posters = item.sport?.posters?.firstOrNull()
                    }
                    val imageUrl = posters

                    // A blank or missing URL clears the image, so a recycled card does not keep
                    // the previous poster.
                    if (imageUrl != null && !imageUrl.isBlank()) {
                        ImageLoader.loadShowPoster(
                            imageUrl,
                            holder.binding.dataRegion,
                        )
                    } else {
                        holder.binding.dataRegion.setImageDrawable(null)
                    }
                    val movieShowCard = item.movieShowInfo
                    val customBadge = holder.binding.rttConfig
                    val favoriteBadge = holder.binding.userRegistrationConfig

                    // Movie and show cards never show the custom badge; for sports it is set
                    // below.
                    if (movieShowCard != null) {
                        customBadge.visibility = View.GONE
                        val locations = movieShowCard.whereToWatch
                        if (locations != null) {
                            if (!locations.isEmpty()) {
                                // Get first provider's subscription status
                                if (locations[0].provider != null && locations[0].provider!!.subscription) {
                                    if (locations[0].fromUserSubscription != null) {
                                        if (MiscUtils.parseBoolean(locations[0].fromUserSubscription)) {
                                            // User is subscribed to this show
                                            favoriteBadge.setImageResource(R.drawable.ic_card_play)
                                            favoriteBadge.visibility = View.GONE
                                        } else {
                                            favoriteBadge.setImageResource(R.drawable.ic_premium)
                                            favoriteBadge.visibility = View.VISIBLE
                                        }
                                    } else {
                                        favoriteBadge.visibility = View.GONE
                                    }
                                } else {
                                    favoriteBadge.visibility = View.INVISIBLE
                                }
                            } else {
                                favoriteBadge.visibility = View.INVISIBLE
                            }
                            // The match ignores case, so SHOW and Show both count. A null
                            // contentType falls to the movie branch.
                            val isShow = "show".equals(movieShowCard.contentType, true)
                            if (isShow) {
                                val hasFreeEpisodes =  ContentMetadataFormatter.isFreeEpisodes(item.movieShowInfo)
                                bindEpisodeBadges(holder.binding, movieShowCard.whereToWatch, hasFreeEpisodes)
                            } else {
                                val isFree = ContentMetadataFormatter.isFreeWithProvider(movieShowCard.whereToWatch)
                                bindMovieBadges(holder.binding, item, isFree)
                            }
                        } else {
                            // With no whereToWatch list neither badge helper runs, so the free
                            // label is hidden here.
                            favoriteBadge.visibility = View.INVISIBLE
                            holder.binding.trackingOptOut.visibility = View.GONE
                        }
                    }

                    val sportCard = item.sport
                    // Sport badges apply only when there is no movie or show data, even if both
                    // are set.
                    if (movieShowCard == null && sportCard != null) {
                        val sportWhereToWatch = sportCard.whereToWatch
                        if (sportWhereToWatch != null) {
                            if (!sportWhereToWatch.isEmpty()) {
                                // Same rule as for movies but with no provider check: a parsed
                                // false shows the premium icon, while a parsed true or a null
                                // hides the badge.
                                val fav =
                                    if (sportWhereToWatch[0].fromUserSubscription != null) {
                                        if (!MiscUtils.parseBoolean(sportWhereToWatch[0].fromUserSubscription)) {
                                            favoriteBadge.setImageResource(R.drawable.ic_premium)
                                            View.VISIBLE
                                        } else {
                                            favoriteBadge.setImageResource(R.drawable.ic_card_play)
                                            View.GONE
                                        }
                                    } else {
                                        View.GONE
                                    }
                                favoriteBadge.visibility = fav
                            } else {
                                favoriteBadge.visibility = View.INVISIBLE
                            }
                        }
                        // Sport cards never show the free label.
                        holder.binding.trackingOptOut.visibility = View.GONE

                        // The live badge shows only for LIVE_SPORT with isLiveMatch exactly true;
                        // a null isLiveMatch counts as not live.
                        val live =
                            if (sportCard.sportsCategory == "LIVE_SPORT" && sportCard.isLiveMatch == true)
                                View.VISIBLE
                            else
                                View.GONE

                        customBadge.visibility = live
                    }

                    // Set again on each bind so the closure holds the current item. Focus turns
                    // the title orange and selects it, and losing focus restores the title color.
                    holder.binding.storageSecurityConfig.onFocusChangeListener =
                        View.OnFocusChangeListener { view, hasFocus1 ->
                            holder.binding.dataSyncConfig.setTextColor(
                                ContextCompat.getColor(
                                    view.context,
                                    if (hasFocus1) R.color.colorOrange else R.color.playerCatalogTextTitle,
                                ),
                            )
                            holder.binding.dataSyncConfig.isSelected = hasFocus1
                            // The card's compiled focus look (kind 22): frame, reminder row, preview event.
                            FocusHandler(22, holder.binding.binding, item, this).onFocusChange(view, hasFocus1)
                        }

                    val templateName = item.templateName
                    // The match is exact and case-sensitive, and a null templateName never
                    // matches, so only upcoming_releases cards open the menu on long press.
                    if (templateName.equals("upcoming_releases", false)) {
                        holder.binding.storageSecurityConfig.setOnLongClickListener(
                            View.OnLongClickListener {
                                holder.showMenuDialog(
                                    viewModel,
                                    item,
                                )
                                true
                            },
                        )
                    } else {
                        // Cleared here so a recycled holder does not keep a previous card's menu.
                        holder.binding.storageSecurityConfig.setOnLongClickListener(null)
                    }
                }
            }
        }
    }

    /**
     * Used for content that is not a show. If it is free with its provider, the free label shows
     * unless the first entry has freeForAll set, and the badge is hidden or made INVISIBLE by
     * provider subscription. If it is not free, only the label is hidden. A null movieShowInfo or
     * whereToWatch returns with no changes.
     */
    fun bindMovieBadges(view: MultiLayoutBinding, item: Rank, freeMovie: Boolean) {
        val movieShowInfo = item.movieShowInfo ?: return
        val whereToWatch = movieShowInfo.whereToWatch ?: return
        if (freeMovie) {
            if (!whereToWatch[0].freeForAll) {
                view.trackingOptOut.text = view.cardRoot.context.getString(R.string.free)
                view.trackingOptOut.visibility = View.VISIBLE
            } else {
                view.trackingOptOut.visibility = View.GONE
            }
            if (whereToWatch[0].provider != null && whereToWatch[0].provider!!.subscription) {
                view.userRegistrationConfig.setImageResource(R.drawable.ic_card_play)
                view.userRegistrationConfig.visibility = View.GONE
            } else {
                view.userRegistrationConfig.visibility = View.INVISIBLE
            }
        } else {
            view.trackingOptOut.visibility = View.GONE
        }
    }

    /**
     * Works like bindMovieBadges for shows, but uses the one-free-episode text. A null
     * whereToWatch leaves the card as it was.
     */
    fun bindEpisodeBadges(binding: MultiLayoutBinding, whereToWatch: List<WhereToWatch>?, hasFreeEpisodes: Boolean) {
        if (whereToWatch == null) return
        if (hasFreeEpisodes) {
            if (!whereToWatch[0].freeForAll) {
                binding.trackingOptOut.text = binding.cardRoot.context.getString(R.string.one_free_episode)
                binding.trackingOptOut.visibility = View.VISIBLE
            } else {
                binding.trackingOptOut.visibility = View.GONE
            }
            if (whereToWatch[0].provider != null && whereToWatch[0].provider!!.subscription) {
                binding.userRegistrationConfig.setImageResource(R.drawable.ic_card_play)
                binding.userRegistrationConfig.visibility = View.GONE
            } else {
                binding.userRegistrationConfig.visibility = View.INVISIBLE
            }
        } else {
            binding.trackingOptOut.visibility = View.GONE
        }
    }
}
