/*
 * Supplies Leanback rows with portrait content cards in one of two modes fixed at construction:
 * viewType 0 builds a MultiLayoutBinding2 card for Rank and SearchResult items, and viewType 1
 * builds a PortraitMovieShowCardBinding card for VideoSong items. onCreateViewHolder and
 * onBindViewHolder both branch on the same viewType, so a holder created in one mode is only
 * filled by the matching bind branch. Binding sets the title, then loads or clears the poster
 * through ImageLoader. It then derives badge visibility from the item's whereToWatch list through
 * the two companion helpers, and finally attaches a focus listener to the card.
 */
package app.tv.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.leanback.widget.Presenter
import app.binding.MultiLayoutBinding2
import app.binding.PortraitMovieShowCardBinding
import app.metadata.ContentMetadataFormatter
import app.metadata.ImageLoader
import app.model.Backdrop
import app.model.Rank
import app.model.SearchResult
import app.model.VideoSong
import app.model.WhereToWatch
import app.subscription.UserSubscriptions
import app.tv.cards.FocusBorderListener as ContentFocusListener
import app.ui.clicks.FocusChangeDispatcher
import com.bumptech.glide.c_2
import com.google.android.material.card.MaterialCardView
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.widget.CustomImageView
import com.selbeto.fenvivan.widget.TvCustomTextView

class CardPresenter : Presenter {
    /**
     * Fixed per instance by whichever constructor was used; 0 and 1 are the only values assigned,
     * and any other value would take the else branches exactly like 1.
     */
    val viewType: Int

    /**
     * Choosing this constructor selects mode 0, the search card layout that is wrapped in a
     * CardViewHolder.
     */
    constructor(fragment: Fragment) : super() {
        viewType = 0
    }

    /**
     * The no-argument form selects mode 1, the PortraitMovieShowCardBinding layout that is held by
     * a SubscriptionHolder.
     */
    constructor() : super() {
        viewType = 1
    }

