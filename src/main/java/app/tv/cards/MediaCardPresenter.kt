/*
 * Binds portrait cards for two kinds of item, [Rank] and [MediaTitle], into one inflated card
 * layout held by FeatureCardHolder. Given a fragment whose activity is present and not finishing,
 * the constructor fetches the activity's ContentViewModel and builds a CarouselView with a
 * ClickForwarder listener. onBindViewHolder fills in the title, poster, channel numbers,
 * subscription badge, free tag and live tag. It then installs a focus listener and, for some Rank
 * cards, a long-press listener. The three private update helpers run after the badge step for a
 * card and can replace the badge state it set, so their calls must stay after it.
 */
package app.tv.cards

import app.tv.cards.ClickForwarder as CarouselItemListener
import app.tv.cards.FocusHandler as CardFocusChangeListener
import android.annotation.SuppressLint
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
import app.model.Rank
import app.model.WhereToWatch
import app.di2.AppPackageHelper
import app.smithy.engine.CarouselView
import app.util3.MiscUtils
import app.viewmodel.ContentViewModel
import com.htlabs.fenvivan.R

/**
 * A null fragment is accepted; it leaves viewModel, carousel and carouselView at null, so code
 * that reads them must cope with null.
 */
class MediaCardPresenter(@JvmField val fragment: RowsSupportFragment?) : Presenter() {

    // Activity-scoped shared ViewModel
    @JvmField
    var viewModel: ContentViewModel? = null

    // Carousel view created together with the ViewModel
    var carousel: CarouselView? = null

    /** The same carousel under the name the long-press listener reads it by. */
    @JvmField
    var carouselView: CarouselView? = null

