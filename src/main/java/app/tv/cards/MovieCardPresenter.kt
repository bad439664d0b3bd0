/*
 * Turns Rank items into landscape cards for a Leanback row: onCreateViewHolder inflates the card
 * through MultiLayoutBinding and wraps it in an ImageViewHolder, and onBindViewHolder fills that
 * binding. Binding runs in a fixed order: the placeholder check, then title and provider text,
 * then the card image, then the premium icon and free tag, and last a focus listener on the card.
 * For text and tags a Rank's movieShowInfo wins over its sport, and providerChannel is used only
 * for the image. The two public bind helpers are reached through the holder's presenter to set the
 * free chip and icon for movies and for episodes. The constructor fetches a ContentViewModel
 * scoped to the fragment's activity, which the binding code shown here does not read.
 */
package app.tv.cards

import android.content.Context
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.Presenter
import androidx.lifecycle.ViewModelProvider
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.widget.TvCustomTextView
import app.account.ContentHelper
import app.binding.MultiLayoutBinding
import app.metadata.ContentMetadataFormatter
import app.metadata.ImageLoader
import app.di2.AppPackageHelper
import app.util3.MiscUtils
import app.model.Rank
import app.model.Sport
import app.model.WhereToWatch
import app.viewmodel.ContentViewModel
import sessions.ConfigLambda

/**
 * Presenter for movie, show, sport and channel cards
 * Uses a material card view
 */
