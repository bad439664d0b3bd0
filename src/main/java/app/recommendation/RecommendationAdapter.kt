/*
 * Shows a list of items as recommendation cards in a RecyclerView. onCreateViewHolder inflates the
 * card layout, looks up every required child view and wraps them in a MultiLayoutBinding held by a
 * SearchViewHolder. onBindViewHolder fills that binding from the ChannelDetails at the position:
 * name, genres, info tags, synopsis, provider logo and poster, then the subscription icon and free
 * label, whose visibility depends on content type, provider and free status. It finishes by
 * attaching focus, click and key listeners that report to the holder's owner. The items list backs
 * both binding and getItemCount.
 */
package app.recommendation

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.account.ContentHelper
import app.binding.MultiLayoutBinding
import app.ipc.DispatchRunnable
import app.metadata.ContentMetadataFormatter
import app.metadata.ImageLoader
import app.model.ChannelDetails
import app.player.PlayerControls
import app.tv.cards.ClickDispatcher
import app.tv.cards.TvKeyListener
import com.google.android.material.card.MaterialCardView
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.widget.CustomImageView
import com.selbeto.fenvivan.widget.TvCustomTextView
import recycler.ItemViewHolder
import recycler.PreviewTagsAdapter
import app.util.StringUtils

class RecommendationAdapter : PreviewTagsAdapter() {

    var lastUpdate: Long = 0
    @JvmField var itemClickListener: PlayerControls? = null
    var hasMore = false
    @JvmField var selectedPosition: Int = 0
    @JvmField var tracker: DispatchRunnable? = null
    @JvmField var autoPlay = false
    /**
     * Entries that are not ChannelDetails bind as null details, so only the listeners are set for
     * them.
     */
    @JvmField val items: ArrayList<Any> = ArrayList()
    @JvmField var handler: Handler? = null