    companion object {
        /**
         * Sets the badge views on a mode 0 card from the first WhereToWatch entry, so the list
         * must be non-empty whenever freeWithProvider is true. With the flag false, only titleText
         * is hidden and endGuideline is left as it was. With it true, titleText shows unless that
         * first entry is freeForAll, and endGuideline shows the play icon when the provider has a
         * subscription; otherwise it turns INVISIBLE and still keeps its space in the layout.
         */
        @JvmStatic
        fun bindWatchBadge(
            binding: MultiLayoutBinding2,
            whereToWatch: List<WhereToWatch>,
            freeWithProvider: Boolean
        ) {
            with(binding) {
                if (freeWithProvider) {
                    if (!whereToWatch[0].freeForAll)
                        titleText.visibility = View.VISIBLE
                    else {
                        titleText.visibility = View.GONE
                    }
                    // A null provider or a null subscription value counts as false here because of
                    // the == true comparison.
                    val showSubscriptionIcon = whereToWatch[0].provider?.subscription == true
                    endGuideline.visibility =
                        if (showSubscriptionIcon) View.VISIBLE else View.INVISIBLE
                    if (showSubscriptionIcon) (endGuideline as AppCompatImageView).setImageResource(R.drawable.icon_play)
                } else {
                    titleText.visibility = View.GONE
                }
            }
        }

        /**
         * Makes the same decision as bindWatchBadge for the mode 1 card, reading the list from
         * item and doing nothing when it is null; callers passing true must guarantee at least one
         * entry. On the true path subscriptionImage ends GONE when the provider has a subscription
         * and INVISIBLE otherwise, which overrides whatever onBindViewHolder set just before the
         * call.
         */
        @JvmStatic
        fun bindWhereToWatchInfo(
            binding: PortraitMovieShowCardBinding,
            item: VideoSong,
            freeWithProvider: Boolean
        ) {
            val whereToWatch = item.whereToWatch
            if (whereToWatch != null) {
                if (freeWithProvider) {
                    if (!whereToWatch[0].freeForAll)
                        binding.freeTag.visibility = View.VISIBLE
                    else {
                        binding.freeTag.visibility = View.GONE
                    }
                    val showSubscriptionIcon = whereToWatch[0].provider?.subscription == true
                    // The play icon is set, but the icon view itself stays hidden for subscription titles
                    if (showSubscriptionIcon) binding.subscriptionImage.setImageResource(R.drawable.ic_card_play)
                    binding.subscriptionImage.visibility =
                        if (showSubscriptionIcon) View.GONE else View.INVISIBLE
                } else {
                    binding.freeTag.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Inflating with attachToRoot false returns the card root itself rather than parent, which is
     * what the root casts below rely on.
     */
    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        val inflater=parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE)

        when (viewType) {
            0->{
                val view = (inflater as LayoutInflater)
                    .inflate(R.layout.search_widget_portrait_movie_show_card, parent, false)
                // missingId is advanced just before each lookup, so when one returns null the
                // exception below names that exact view; for example, if the free_tag lookup is
                // null the nested ifs fall through with missingId still equal to R.id.free_tag.
                var missingId = R.id.content_image_view
                val contentImage = c_2.q(view, R.id.content_image_view) as CustomImageView?
                if (contentImage != null) {
                    missingId = R.id.free_tag
                    val freeTag = c_2.q(view, R.id.free_tag) as TvCustomTextView?
                    if (freeTag != null) {
                        missingId = R.id.iv_corner_shadow
                        val cornerShadow = c_2.q(view, R.id.iv_corner_shadow) as AppCompatImageView?
                        if (cornerShadow != null) {
                            missingId = R.id.live_tag
                            val liveTag = c_2.q(view, R.id.live_tag) as TvCustomTextView?
                            if (liveTag != null) {
                                missingId = R.id.ll_content_image
                                val contentImageLayout = c_2.q(view, R.id.ll_content_image) as LinearLayout?
                                if (contentImageLayout != null) {
                                    // The inflated root must be a MaterialCardView, or this cast
                                    // throws ClassCastException.
                                    val cardView = view as MaterialCardView
                                    missingId = R.id.shape_focus
                                    val shapeFocus: View? = c_2.q(view, R.id.shape_focus)
                                    if (shapeFocus != null) {
                                        missingId = R.id.shimmer_card
                                        val shimmerCard = c_2.q(view, R.id.shimmer_card) as RelativeLayout?
                                        if (shimmerCard != null) {
                                            missingId = R.id.subscription_image_view
                                            val subscriptionImage =
                                                c_2.q(view, R.id.subscription_image_view) as AppCompatImageView?
                                            if (subscriptionImage != null) {
                                                missingId = R.id.tv_title
                                                val title = c_2.q(view, R.id.tv_title) as TvCustomTextView?
                                                if (title != null) {
                                                    // cardView fills two slots of the binding, the first
                                                    // and the seventh constructor arguments.
                                                    val multiLayoutBinding = MultiLayoutBinding2(
                                                        cardView, contentImage, freeTag, cornerShadow, liveTag,
                                                        contentImageLayout, cardView, shapeFocus, shimmerCard,
                                                        subscriptionImage, title
                                                    )
                                                    return CardViewHolder(this, multiLayoutBinding)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null, because the innermost successful
                // branch returns before getting here.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                // Mode 1 leaves the view lookup to PortraitMovieShowCardBinding.inflate and wraps
                // the result in a SubscriptionHolder.
                val coachMarkBinding =
                    PortraitMovieShowCardBinding.inflate(inflater as LayoutInflater,parent)
                return SubscriptionHolder(this, coachMarkBinding)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        when (viewType) {
            0 -> {
                // A holder of the wrong type or a null item is skipped without error, so the
                // recycled views keep showing the previous item.
                if (viewHolder is CardViewHolder && item != null) {
                    val  binding = viewHolder.binding
                    if (item is Rank) {
                        val rank = item
                        // Dummy ranks show startGuideline and stop taking focus, then skip the
                        // text, image, badge and listener setup, so a recycled holder keeps its
                        // earlier title and poster.
                        if (rank.isDummyCard) {
                            binding.startGuideline.visibility = View.VISIBLE
                            binding.footerView.isFocusable = false
                        } else {
                            binding.startGuideline.visibility = View.GONE
                            binding.footerView.isFocusable = true
                            // The movie or show name wins over the sport name; if both are null or
                            // empty, the text is set to an empty string so a reused view does not
                            // show a stale title.
                            val name: String? =
                                rank.movieShowInfo?.name ?: rank.sport?.name
                            (binding.listView as TvCustomTextView).text =
                                if (!name.isNullOrEmpty()) name else ""
                            // The poster follows the same precedence; a blank URL clears the
                            // drawable instead of loading one, so a reused card loses its old
                            // image.
                            val posterUrl: String? =
                                rank.movieShowInfo?.posters?.firstOrNull() ?: rank.sport?.posters?.firstOrNull()
                            if (posterUrl.isNullOrBlank()) {
                                (binding.firstButton as CustomImageView).setImageDrawable(null)
                            } else {
                                ImageLoader.loadPortraitCard(posterUrl,binding.firstButton as CustomImageView)
                            }
                            binding.subtitleText.visibility = View.GONE
                            val whereToWatch = rank.movieShowInfo?.whereToWatch
                            if (whereToWatch != null) {
                                // The content type is matched case-insensitively, so "Show" or
                                // "SHOW" also hides titleText with no badge evaluation; when
                                // whereToWatch is null, none of the badge views are touched at
                                // all.
                                if ("show".equals(rank.content_type, true))
                                    binding.titleText.visibility = View.GONE
                                else if (ContentMetadataFormatter.isFreeWithProvider(whereToWatch)) {
                                    bindWatchBadge(
                                        binding,
                                        whereToWatch,
                                        true
                                    )
                                } else {
                                    bindWatchBadge(
                                        binding,
                                        whereToWatch,
                                        false
                                    )
                                }
                            }
                            // Attached on every non-dummy bind; the 0 here marks the Rank path,
                            // while search results pass 1.
                            binding.footerView.onFocusChangeListener = ContentFocusListener(binding, 0)
                        }
                    }
                    else if (item is SearchResult) {
                        val searchResult = item
                        binding.footerView.isFocusable = true
                        val name = searchResult.name
                        (binding.listView as TvCustomTextView).text =  name ?: ""
                        // Poster precedence for search results is the first poster, then the first
                        // backdrop URL, and otherwise a cleared image.
                        if (!searchResult.posters.isNullOrEmpty()) {
                            ImageLoader.loadPortraitCard(
                                searchResult.posters?.get(0),
                                binding.firstButton as CustomImageView
                            )
                        } else if (!searchResult.backdrops.isNullOrEmpty()) {
                            val backdrops: List<Backdrop>? = searchResult.backdrops
                            ImageLoader.loadPortraitCard(
                                backdrops?.get(0)?.url,
                                binding.firstButton as CustomImageView
                            )
                        } else {
                            (binding.firstButton as CustomImageView).setImageDrawable(null)
                        }
                        binding.subtitleText.visibility = View.GONE
                        val whereToWatch = searchResult.whereToWatch
                        if (whereToWatch != null) {
                            if ("show".equals(searchResult.content_type, true))
                                binding.titleText.visibility = View.GONE
                            else if (ContentMetadataFormatter.isFreeWithProvider(whereToWatch)) {
                                bindWatchBadge(
                                    binding,
                                    whereToWatch,
                                    true
                                )
                            } else {
                                bindWatchBadge(
                                    binding,
                                    whereToWatch,
                                    false
                                )
                            }
                        }
                        binding.footerView.onFocusChangeListener = ContentFocusListener(binding,1)
                    }
                }
            }
            else -> {
                if (viewHolder is SubscriptionHolder && item != null) {
                    // Any item that is not a VideoSong leaves all views unchanged but still gets
                    // the focus listener at the end.
                    val videoSong = item as? VideoSong
                    val binding = viewHolder.binding
                    if (videoSong != null) {
                        binding.titleText.text = videoSong.name ?: ""
                    }
                    if (videoSong != null) {
                        val posterUrl: String? = videoSong.posters?.firstOrNull()
                        if (!posterUrl.isNullOrBlank()) {
                            ImageLoader.loadPortraitCard(posterUrl, binding.posterImage)
                        } else {
                            binding.posterImage.setImageDrawable(null)
                        }
                    }
                    if (videoSong != null) {
                        binding.subtitleText.visibility = View.GONE
                        val whereToWatch = videoSong.whereToWatch
                        if (whereToWatch != null) {
                            val subscriptionImage = binding.subscriptionImage
                            // An empty list or a provider without a subscription gives INVISIBLE.
                            // A subscription provider starts from GONE and switches to a VISIBLE
                            // premium badge only when fromUserSubscription is present and not
                            // active. It stays GONE, with the play icon set, when the subscription
                            // is active, and stays GONE unchanged when fromUserSubscription is
                            // null.
                            if (whereToWatch.isNotEmpty()) {
                                if (whereToWatch[0].provider?.subscription == true) {
                                    var iconVisibility = View.GONE
                                    val fromUserSubscription = whereToWatch[0].fromUserSubscription
                                    if (fromUserSubscription != null) {
                                        // Subscribed users get the (hidden) play icon, others a visible premium badge
                                        if (UserSubscriptions.isActive(fromUserSubscription)) {
                                            subscriptionImage.setImageResource(R.drawable.ic_card_play)
                                        } else {
                                            subscriptionImage.setImageResource(R.drawable.ic_premium)
                                            iconVisibility = View.VISIBLE
                                        }
                                    }
                                    subscriptionImage.visibility = iconVisibility
                                } else {
                                    subscriptionImage.visibility = View.INVISIBLE
                                }
                            } else {
                                subscriptionImage.visibility = View.INVISIBLE
                            }
                            // This call runs after the icon rules above, and on the true path it
                            // rewrites the subscriptionImage visibility to GONE or INVISIBLE. A
                            // premium badge therefore stays visible only when isFreeWithProvider
                            // is false, and the true path also requires the list to be non-empty.
                            if (ContentMetadataFormatter.isFreeWithProvider(whereToWatch)) {
                                bindWhereToWatchInfo(binding, videoSong, true)
                            } else {
                                bindWhereToWatchInfo(binding, videoSong, false)
                            }
                        }
                    }
                    // Set for every non-null item that reaches a SubscriptionHolder, whether or
                    // not it is a VideoSong.
                    binding.cardView.onFocusChangeListener = FocusChangeDispatcher(binding, 13)
                }
            }
        }
    }

    /**
     * Nothing is released here; each bind instead overwrites or clears the images and visibilities
     * that it manages.
     */
    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {

    }
}