class MovieCardPresenter(@JvmField val fragment: RowsSupportFragment?) :
    Presenter() {
    /**
     * Stays null when there is no fragment, the fragment has no activity, or that activity is
     * finishing, so any reader must handle null.
     */
    @JvmField
    var viewModel: ContentViewModel? = null

    init {
        // The activity null check must come first because requireActivity throws when the fragment
        // is not attached.
        if (fragment != null && fragment.activity != null && !fragment.requireActivity().isFinishing) {
            // The provider is scoped to the activity, so every caller in that activity asking for
            // ContentViewModel gets the same instance.
            viewModel = ViewModelProvider(fragment.requireActivity()).get(ContentViewModel::class.java)
        }
    }

    /**
     * The holder carries both the binding and this presenter, which onBindViewHolder reads back as
     * viewHolder.binding and viewHolder.presenter.
     */
    override fun onCreateViewHolder(parent: ViewGroup?): Presenter.ViewHolder {
        val inflater = parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = MultiLayoutBinding.inflateLandscapeMovieCard(inflater, parent)
        return ImageViewHolder(this, binding)
    }

    /**
     * Holders that are not ImageViewHolder are ignored. An item that is not a Rank leaves
     * rankDetails null, so the card is shown as a normal focusable card whose text, image and tag
     * steps are all skipped, and the focus listener is still set with a null rank.
     */
    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?) {
        if (viewHolder is ImageViewHolder) {
            var rankDetails: Rank? =null
             var isDummyCard=false
             if(item!=null) {
                 if (item is Rank) {
                     rankDetails = item
                     isDummyCard = rankDetails.isDummyCard
                 }

             }
            // bind data to ImageViewHolder view
            val binding = viewHolder.binding
            // A placeholder card shows the storageSecurityConfig overlay and cannot take focus. No
            // other view is touched on this path.
            if (isDummyCard) {
                (binding.storageSecurityConfig as RelativeLayout).visibility = View.VISIBLE
                (binding.integrationPartner as MaterialCardView).isFocusable = false
            } else {
                (binding.storageSecurityConfig as RelativeLayout).visibility = View.GONE
                (binding.integrationPartner as MaterialCardView).isFocusable = true
                // Taken from the holder, so the bind helpers below run on the presenter that
                // created it.
                val presenter = viewHolder.presenter

                if (null != rankDetails) {
                    val contentMetaData = rankDetails.movieShowInfo
                    val rightText = binding.dataSyncConfig as TvCustomTextView
                    val leftText = binding.userRegistrationConfig as TvCustomTextView
                    if (null != contentMetaData) {
                        leftText.text = contentMetaData.name


                        // The provider name goes in the right text when either device check in
                        // ContentHelper is true or the movie has no dthChannelNumbers. Otherwise
                        // the channel numbers go into the inAppConfig subtext and rightText is
                        // left unchanged.
                        if ((ContentHelper.isFireTv(AppPackageHelper.getInstance().context) ||
                                ContentHelper.isJioTv()) || null == rankDetails.movieShowInfo?.dthChannelNumbers
                            || rankDetails.movieShowInfo!!.dthChannelNumbers.isEmpty()
                        ) {

                            // Only the first whereToWatch entry is used. A null or empty list, or
                            // an entry with no provider, gives an empty string.
                            rightText.text = contentMetaData.whereToWatch?.firstOrNull()?.provider?.name
                                ?: ""
                        } else {

                            // set dth no below dish provider
                            val rightTextSubtext = binding.inAppConfig as TvCustomTextView
                            // Each entry is formatted by ConfigLambda.CHANNEL_NUMBER_THREE and
                            // joined with " | ". For example, three entries give "a | b | c" built
                            // from their formatted forms.
                            val one =
                                rankDetails.movieShowInfo?.dthChannelNumbers?.joinToString(
                                    separator = " | ", transform = ConfigLambda.CHANNEL_NUMBER_THREE as (app.model.DthChannelNo) -> CharSequence
                                )
                            rightTextSubtext.text = one
                        }
                    } else if (rankDetails.sport != null) {
                        // Reached only when movieShowInfo is null, so a Rank holding both a movie
                        // and a sport is labelled as the movie.
                        val contentMetaSportData: Sport = rankDetails.sport
                        leftText.text = contentMetaSportData.name
                        rightText.text = contentMetaSportData.whereToWatch?.firstOrNull()?.provider?.name
                            ?: ""
                    } else {
                        // Clearing both texts stops a reused card from showing the previous item's
                        // labels.
                        leftText.text = ""
                        rightText.text = ""
                    }
                }



                // bind card image to the view
                val contentMetaData = rankDetails?.movieShowInfo
                // Images are tried in this order: movie backdrops, then sport posters, then the
                // first providerChannel backdrop. With none of these the image is cleared. A movie
                // with empty backdrops still falls through to the sport and channel checks.
                if (rankDetails != null) {
                    if (rankDetails.movieShowInfo != null && contentMetaData?.backdrops != null &&
                        contentMetaData.backdrops.isNotEmpty()
                    ) {
                        ImageLoader.loadPortraitCard(
                            ContentHelper.getMovieBackdropUrl(
                                contentMetaData
                            ), binding.dataRegion as ShapeableImageView,
                        )
                    } else if (rankDetails.sport != null && null != rankDetails.sport.posters &&
                        rankDetails.sport.posters.isNotEmpty()
                    ) {
                        val contentMetaSportData: Sport = rankDetails.sport
                        ImageLoader.loadPortraitCard(
                            ContentHelper.getSportBackdropUrl(
                                contentMetaSportData
                            ), binding.dataRegion as ShapeableImageView,
                        )
                    } else if (rankDetails.providerChannel != null) {
                        val providerChannel = rankDetails.providerChannel
                        if (null != providerChannel.backdrops
                            && providerChannel.backdrops.isNotEmpty()
                        ) {
                            // Only the first channel backdrop is used.
                            ImageLoader.loadPortraitCard(
                                rankDetails.providerChannel.backdrops[0].url,
                                binding.dataRegion as ShapeableImageView
                            )
                        } else {
                            (binding.dataRegion as ShapeableImageView).setImageDrawable(null)
                        }
                    } else {
                        (binding.dataRegion as ShapeableImageView).setImageDrawable(null)
                    }
                }

                // These three views are set only on the movie and sport paths below. For a Rank
                // with neither, they keep whatever state they had before.
                val rightTextType = binding.trackingOptOut as TvCustomTextView
                val rightTextLive = binding.rttConfig as TvCustomTextView
                val premiumIcon = binding.networkRequestConfig as AppCompatImageView

                val contentMetaData2 = rankDetails?.movieShowInfo
                // On the movie or show path the live label is hidden first. The premium icon and
                // free tag are then set only when whereToWatch is non-null.
                if (rankDetails?.movieShowInfo != null) {
                    rightTextLive.visibility = View.GONE
                    val whereToWatch = rankDetails.movieShowInfo.whereToWatch
                    if (null != whereToWatch) {
                        if (whereToWatch.isNotEmpty()) {
                            // With a subscription provider, the premium icon is shown only when
                            // fromUserSubscription is present and MiscUtils.parseBoolean returns
                            // false. If it parses true, or if it is absent, the icon is GONE. A
                            // provider without a subscription, or an empty list, makes the icon
                            // INVISIBLE, which keeps its layout space.
                            if (whereToWatch[0].provider?.subscription == true) {
                                if (whereToWatch[0].fromUserSubscription != null) {
                                    if (whereToWatch[0].fromUserSubscription != null
                                        && MiscUtils.parseBoolean(
                                            whereToWatch[0].fromUserSubscription
                                        )
                                    ) {
                                        premiumIcon.setImageResource(R.drawable.ic_card_play)
                                        premiumIcon.visibility = View.GONE
                                    } else {
                                        premiumIcon.setImageResource(R.drawable.ic_premium)
                                        premiumIcon.visibility = View.VISIBLE
                                    }
                                } else {
                                    premiumIcon.visibility = View.GONE
                                }
                            } else {
                                premiumIcon.visibility = View.INVISIBLE
                            }
                        } else {
                            premiumIcon.visibility = View.INVISIBLE
                        }


                        // bind free / premium tags to the card
                        if ("show".equals(contentMetaData2!!.contentType, true)) {
                            if (ContentMetadataFormatter.isFreeEpisodes(rankDetails.movieShowInfo)) {
                                presenter.bindEpisodeWatchInfo(
                                    binding, rankDetails.movieShowInfo.whereToWatch, true
                                )
                            } else {
                                presenter.bindEpisodeWatchInfo(
                                    binding, rankDetails.movieShowInfo.whereToWatch, false
                                )
                            }
                        } else {
                            // for movies
                            if (ContentMetadataFormatter.isFreeWithProvider(
                                    rankDetails.movieShowInfo.whereToWatch
                                )
                            ) {
                                presenter.bindMovieWatchInfo(binding, rankDetails, true)
                            } else {
                                presenter.bindMovieWatchInfo(binding, rankDetails, false)
                            }

                        }
                    }
                } else if (rankDetails?.sport != null) {
                    // Sports use the same premium rule as movies but skip the provider
                    // subscription check. The icon is left untouched when whereToWatch is null or
                    // empty.
                    val contentMetaData1: Sport = rankDetails.sport
                    // if content is accessible or not
                    val whereToWatch = contentMetaData1.whereToWatch
                    if (null != whereToWatch && whereToWatch.isNotEmpty()) {
                        if (whereToWatch[0].fromUserSubscription != null) {
                            if (whereToWatch[0].fromUserSubscription != null &&
                                MiscUtils.parseBoolean(
                                    whereToWatch[0].fromUserSubscription
                                )
                            ) {
                                premiumIcon.setImageResource(R.drawable.ic_card_play)
                                premiumIcon.visibility = View.GONE
                            } else {
                                premiumIcon.setImageResource(R.drawable.ic_premium)
                                premiumIcon.visibility = View.VISIBLE
                            }
                        } else {

                            premiumIcon.visibility = View.GONE
                        }
                    }

                    // The free/type tag is always hidden on sport cards.
                    rightTextType.visibility = View.GONE

                    // The live label shows only for the exact, case-sensitive category
                    // "LIVE_SPORT" with isLiveMatch true. A null isLiveMatch counts as false.
                    rightTextLive.visibility = if (contentMetaData1.sportsCategory == "LIVE_SPORT" &&
                        contentMetaData1.isLiveMatch == true) View.VISIBLE else View.GONE
                }
                (binding.integrationPartner as MaterialCardView).onFocusChangeListener =
                    FocusListener(16, binding, rankDetails, presenter)
            }
        }
    }

    /**
     * Nothing is released or reset on unbind, so the bind paths are what clear a reused card's
     * views.
     */
    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder?) {}

    /**
     * Bind free tags and watch info to MOVIE cards
     */
    fun bindMovieWatchInfo(binding: MultiLayoutBinding, contentMetaData2: Rank?, isFree: Boolean) {
        // With isFree false this only hides the tag. With isFree true it reads entry 0 of
        // whereToWatch with no size check, so the list must be non-empty. The "free" chip shows
        // only when that entry is not freeForAll. The icon then overrides the caller's setting:
        // GONE for a subscription provider and INVISIBLE otherwise.
        if (contentMetaData2?.movieShowInfo != null && contentMetaData2.movieShowInfo.whereToWatch != null) {
            if (isFree) {
                // show free chip and resource icon
                if (!contentMetaData2.movieShowInfo.whereToWatch[0].freeForAll) {
                    // free for subscriber
                    (binding.trackingOptOut as TvCustomTextView).text =
                        binding.cardRoot.context.getString(
                            R.string.free
                        )
                    (binding.trackingOptOut as TvCustomTextView).visibility = View.VISIBLE
                } else {
                    (binding.trackingOptOut as TvCustomTextView).visibility = View.GONE
                }
                val premiumIcon = binding.networkRequestConfig as AppCompatImageView

                if (contentMetaData2.movieShowInfo.whereToWatch[0].provider?.subscription == true) {
                    premiumIcon.setImageResource(R.drawable.ic_card_play)
                    premiumIcon.visibility = View.GONE
                } else {
                    premiumIcon.visibility = View.INVISIBLE
                }
            } else {
                // else hide the tag
                (binding.trackingOptOut as TvCustomTextView).visibility = View.GONE
            }
        }
    }

    /**
     * Bind free tags and metadata to EPISODE cards
     */
    fun bindEpisodeWatchInfo(
        binding: MultiLayoutBinding,
        contentMetaData2: List<WhereToWatch?>?,
        isFree: Boolean
    ) {
        // Follows the same rules as bindMovieWatchInfo but takes the list directly and shows the
        // one-free-episode text. When isFree is true, entry 0 must be present and non-null.
        if (contentMetaData2 != null) {
            if (isFree) {
                // show free chip and resource icon
                if (!contentMetaData2[0]!!.freeForAll) {
                    // free for subscriber
                    (binding.trackingOptOut as TvCustomTextView).text =
                        binding.cardRoot.context.getString(
                            R.string.one_free_episode
                        )
                    (binding.trackingOptOut as TvCustomTextView).visibility = View.VISIBLE
                } else {
                    (binding.trackingOptOut as TvCustomTextView).visibility = View.GONE
                }
                val premiumIcon = binding.networkRequestConfig as AppCompatImageView

                if (contentMetaData2[0]!!.provider?.subscription == true) {
                    premiumIcon.setImageResource(R.drawable.ic_card_play)
                    premiumIcon.visibility = View.GONE
                } else {
                    premiumIcon.visibility = View.INVISIBLE
                }
            } else {
                // else hide the tag
                (binding.trackingOptOut as TvCustomTextView).visibility = View.GONE
            }
        }
    }

}
