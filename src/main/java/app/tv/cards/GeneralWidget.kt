/*
 * Binds leanback row items to one of two layouts, chosen once per presenter by viewType: portrait
 * movie, show and sport cards for 0, and a post-expiry renewal banner for any other value.
 * onCreateViewHolder inflates the layout for that type and wraps it in a holder built with this
 * presenter, which bind code later reaches as owner. onBindViewHolder then fills the card from a
 * Rank or MediaTitle (title, poster, channel numbers, live tag, subscription icon), or fills the
 * banner text from PostExpiryRenewalDetails. On cards the subscription icon is set first and a
 * bind...Badges call runs after it, so for free content those methods decide the final icon and
 * the free tag. Focus handling goes to listeners attached at the end of each bind.
 */
package app.tv.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.Presenter
import androidx.lifecycle.ViewModelProvider
import app.device.isFireTv
import app.device.isJioTv
import app.di2.AppPackageHelper
import app.metadata.ContentMetadataFormatter
import app.metadata.ImageLoader
import app.model.MediaTitle
import app.model.PostExpiryRenewalDetails
import app.model.Rank
import app.model.WhereToWatch
import app.util3.MiscUtils
import app.viewmodel.ContentViewModel
import com.htlabs.fenvivan.R
import app.binding.PortraitMovieShowCardBinding as SeeAllPortraitMovieShowCardBinding
import com.htlabs.fenvivan.databinding.WidgetPostExpiryRenewBinding