    init {
        // Created on the main looper, so anything posted to it runs on the UI thread.
        handler = Handler(Looper.getMainLooper())
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): ItemViewHolder {
        val context = parent.context
        val systemService = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        // attachToRoot is false because the RecyclerView attaches the item view itself; the parent
        // is passed only so the root gets its layout params.
        val view = (systemService as LayoutInflater).inflate(R.layout.widget_recommendation_player, parent, false)
        // The layout's root must be a ConstraintLayout, or this cast throws.
        val layout = view as ConstraintLayout
        // Id of the child view checked last, reported when it is missing
        var missingId = R.id.content_card_view
        // The lookups are nested, so the first one that returns null skips every later one.
        // missingId is set just before each lookup, so the exception below names the view that
        // failed.
        val cardView = com.bumptech.glide.c_2.q(view, R.id.content_card_view) as MaterialCardView?
        if (cardView != null) {
            missingId = R.id.content_image_view
            val contentImage = com.bumptech.glide.c_2.q(view, R.id.content_image_view) as CustomImageView?
            if (contentImage != null) {
                missingId = R.id.free_tag
                val freeTag = com.bumptech.glide.c_2.q(view, R.id.free_tag) as TvCustomTextView?
                if (freeTag != null) {
                    missingId = R.id.iv_provider_logo
                    val providerLogo = com.bumptech.glide.c_2.q(view, R.id.iv_provider_logo) as AppCompatImageView?
                    if (providerLogo != null) {
                        missingId = R.id.layout_info
                        val layoutInfo = com.bumptech.glide.c_2.q(view, R.id.layout_info) as RelativeLayout?
                        if (layoutInfo != null) {
                            missingId = R.id.live_tag
                            val liveTag = com.bumptech.glide.c_2.q(view, R.id.live_tag) as TvCustomTextView?
                            if (liveTag != null) {
                                missingId = R.id.shape_focus
                                val shapeFocus = com.bumptech.glide.c_2.q(view, R.id.shape_focus) as View?
                                if (shapeFocus != null) {
                                    missingId = R.id.subscription_image_view
                                    val subscriptionImage = com.bumptech.glide.c_2.q(
                                        view,
                                        R.id.subscription_image_view
                                    ) as AppCompatImageView?
                                    if (subscriptionImage != null) {
                                        missingId = R.id.textView_tags
                                        val tagsView = com.bumptech.glide.c_2.q(
                                            view,
                                            R.id.textView_tags
                                        ) as TvCustomTextView?
                                        if (tagsView != null) {
                                            missingId = R.id.tv_genre
                                            val genreView = com.bumptech.glide.c_2.q(
                                                view,
                                                R.id.tv_genre
                                            ) as TvCustomTextView?
                                            if (genreView != null) {
                                                missingId = R.id.tv_synopsis
                                                val synopsisView = com.bumptech.glide.c_2.q(
                                                    view,
                                                    R.id.tv_synopsis
                                                ) as TvCustomTextView?
                                                if (synopsisView != null) {
                                                    missingId = R.id.tv_title
                                                    val titleView = com.bumptech.glide.c_2.q(
                                                        view,
                                                        R.id.tv_title
                                                    ) as TvCustomTextView?
                                                    if (titleView != null) {
                                                        // The root layout is passed for both of the first
                                                        // two parameters.
                                                        val viewDataBinding = MultiLayoutBinding(
                                                            layout, layout, cardView, contentImage, freeTag,
                                                            providerLogo, layoutInfo, liveTag, shapeFocus,
                                                            subscriptionImage, tagsView, genreView, synopsisView,
                                                            titleView
                                                        )
                                                        return SearchViewHolder(this, viewDataBinding)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(viewHolder: ItemViewHolder, position: Int) {
        // Assumes every holder came from onCreateViewHolder, which only creates SearchViewHolder.
        val holder = viewHolder as SearchViewHolder
        val item = items[position]
        // A safe cast. For other item types every let block below is skipped, so a recycled card
        // keeps its previous texts and images, while the listeners are still replaced.
        val channelDetails = item as? ChannelDetails
        val clickListener = holder.owner
        // Stays empty unless the first whereToWatch entry has a provider with a logo URL; it is
        // passed to the loader even when empty.
        var image = ""
        val binding = holder.binding
        channelDetails?.let {
            (binding.userRegistrationConfig as TvCustomTextView).text = it.name.orEmpty()
        }
        channelDetails?.let {
            // Tag values are joined with no separator, skipping the "rating" and "image" keys. For
            // example, values "2021" and "HD" give "2021HD". A null value is cast to String? and
            // becomes the text "null" in the template.
            var tags = ""
            val listOf = ContentMetadataFormatter.buildInfoTags(it)
            listOf.forEach { tag ->
                if ("rating" != tag.key && "image" != tag.key) {
                    tags = "$tags${tag.value as String?}"
                }
            }
            (binding.dataSyncConfig as TvCustomTextView).text = ContentMetadataFormatter.getContentTypeAndGenres(
                it
            )
            (binding.inAppConfig as TvCustomTextView).text = tags
            // Picks one of the full and short synopses, converts it from HTML and trims it, so
            // text that is only whitespace or markup ends up empty.
            val str1 = ContentMetadataFormatter.firstNonEmpty(it.fullSynopsis, it.shortSynopsis)
            val fromHtmlCompat = StringUtils.trim(ContentHelper.fromHtmlCompat(str1))

            with(binding.networkRequestConfig as TvCustomTextView) {
                // 0, 4 and 8 are View.VISIBLE, INVISIBLE and GONE. An empty synopsis is made
                // INVISIBLE rather than GONE, so the card keeps its layout space.
                if (fromHtmlCompat.isNotEmpty()) {
                    visibility = 0
                    text = fromHtmlCompat
                } else {
                    text = ""
                    visibility = 4
                }
            }

            it.whereToWatch?.let { whereToWatch ->
                if (!whereToWatch.isNullOrEmpty()) {
                    // Only the first entry's provider is used; a null provider or logo URL leaves
                    // the image empty.
                    image = whereToWatch[0].provider?.logoUrl ?: ""
                }
            }
            val imgLogo = binding.pushConfig as AppCompatImageView
            ImageLoader.loadTransformed(
                image,
                imgLogo
            )
        }
        channelDetails?.let {
            // Order of preference: the first posters entry, then posterUrl, then the backdrop URL
            // from ContentHelper. For example, posters ["", "b.jpg"] with posterUrl "p.jpg" gives
            // "p.jpg", because only entry 0 is checked.
            val poster = if (!it.posters.isNullOrEmpty() && !(it.posters?.get(0).isNullOrEmpty())) {
                it.posters?.get(0).toString()
            } else if (!(it.posterUrl.isNullOrEmpty())) {
                it.posterUrl.toString()
            } else {
                ContentHelper.getBackdropImageUrl(it)
            }
            // An empty result clears the drawable so a recycled card does not keep the previous
            // item's poster.
            if (poster.isNotEmpty()) {
                ImageLoader.loadPortraitCard(
                    poster,
                    binding.logConfig as CustomImageView
                )
            } else {
                (binding.logConfig as CustomImageView).setImageDrawable(null)
            }
        }
        // Read from the holder, not the position parameter, and captured by the focus listener at
        // bind time.
        val position = holder.position
        binding.constraintRoot().setOnFocusChangeListener(
            SearchFocusListener(
                position,
                binding,
                channelDetails,
                clickListener
            )
        )
        channelDetails?.let {
            // Sport and tournament items hide both the icon and the label (GONE) and skip the free
            // checks below.
            when (it.content_type) {
                "sport", "tournament" -> {
                    (binding.storageSecurityConfig as AppCompatImageView).visibility = 8
                    (binding.trackingOptOut as TvCustomTextView).visibility = 8
                }

                else -> {
                    val whereToWatch = channelDetails.whereToWatch
                    // With a null whereToWatch, neither the icon nor the label is changed here, so
                    // a recycled card keeps their earlier state.
                    if (whereToWatch != null) {
                        if (whereToWatch.isNotEmpty()) {
                            val provider = whereToWatch[0].provider
                            // For a subscription provider, a user subscription that
                            // is not "true" shows the premium icon. An
                            // accepted one sets the play icon but hides it, and no user
                            // subscription hides it. Non-subscription providers and an empty list
                            // leave the icon INVISIBLE.
                            if (provider != null && provider.subscription) {
                                val subscriptionVisibility: Int
                                if (whereToWatch[0].fromUserSubscription != null) {
                                    if (whereToWatch[0].fromUserSubscription == null ||
                                        !whereToWatch[0].fromUserSubscription.toBoolean()
                                    ) {
                                        (binding.storageSecurityConfig as AppCompatImageView)
                                            .setImageResource(R.drawable.ic_premium)
                                        subscriptionVisibility = 0
                                    } else {
                                        (binding.storageSecurityConfig as AppCompatImageView)
                                            .setImageResource(R.drawable.ic_card_play)
                                        subscriptionVisibility = 8
                                    }
                                } else {
                                    subscriptionVisibility = 8
                                }
                                (binding.storageSecurityConfig as AppCompatImageView).visibility =
                                    subscriptionVisibility
                            } else {
                                (binding.storageSecurityConfig as AppCompatImageView).visibility = 4
                            }
                        } else {
                            (binding.storageSecurityConfig as AppCompatImageView).visibility = 4
                        }

                        // Runs after the icon logic above and can override it. For a subscription
                        // provider with fromUserSubscription "false", the premium icon is first
                        // made VISIBLE; if the show also has free episodes, the block below swaps
                        // it for the play icon and hides it (GONE).
                        if (StringUtils.equalsIgnoreCase("show", channelDetails.content_type, true)) {
                            val showWhereToWatch = channelDetails.whereToWatch
                            val isFreeEpisodes = ContentMetadataFormatter.isFreeEpisodes(null, channelDetails, 1)
                            if (showWhereToWatch != null) {
                                if (isFreeEpisodes) {
                                    // freeForAll hides the label; otherwise it shows the
                                    // one-free-episode text.
                                    if (!showWhereToWatch[0].freeForAll) {
                                        (binding.trackingOptOut as TvCustomTextView).text =
                                            binding.constraintRoot().context.getString(R.string.one_free_episode)
                                        (binding.trackingOptOut as TvCustomTextView).visibility = 0
                                    } else {
                                        (binding.trackingOptOut as TvCustomTextView).visibility = 8
                                    }
                                    // When there are free episodes, the icon becomes INVISIBLE, or
                                    // GONE with the play image for a subscription provider.
                                    // Without free episodes only the label is hidden and the icon
                                    // keeps the state set above.
                                    var subscriptionVisibility = 4
                                    val showProvider = showWhereToWatch[0].provider
                                    if (showProvider != null && showProvider.subscription) {
                                        (binding.storageSecurityConfig as AppCompatImageView)
                                            .setImageResource(R.drawable.ic_card_play)
                                        subscriptionVisibility = 8
                                    }
                                    (binding.storageSecurityConfig as AppCompatImageView).visibility =
                                        subscriptionVisibility
                                } else {
                                    (binding.trackingOptOut as TvCustomTextView).visibility = 8
                                }
                            }
                        } else {
                            val otherWhereToWatch = channelDetails.whereToWatch
                            if (otherWhereToWatch != null) {
                                // Non-show items follow the same pattern as shows, but the test is
                                // ContentMetadataFormatter.isFreeWithProvider and the label text
                                // is R.string.free.
                                val isFree = ContentMetadataFormatter.isFreeWithProvider(otherWhereToWatch)
                                val freeWhereToWatch = channelDetails.whereToWatch
                                if (freeWhereToWatch != null) {
                                    if (isFree) {
                                        if (!freeWhereToWatch[0].freeForAll) {
                                            (binding.trackingOptOut as TvCustomTextView).text =
                                                binding.constraintRoot().context.getString(R.string.free)
                                            (binding.trackingOptOut as TvCustomTextView).visibility = 0
                                        } else {
                                            (binding.trackingOptOut as TvCustomTextView).visibility = 8
                                        }
                                        // Same override as for shows: a free item never leaves the
                                        // premium icon visible, whatever the earlier subscription
                                        // check set.
                                        var subscriptionVisibility = 4
                                        val freeProvider = freeWhereToWatch[0].provider
                                        if (freeProvider != null && freeProvider.subscription) {
                                            (binding.storageSecurityConfig as AppCompatImageView)
                                                .setImageResource(R.drawable.ic_card_play)
                                            subscriptionVisibility = 8
                                        }
                                        (binding.storageSecurityConfig as AppCompatImageView).visibility =
                                            subscriptionVisibility
                                    } else {
                                        (binding.trackingOptOut as TvCustomTextView).visibility = 8
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        (binding.dataRegion as ConstraintLayout)
            .setOnClickListener(ClickDispatcher(5, clickListener, channelDetails))
        binding.constraintRoot()
            .setOnKeyListener(TvKeyListener(clickListener, 3))
    }

    override fun getItemCount(): Int {
        // Reads the backing list directly, so the RecyclerView only sees changes to items after it
        // is notified of them.
        return items.size
    }
}

/** The card's root layout, under the name this adapter calls it by. */
private fun MultiLayoutBinding.constraintRoot(): ConstraintLayout = getConstraintRoot()