    /**
     * All three fields are set together or not at all. requireActivity is only reached after
     * activity is checked for null, so it does not throw here, and a finishing activity is skipped
     * so no ViewModel is requested from it.
     */
    init {
        // Initialize ViewModel and Carousel safely
        if (fragment != null && fragment.activity != null && !fragment.requireActivity().isFinishing) {
            // The provider is keyed on the activity, so every presenter built from fragments of
            // the same activity gets the same ContentViewModel instance.
            viewModel = ViewModelProvider(fragment.requireActivity()).get(ContentViewModel::class.java)

            // Create the custom Carousel View
            carousel = CarouselView(fragment.requireContext())

            // Listener bound to this presenter
            carousel?.listener = CarouselItemListener(this, 1)
            // After init both fields point at the one CarouselView instance created above.
            carouselView = carousel
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        // A null parent puts null on the left of the non-null as-cast, which throws, so a real
        // parent is required.
        val inflater = parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binder = PortraitMovieShowCardBinding.inflate(inflater, parent)
        // The holder keeps this presenter and the binding; bind reads them back as
        // holder.presenter and holder.binding.
        return FeatureCardHolder(this, binder)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        // Holders of another type and null items are ignored, leaving the views as they were last
        // bound.
        if (viewHolder !is FeatureCardHolder) return
        if (item == null) return

        val holder = viewHolder
        val binder = holder.binding
        val customViewHolder = holder.presenter


        // Rank and MediaTitle are the only item types drawn; any other item leaves the recycled
        // card unchanged.
        if (item is Rank) {
            // A dummy Rank only shows the shimmer and blocks focus; title, image and listeners
            // keep whatever the recycled holder had.
            if (item.isDummyCard) {
                // Show shimmer, disable focus
                binder.shimmerCard.visibility = View.VISIBLE
                binder.cardContainer.isFocusable = false
            } else {

                // Real cards hide the shimmer and become focusable again, undoing the dummy state
                // a recycled holder may carry.
                binder.shimmerCard.visibility = View.GONE
                binder.cardContainer.isFocusable = true

                val isFireTv = ContentHelper.isFireTv(AppPackageHelper.getInstance().context)
                val isJioTAndroidTv = ContentHelper.isJioTv()
                // Channel numbers are written only when neither device check matches and the list
                // has entries; otherwise the text view is not touched.
                if (!isFireTv && !isJioTAndroidTv) {
                    if (!item.movieShowInfo?.dthChannelNumbers.isNullOrEmpty()) {
                        // Example: channel numbers 101 and 205 become the text "101 | 205".
                        val nums = item.movieShowInfo?.dthChannelNumbers?.joinToString(" | ") { value -> value.channelNumber.toString() }

                        binder.channelNumber.text = nums
                    }
                }

                // --- Safe Name Resolution ---
                val title = item.movieShowInfo?.name
                    ?: item.sport?.name
                    ?: ""
                // The name comes from movieShowInfo first, then sport, then the empty string, so a
                // card with neither still replaces the old title.
                binder.title.text = title

                // --- Safe Poster Fetch ---
                val imageUrl = item.movieShowInfo?.posters?.firstOrNull()
                    ?: item.sport?.posters?.firstOrNull()

                // The first poster of movieShowInfo wins; the sport poster is used only when
                // movieShowInfo is null or has no posters. A null or blank URL clears the image,
                // so a recycled card does not keep an old poster.
                if (imageUrl != null && !imageUrl.isBlank()) {
                    ImageLoader.loadPortraitCard(imageUrl, binder.contentImage)
                } else {
                    binder.contentImage.setImageDrawable(null)
                }

                // --- Subscription Logic ---
                val providerImg = binder.subscriptionImage

                // Local copy of the MovieShowInfo for smart casts
                val msInfo = item.movieShowInfo

                // movieshowInfo
                if (msInfo != null) {
                    // Movie and show cards never show the live tag.
                    binder.liveTag.visibility = View.GONE

                    val whereToWatch = msInfo.whereToWatch // Local val for smart cast
                    if (whereToWatch != null) {

                        if (whereToWatch.isNotEmpty()) {
                            // Only the first provider entry is read. With subscription true, a
                            // fromUserSubscription that parses as true sets the play icon but
                            // keeps it GONE, one that parses as false shows the premium icon, and
                            // a null one keeps it GONE. A non-subscription provider or an empty
                            // list uses INVISIBLE, which keeps the badge's layout space, unlike
                            // GONE.
                            if (whereToWatch[0].provider?.subscription == true) {
                                var badgeVisibility = View.GONE
                                val fromUser = whereToWatch[0].fromUserSubscription
                                if (fromUser != null) {
                                    val boolValue = MiscUtils.parseBoolean(fromUser)
                                    if (boolValue) {
                                        providerImg.setImageResource(R.drawable.ic_card_play)
                                    } else {
                                        providerImg.setImageResource(R.drawable.ic_premium)
                                        badgeVisibility = View.VISIBLE
                                    }
                                }
                                providerImg.visibility = badgeVisibility
                            } else {
                                providerImg.visibility = View.INVISIBLE
                            }
                        } else {
                            providerImg.visibility = View.INVISIBLE
                        }

                        // contentType is matched to "show" ignoring case, so "SHOW" also takes the
                        // episode path; every other type, including null, takes the provider path.
                        if ("show".equals(msInfo.contentType, ignoreCase = true)) {
                            val isFreeEpisode =
                                ContentMetadataFormatter.isFreeEpisodes(msInfo)
                            if (isFreeEpisode) {
                                // This runs after the badge block above and, when passed true,
                                // rewrites the badge and free tag for this card.
                                updateEpisodeAvailability(binder, whereToWatch, true)

                            } else {
                                updateEpisodeAvailability(binder, whereToWatch, false)
                            }

                        } else {
                            // Non-show content asks whether its provider list makes it free, and
                            // the answer picks the flag passed to the update helper.
                            val isFreeProvider =
                                ContentMetadataFormatter.isFreeWithProvider(whereToWatch)

                            if (isFreeProvider) {
                                updateShowAvailability(binder, item, true)
                            } else {
                                updateShowAvailability(binder, item, false)
                            }

                        }
                    } else {
                        // With no provider list at all, both the badge and the free tag are
                        // hidden, so state from an earlier bind does not carry over.
                        providerImg.visibility = View.INVISIBLE
                        binder.freeTag.visibility = View.GONE
                    }
                }
                // sports
                else {
                    // Without movieShowInfo the card is treated as sport; if sport is also null,
                    // the badge and both tags are left unchanged.
                    val sportInfo = item.sport
                    if (sportInfo != null) {
                        val whereToWatch = sportInfo.whereToWatch
                        // Sport badges do not look at provider subscription. Only
                        // fromUserSubscription decides the badge, and a null or empty list leaves
                        // it untouched.
                        if (whereToWatch != null && whereToWatch.isNotEmpty()) {
                            var badgeVisibility = View.GONE
                            val fromUser = whereToWatch[0].fromUserSubscription
                            if (fromUser != null) {
                                val boolValue = MiscUtils.parseBoolean(fromUser)
                                if (!boolValue) {
                                    binder.subscriptionImage.setImageResource(R.drawable.ic_premium)
                                    badgeVisibility = View.VISIBLE
                                } else {
                                    binder.subscriptionImage.setImageResource(R.drawable.ic_card_play)
                                }
                            }
                            binder.subscriptionImage.visibility = badgeVisibility
                        }
                        // Sport cards never show the free tag.
                        binder.freeTag.visibility = View.GONE

                        val category = sportInfo.sportsCategory
                        // The live tag needs the exact, case-sensitive category "LIVE_SPORT" and
                        // isLiveMatch equal to true; a null isLiveMatch counts as not live.
                        val type = category == "LIVE_SPORT"
                        if (type && sportInfo.isLiveMatch == true) {
                            binder.liveTag.visibility = View.VISIBLE
                        }else{
                            binder.liveTag.visibility = View.GONE
                        }
                    }
                }

                // The listener is rebuilt on every bind, so it holds this card's item rather than
                // one from an earlier use of the holder.
                binder.cardContainer.onFocusChangeListener = CardFocusChangeListener(20, binder, item, customViewHolder)

                // Long press is only enabled on favourite TV channel and watchlist cards
                if (!item.templateName.equals("favourite_tv_channels", ignoreCase = false) &&
                    !item.templateName.equals("watchlist", ignoreCase = false)) {
                    // The listener is cleared because holders are recycled: a watchlist holder
                    // reused for another row would otherwise keep its long-press action. Template
                    // names are compared case-sensitively.
                    binder.cardContainer.setOnLongClickListener(null)
                } else {
                    // The long press captures the holder's presenter and this Rank item.
                    binder.cardContainer.setOnLongClickListener(LongClickListener(customViewHolder, item, 1))
                }
            }
        } else if (item is MediaTitle) {
            // MediaTitle items have no dummy state, so their cards are always made focusable.
            binder.cardContainer.isFocusable = true

            val isFireTv = ContentHelper.isFireTv(AppPackageHelper.getInstance().context)
            val isJioTAndroidTv = ContentHelper.isJioTv()

            if (!isFireTv && !isJioTAndroidTv) {
                if (!item.dthChannelNumbers.isNullOrEmpty()) {
                    val nums = item.dthChannelNumbers?.joinToString(" | ") { value -> value.channelNumber.toString() }

                    binder.channelNumber.text = nums
                }
            }

            // Bind the title
            binder.title.text = item.name ?: "" // Use null-safety

            // Only the first poster is tried; a null or empty list and a blank first URL all clear
            // the image.
            if (!item.posters.isNullOrEmpty()) {
                val imageUrl = item.posters?.get(0)

                if (imageUrl != null && !imageUrl.isBlank()) {
                    // Load poster image into ImageView
                    ImageLoader.loadPortraitCard(imageUrl, binder.contentImage)

                } else {
                    // Clear existing image if no URL is available
                    binder.contentImage.setImageDrawable(null)
                }
            } else {
                binder.contentImage.setImageDrawable(null)
            }

            // The live tag is hidden before the provider check, so it is hidden even when
            // whereToWatch is null.
            binder.liveTag.visibility = View.GONE
            if (item.whereToWatch != null) {
                if (item.whereToWatch.isNotEmpty()) {
                    // This follows the same first-entry badge rule as the Rank movie and show
                    // cards above.
                    if (item.whereToWatch[0].provider?.subscription == true) {
                        var badgeVisibility = View.GONE
                        val fromUser = item.whereToWatch[0].fromUserSubscription
                        if (fromUser != null) {
                            val boolValue = MiscUtils.parseBoolean(fromUser)
                            if (boolValue) {
                                binder.subscriptionImage.setImageResource(R.drawable.ic_card_play)
                            } else {
                                binder.subscriptionImage.setImageResource(R.drawable.ic_premium)
                                badgeVisibility = View.VISIBLE

                            }
                        }
                        binder.subscriptionImage.visibility = badgeVisibility
                    } else {
                        binder.subscriptionImage.visibility = View.INVISIBLE
                    }
                } else {
                    binder.subscriptionImage.visibility = View.INVISIBLE
                }

                // For shows, the formatter gets null first and the MediaTitle second. Its result
                // is compared with true, so anything else takes the not-free path.
                if ("show".equals(item.content_type, ignoreCase = true)) {
                    //The first episode free
                    val isFreeEpisode = ContentMetadataFormatter.isFreeEpisodes(null, item)

                    if (isFreeEpisode == true) {
                        updateEpisodeAvailability(binder, item.whereToWatch, true)
                    } else {
                        updateEpisodeAvailability(binder, item.whereToWatch, false)
                    }

                } else {
                    // Non-show titles with an empty provider list skip the update helper, leaving
                    // the free tag as it was.
                    if (item.whereToWatch.isNotEmpty()) {
                        val isFreeProvider = ContentMetadataFormatter.isFreeWithProvider(item.whereToWatch)

                        if (isFreeProvider == true) {
                            updateItemAvailability(binder, item, true)
                        } else {
                            updateItemAvailability(binder, item, false)
                        }

                    }
                }

            }

            // As with Rank cards, the focus listener is rebuilt per bind so it holds this item.
            binder.cardContainer.onFocusChangeListener = CardFocusChangeListener(21, binder, item, customViewHolder)

        }
    }

    /**
     * Shows the free tag and the play badge of a [Rank] card when [visible] is set,
     * otherwise hides the free tag.
     */
    private fun updateShowAvailability(binding: PortraitMovieShowCardBinding, content: Rank, visible: Boolean) {

        // whereToWatch resides in MovieShowInfo

        val whereToWatch = content.movieShowInfo?.whereToWatch
        if (whereToWatch != null) {
            if (visible) {

                // Only the first provider entry is read. With visible true, a freeForAll that is
                // null or false shows the "free" text, and a freeForAll of true hides the tag.
                if (whereToWatch[0].freeForAll != true) {
                    binding.freeTag.text = binding.card.context.getString(R.string.free)
                    binding.freeTag.visibility = View.VISIBLE
                } else {
                    binding.freeTag.visibility = View.GONE
                }
                // A subscription provider sets the play icon but keeps the badge GONE, replacing
                // what the caller's badge block set; any other provider leaves the badge
                // INVISIBLE.
                if (whereToWatch[0].provider?.subscription == true) {
                    binding.subscriptionImage.setImageResource(R.drawable.ic_card_play)
                    binding.subscriptionImage.visibility = View.GONE
                } else {
                    binding.subscriptionImage.visibility = View.INVISIBLE
                }
            } else {
                // With visible false only the free tag changes; the badge keeps the state the
                // caller's badge block gave it.
                binding.freeTag.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the free tag and the play badge of a [MediaTitle] card when [visible] is set,
     * otherwise hides the free tag.
     */
    private fun updateItemAvailability(binding: PortraitMovieShowCardBinding, content: MediaTitle, visible: Boolean) {

        // Same rules as updateShowAvailability, reading whereToWatch directly from the MediaTitle
        // instead of from movieShowInfo.
        val whereToWatch = content.whereToWatch

        if (whereToWatch != null) {
            if (visible) {

                if (whereToWatch[0].freeForAll != true) {
                    binding.freeTag.text = binding.card.context.getString(R.string.free)
                    binding.freeTag.visibility = View.VISIBLE
                } else {
                    binding.freeTag.visibility = View.GONE
                }
                if (whereToWatch[0].provider?.subscription == true) {
                    binding.subscriptionImage.setImageResource(R.drawable.ic_card_play)
                    binding.subscriptionImage.visibility = View.GONE
                } else {
                    binding.subscriptionImage.visibility = View.INVISIBLE
                }
            } else {
                binding.freeTag.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the one-free-episode tag and the play badge when [visible] is set,
     * otherwise hides the tag.
     */
    private fun updateEpisodeAvailability(binding: PortraitMovieShowCardBinding, whereToWatch: List<WhereToWatch>?, visible: Boolean) {
        // Same steps as the other two helpers, but the free tag shows the one-free-episode string.
        // The list is passed in, so both the Rank and MediaTitle show paths use this helper.
        if (whereToWatch != null) {
            if (visible) {
                if (whereToWatch[0].freeForAll != true) {
                    binding.freeTag.text = binding.card.context.getString(R.string.one_free_episode)
                    binding.freeTag.visibility = View.VISIBLE
                } else {
                    binding.freeTag.visibility = View.GONE
                }
                if (whereToWatch[0].provider?.subscription == true) {
                    binding.subscriptionImage.setImageResource(R.drawable.ic_card_play)
                    binding.subscriptionImage.visibility = View.GONE
                } else {
                    binding.subscriptionImage.visibility = View.INVISIBLE
                }
            } else {
                binding.freeTag.visibility = View.GONE
            }
        }
    }

    /**
     * Nothing is released; listeners and images stay on the views until the next bind overwrites
     * them.
     */
    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {}
}