// viewType 0 shows portrait movie/show cards; any other value shows the post-expiry renewal widget.
class GeneralWidget @JvmOverloads constructor(
    @JvmField
    val fragment: RowsSupportFragment? = null, val viewType: Int = 1
) : Presenter() {
    /**
     * Activity-scoped ContentViewModel. It stays null when no fragment is given, the fragment has
     * no activity, or the activity is finishing.
     */
    @JvmField
    var viewModel: ContentViewModel? = null
    init {
        // The activity null check comes before requireActivity(), which throws on a detached
        // fragment. ViewModelProvider on the activity returns the instance shared by everything in
        // that activity that asks for the same class.
        if(fragment!=null && fragment.activity!=null && !fragment.requireActivity().isFinishing()) {
            viewModel = ViewModelProvider(fragment.requireActivity()).get(ContentViewModel::class.java)
        }
    }
    /**
     * The layout depends only on the constructor's viewType, never on the item, so one presenter
     * instance always produces one kind of holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup?): Presenter.ViewHolder {

        return when (viewType) {
            0 -> {
                // The inflater is taken from the parent's context, so the card inflates with that
                // context's theme.
                val inflater = parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val binding = SeeAllPortraitMovieShowCardBinding.inflate(inflater, parent)
                // The holder keeps this presenter so bind code can call the badge methods through
                // owner.
                ItemOwnerHolder(this, binding)
            }
            else -> {
                val inflater = parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // attachToRoot is false because the row's list adds the view itself. The inflated
                // root is then wrapped with the generated binding.
                val binding = WidgetPostExpiryRenewBinding.bind(inflater.inflate(R.layout.widget_post_expiry_renew, parent, false))

                MediaItemHolder(this, binding)
            }
        }
    }
    /**
     * The path is chosen by viewType and then by the item's class. viewType 0 handles only Rank
     * and MediaTitle and needs an ItemOwnerHolder; other types need a MediaItemHolder. Items of
     * any other class leave the view as it was.
     */
    override fun onBindViewHolder(vh: Presenter.ViewHolder?, item: Any?) {
        when (viewType) {
            0 -> {
                when (item) {
                    is Rank -> if (vh is ItemOwnerHolder) {
                        val holder = vh
                        if (item != null) {
                            val owner = holder.owner
                            val binding = holder.binding
                            val whereToWatch = item.movieShowInfo
                            // ✅ Handle Dummy Cards
                            if (item.isDummyCard) {
                                // A dummy card shows only the shimmer placeholder and cannot take
                                // focus, so navigation skips it. Nothing else on the card is
                                // touched, and that includes the focus listener.
                                binding.shimmerCard.visibility = View.VISIBLE
                                binding.cardContainer.isFocusable = false
                            } else {
                                // Real Card Content
                                with(binding) {
                                    shimmerCard.visibility = View.GONE
                                    cardContainer.isFocusable = true
                                    // Channel numbers are written only when neither isFireTv() nor
                                    // isJioTv is true; otherwise tvChannelNo keeps its layout
                                    // text. Example: dthChannelNumbers [101, 205] becomes "101 |
                                    // 205", and a null or empty list gives "".
                                    if(!(AppPackageHelper.getInstance().context.isFireTv() || isJioTv)) {
                                        tvChannelNo.text = if (item.movieShowInfo?.dthChannelNumbers?.isNotEmpty() == true) item.movieShowInfo?.dthChannelNumbers?.joinToString(
                                            " | ") { "$it" } else ""
                                    }
                                    // The title falls back from the movie or show name to the
                                    // sport name, then to an empty string.
                                    tvTitle.text = item.movieShowInfo?.name ?: item.sport?.name ?: ""
                                    // Load poster image
                                    val posterUrl = item.movieShowInfo?.posters?.firstOrNull() ?: item.sport?.posters?.firstOrNull()
                                    // A missing or blank URL clears the image, so a recycled card
                                    // does not keep the previous poster.
                                    if (!posterUrl.isNullOrBlank()) {
                                        ImageLoader.loadPortraitCard(posterUrl, contentImageView)
                                    } else {
                                        contentImageView.setImageDrawable(null)
                                    }
                                    // whereToWatch here is the item's movieShowInfo. A null value
                                    // means the Rank describes a sport, which the else branch
                                    // handles.
                                    if (whereToWatch != null) {
                                        liveTag.visibility= View.GONE
                                        val whereToWatchList = whereToWatch.whereToWatch

                                        // With a null list, neither the subscription icon nor the
                                        // badges change.
                                        if (whereToWatchList != null) {
                                            // Icon states: an empty list or a first provider
                                            // without subscription gives INVISIBLE, which keeps
                                            // its space. A subscription provider with no
                                            // fromUserSubscription gives GONE. Otherwise
                                            // MiscUtils.parseBoolean chooses between the play
                                            // icon, hidden, and the premium icon, shown.
                                            if (whereToWatchList.isEmpty()) {
                                                subscriptionImageView.visibility = View.INVISIBLE
                                            } else if (whereToWatchList[0].provider?.subscription == true) {
                                                if (whereToWatchList[0].fromUserSubscription != null) {
                                                    if (MiscUtils.parseBoolean(whereToWatchList[0].fromUserSubscription)) {
                                                        subscriptionImageView.setImageResource(R.drawable.ic_card_play)
                                                        subscriptionImageView.visibility = View.GONE
                                                    } else {
                                                        subscriptionImageView.setImageResource(R.drawable.ic_premium)
                                                        subscriptionImageView.visibility = View.VISIBLE
                                                    }
                                                } else {
                                                    subscriptionImageView.visibility = View.GONE
                                                }
                                            } else {
                                                subscriptionImageView.visibility = View.INVISIBLE
                                            }
                                            // The content type comparison ignores case, so "Show"
                                            // also matches. The badge call that follows can
                                            // overwrite the icon set above: with isFree true and a
                                            // subscription provider, the card ends with the play
                                            // icon hidden even if the premium icon was just shown.
                                            if ("show".equals(whereToWatch.contentType, true)) {
                                                // isFreeEpisodes decides whether the
                                                // one-free-episode tag may appear. Every other
                                                // content type goes to isFreeWithProvider and the
                                                // movie badges.
                                                if (ContentMetadataFormatter.isFreeEpisodes(content = whereToWatch))
                                                    owner.bindEpisodeBadges(this, whereToWatch.whereToWatch, true)
                                                else owner.bindEpisodeBadges(this,whereToWatch.whereToWatch,false)
                                            } else if (ContentMetadataFormatter.isFreeWithProvider(whereToWatch.whereToWatch)) {
                                                owner.bindMovieBadges(this, item, true)
                                            } else {
                                                owner.bindMovieBadges(this, item, false)
                                            }
                                        }
                                    } else {
                                        // Sport cards carry their own where-to-watch data and live state
                                        val sport = item.sport
                                        // A Rank with neither movieShowInfo nor sport keeps all
                                        // badge views as they were.
                                        if (sport != null) {
                                            val sportWhereToWatch = sport.whereToWatch
                                            // The fromUserSubscription rules match the movie path,
                                            // but for sports the provider's subscription flag is
                                            // not checked.
                                            if (!sportWhereToWatch.isNullOrEmpty()) {
                                                if (sportWhereToWatch[0].fromUserSubscription != null) {
                                                    if (MiscUtils.parseBoolean(sportWhereToWatch[0].fromUserSubscription)) {
                                                        subscriptionImageView.setImageResource(R.drawable.ic_card_play)
                                                        subscriptionImageView.visibility = View.GONE
                                                    } else {
                                                        subscriptionImageView.setImageResource(R.drawable.ic_premium)
                                                        subscriptionImageView.visibility = View.VISIBLE
                                                    }
                                                } else {
                                                    subscriptionImageView.visibility = View.GONE
                                                }
                                            }
                                            // Sports never show the free tag. The live tag needs
                                            // both the LIVE_SPORT category and isLiveMatch ==
                                            // true, so a null isLiveMatch counts as not live.
                                            freeTag.visibility = View.GONE
                                            liveTag.visibility = if (sport.sportsCategory == "LIVE_SPORT" && sport.isLiveMatch == true) View.VISIBLE else View.GONE
                                        }
                                    }
                                    // A new listener is attached on every bind, so focus handling
                                    // sees the current item rather than one from an earlier use of
                                    // this recycled view.
                                    cardContainer.onFocusChangeListener = FocusListener(binding, item, owner)
                                }
                            }
                        }
                    }

                    is MediaTitle -> {
                        // ✅ Bind real MediaTitle data
                        if (vh is ItemOwnerHolder) {
                            val holder = vh
                            val owner = holder.owner
                            val binding = holder.binding
                            // MediaTitle items have no dummy state, so the card is always made
                            // focusable; the shimmer view is not touched on this path.
                            binding.cardContainer.isFocusable = true
                            if(!(AppPackageHelper.getInstance().context.isFireTv() || isJioTv)) {
                                // The device check is the same as on the Rank path, but here each
                                // number gets a leading space, so [101, 205] becomes " 101 |
                                // 205".
                                binding.tvChannelNo.text = if (item.dthChannelNumbers?.isNotEmpty() == true) item.dthChannelNumbers?.joinToString(
                                    " | ") { " $it" } else ""
                            }
                            binding.tvTitle.text = item.name.orEmpty()
                            // When the posters list is null or empty, the image view is
                            // cleared.
                            if (!item.posters.isNullOrEmpty()) {
                                val posterUrl = item.posters?.get(0)
                                if (!posterUrl.isNullOrBlank()) {
                                    ImageLoader.loadPortraitCard(posterUrl, binding.contentImageView)
                                } else {
                                    binding.contentImageView.setImageDrawable(null)
                                }
                            } else {
                                binding.contentImageView.setImageDrawable(null)
                            }
                            // MediaTitle cards never show the live tag.
                            binding.liveTag.visibility = View.GONE
                            if (item.whereToWatch != null) {
                                // Unlike the Rank path, an empty list and a first provider without
                                // subscription both fall into the same INVISIBLE branch below.
                                if (item.whereToWatch?.isNotEmpty() == true && item.whereToWatch?.get(0)?.provider?.subscription == true
                                ) {
                                    if (item.whereToWatch?.get(0)?.fromUserSubscription != null) {
                                        if (MiscUtils.parseBoolean(item.whereToWatch?.get(0)?.fromUserSubscription)) {
                                            binding.subscriptionImageView.setImageResource(R.drawable.ic_card_play)
                                            binding.subscriptionImageView.visibility = View.GONE
                                        } else {
                                            binding.subscriptionImageView.setImageResource(R.drawable.ic_premium)
                                            binding.subscriptionImageView.visibility = View.VISIBLE
                                        }
                                    } else {
                                        binding.subscriptionImageView.visibility = View.GONE
                                    }
                                } else {
                                    binding.subscriptionImageView.visibility = View.INVISIBLE
                                }
                                // ✅ Badge logic — same as Rank-based one
                                if ("show".equals(item.content_type, true)) {
                                    // Shows always get the episode badges here. For other types an
                                    // empty list skips the badges entirely, and bindSeriesBadges
                                    // is used because the item is a MediaTitle, not a Rank.
                                    if (ContentMetadataFormatter.isFreeEpisodes(mediaTitle = item))
                                        owner.bindEpisodeBadges(binding, item.whereToWatch, true)
                                    else owner.bindEpisodeBadges(binding, item.whereToWatch, false)
                                } else {
                                    val whereToWatchList = item.whereToWatch
                                    if (!whereToWatchList.isNullOrEmpty()) {
                                        if (ContentMetadataFormatter.isFreeWithProvider(
                                                whereToWatchList

                                            )
                                        ) {
                                            owner.bindSeriesBadges(binding, item, true)
                                        } else {
                                            owner.bindSeriesBadges(binding, item, false)
                                        }
                                    }
                                }
                            }
                            // ✅ Reuse same listener logic
                            val focusListener = FocusListener(binding, item, owner)
                            binding.cardContainer.onFocusChangeListener = focusListener
                        }
                    }
                }
            }
            else -> {
                if (vh is MediaItemHolder) {
                    // The focus listener is attached even when the item is not
                    // PostExpiryRenewalDetails; in that case the text views keep their earlier
                    // content.
                    val inlineBanner = item
                    val mediaData = vh.mediaData
                    if (inlineBanner is PostExpiryRenewalDetails) {
                        // Populate TextViews
                        val mediTitle = inlineBanner.inlineBannerData
                        // The header and both paragraphs fall back to "" when the banner data or
                        // the field is null.
                        mediaData.tvHeader.text = mediTitle?.header ?: ""
                        mediaData.tvParaP1.text = mediTitle?.paraP1 ?: ""
                        // Null or empty highlight text hides the view instead of showing a blank
                        // line.
                        if (mediTitle?.higlightText.isNullOrEmpty()) {
                            mediaData.tvHighlightText.visibility = View.GONE
                        } else {
                            mediaData.tvHighlightText.text = mediTitle?.higlightText
                        }
                        mediaData.tvParaP2.text = mediTitle?.paraP2 ?: ""
                    }
                    val owner = vh.owner
                    val focusHighlightListener = FocusHighlightListener(
                        0, mediaData, owner
                    )
                    mediaData.root.onFocusChangeListener = focusHighlightListener
                }
            }
        }
    }
    /**
     * Nothing is cleared on unbind, so each bind must overwrite every view state it relies on.
     */
    override fun onUnbindViewHolder(vh: Presenter.ViewHolder?) {
    }
    /**
     * Runs after the icon logic in onBindViewHolder and can override it. With isFree true, the
     * free tag shows unless the first entry's freeForAll is true, and null counts as not true. A
     * subscription first provider then switches the icon to play and hides it. With isFree false,
     * only the tag is hidden and the icon is left alone.
     */
    fun bindMovieBadges(binding: SeeAllPortraitMovieShowCardBinding, item: Rank, isFree: Boolean) {
        // A Rank without where-to-watch data leaves both the tag and the icon untouched.
        if (item.movieShowInfo?.whereToWatch == null) return
        val freeTag = binding.freeTag
        val freeText = binding.root.context.getString(R.string.free)

        if (isFree) {
            val contentItem = item.movieShowInfo?.whereToWatch
            // Example: isFree true with freeForAll false or null shows the "free" string;
            // freeForAll true hides the tag.
            if (contentItem?.get(0)?.freeForAll != true) {
                freeTag.text = freeText
                freeTag.visibility = View.VISIBLE
            } else{
                freeTag.visibility = View.GONE
            }
            val isSubscription = item.movieShowInfo?.whereToWatch?.get(0)?.provider?.subscription == true
            if (isSubscription) {
                binding.subscriptionImageView.setImageResource(R.drawable.ic_card_play)
                binding.subscriptionImageView.visibility = View.GONE
            } else {
                binding.subscriptionImageView.visibility = View.INVISIBLE
            }
        } else {
            freeTag.visibility = View.GONE
        }
    }
    /**
     * Same rules as bindMovieBadges, but read from the MediaTitle's own whereToWatch list. Its
     * only caller reaches it with a non-empty list.
     */
    fun bindSeriesBadges(binding: SeeAllPortraitMovieShowCardBinding, item: MediaTitle, isFree: Boolean) {
        if (item.whereToWatch == null) return

        val freeTag = binding.freeTag
        val freeString = binding.root.context.getString(R.string.free)

        if (isFree) {
            val contentItem = item.whereToWatch
            if (contentItem?.get(0)?.freeForAll != true) {
                freeTag.text = freeString
                freeTag.visibility = View.VISIBLE
            } else {
                freeTag.visibility = View.GONE
            }
            val isSubscription = item.whereToWatch?.get(0)?.provider?.subscription == true
            if (isSubscription) {
                binding.subscriptionImageView.setImageResource(R.drawable.ic_card_play)
                binding.subscriptionImageView.visibility = View.GONE
            } else {
                binding.subscriptionImageView.visibility = View.INVISIBLE
            }
        } else {
            freeTag.visibility = View.GONE
        }
    }
    /**
     * Episode variant, used for shows on both the Rank and MediaTitle paths. It takes the list
     * directly and uses the one_free_episode string, and otherwise applies the same freeForAll and
     * subscription rules to the first entry.
     */
    fun bindEpisodeBadges(
        binding: SeeAllPortraitMovieShowCardBinding,
        item : List<WhereToWatch>?,
        isFree: Boolean
    ) {
        // A null list leaves the card unchanged.
        if (item == null) return
        val freeTag= binding.freeTag
        val freeString = binding.root.context.getString(R.string.one_free_episode)
        if (isFree) {
            if ((item)[0].freeForAll != true) {
                freeTag.text = freeString
                freeTag.visibility = View.VISIBLE
            } else {
                freeTag.visibility = View.GONE
            }

            val isSubscription = (item)[0].provider?.subscription == true
            if (isSubscription) {
                binding.subscriptionImageView.setImageResource(R.drawable.ic_card_play)
                binding.subscriptionImageView.visibility = View.GONE
            } else {
                binding.subscriptionImageView.visibility = View.INVISIBLE
            }
        } else {
            freeTag.visibility = View.GONE
        }
    }
}
