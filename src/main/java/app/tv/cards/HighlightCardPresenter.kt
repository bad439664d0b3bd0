/*
 * Shows Rank items as landscape cards in a Leanback row. onCreateViewHolder inflates the card
 * layout, checks that every required child view exists, and wraps them in an OtpFormViews held by
 * a LandscapeCardHolder. onBindViewHolder fills the name, description, channel numbers, poster,
 * subscription icon and badges. It uses the item's movieShowInfo first and falls back to its
 * sport, then attaches a FocusHandler to the card. The companion helpers set the free tag and
 * subscription icon from the first whereToWatch entry, and they run after the icon logic in
 * onBindViewHolder, so their settings win.
 */
package app.tv.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.Presenter
import com.bumptech.glide.c_2
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.widget.TvCustomTextView
import app.binding.OtpFormViews
import app.account.ContentHelper
import app.di2.AppPackageHelper
import app.metadata.ContentMetadataFormatter
import app.metadata.ImageLoader
import app.model.Rank
import app.util3.MiscUtils
import app.viewmodel.ContentViewModel
import androidx.lifecycle.ViewModelProvider
import app.model.WhereToWatch

/**
 * fragment may be null; in that case the presenter still builds cards, but viewModel is never set.
 */
class HighlightCardPresenter(@JvmField val fragment: RowsSupportFragment?) : Presenter() {

    /**
     * Null unless init found a live activity; otherwise it is the activity-scoped instance, shared
     * with anything else that asks ViewModelProvider for it on the same activity.
     */
    @JvmField
    var viewModel: ContentViewModel? = null

    init {
        // The activity is checked for null first because requireActivity throws
        // IllegalStateException when the fragment is not attached; a finishing activity is also
        // skipped.
        if (fragment != null && fragment.activity != null && !fragment.requireActivity().isFinishing) {
            val activity = fragment.requireActivity()
            viewModel = ViewModelProvider(activity)[ContentViewModel::class.java]
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup?): Presenter.ViewHolder {
        // parent must be non-null, because a null context makes the cast to the non-null
        // LayoutInflater type throw.
        val layoutInflater = parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false because the row's RecyclerView adds the returned view itself.
        val view = layoutInflater.inflate(R.layout.widget_sports_highlights_card, parent, false)
        // Look up every child view; the id of the first one missing is reported
        var id = R.id.content_image_view
        val contentImageView = c_2.q(view, R.id.content_image_view) as ShapeableImageView?
        if (contentImageView != null) {
            // id is advanced before each lookup, so on failure it names the view that was missing.
            // For example, if tv_meta_data is absent, id holds R.id.tv_meta_data when control
            // falls out of the nesting.
            id = R.id.free_tag
            val freeTag = c_2.q(view, R.id.free_tag) as TvCustomTextView?
            if (freeTag != null) {
                id = R.id.iv_corner_shadow
                val cornerShadow = c_2.q(view, R.id.iv_corner_shadow) as ShapeableImageView?
                if (cornerShadow != null) {
                    id = R.id.keypad_image_view
                    val keypadImageView = c_2.q(view, R.id.keypad_image_view) as AppCompatImageView?
                    if (keypadImageView != null) {
                        id = R.id.live_tag
                        val liveTag = c_2.q(view, R.id.live_tag) as TvCustomTextView?
                        if (liveTag != null) {
                            id = R.id.ll_content_image
                            val contentImageLayout = c_2.q(view, R.id.ll_content_image) as LinearLayout?
                            if (contentImageLayout != null) {
                                // The layout's root must be a MaterialCardView or this cast
                                // throws; the same card is passed in two constructor slots below.
                                val cardView = view as MaterialCardView
                                id = R.id.shape_focus
                                val shapeFocus = c_2.q(view, R.id.shape_focus) as View?
                                if (shapeFocus != null) {
                                    id = R.id.subscription_image_view
                                    val subscriptionImageView =
                                        c_2.q(view, R.id.subscription_image_view) as AppCompatImageView?
                                    if (subscriptionImageView != null) {
                                        id = R.id.tv_channel_no
                                        val channelNoText = c_2.q(view, R.id.tv_channel_no) as TvCustomTextView?
                                        if (channelNoText != null) {
                                            id = R.id.tv_meta_data
                                            val metaDataText = c_2.q(view, R.id.tv_meta_data) as TvCustomTextView?
                                            if (metaDataText != null) {
                                                id = R.id.tv_title
                                                val titleView = c_2.q(view, R.id.tv_title) as TvCustomTextView?
                                                if (titleView != null) {
                                                    // Arguments are positional, so their order must
                                                    // match the OtpFormViews constructor exactly.
                                                    val binding = OtpFormViews(cardView, contentImageView, freeTag,
                                                        cornerShadow, keypadImageView, liveTag, contentImageLayout,
                                                        cardView, shapeFocus, subscriptionImageView, channelNoText,
                                                        metaDataText, titleView)
                                                    return LandscapeCardHolder(this, binding)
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
        // This is reached only when one lookup returned null; getResourceName turns the numeric id
        // into its package:type/name form for the message.
        val message = "Missing required view with ID: " + view.resources.getResourceName(id)
        throw NullPointerException(message)
    }


    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?) {
        // Holders of any other type are ignored silently.
        val holder = viewHolder as? LandscapeCardHolder ?: return
        // A non-Rank item gives null here, so text and image are left untouched, but the focus
        // listener is still replaced with a null rank.
        val rankItem = item as? Rank
        val presenter = holder.presenter
        val binding = holder.binding
        val movieInfo = rankItem?.movieShowInfo


        rankItem?.let { rankingItem ->

            val rankingMovieShowInfo = rankingItem.movieShowInfo
            val sport = rankingItem.sport
            val contentType: String
            val keyName: String
            val language: String
            // movieShowInfo takes precedence; sport is used only when no movie info is present.
            if (rankingMovieShowInfo != null) {

                (binding.keypadView as TvCustomTextView).text = rankingMovieShowInfo.name
                contentType = rankingMovieShowInfo.contentType ?: ""
                keyName = rankingMovieShowInfo.whereToWatch?.firstOrNull()?.provider?.name ?: ""
                language = rankingMovieShowInfo.primaryLanguage?.name ?: ""

                // Empty parts keep their separators. For example, contentType "movie", language
                // "Hindi" and no provider give "movie • Hindi • ".
                val combinedString = contentType + " \u2022 " + language + " \u2022 " + keyName
                binding.descriptionText.text = combinedString


                // On these platforms the channel-number line is always blank.
                if (ContentHelper.isFireTv(AppPackageHelper.getInstance().context) ||
                    ContentHelper.isJioTv()) {
                    binding.priceText.text = ""
                } else {

                    // For example, channel numbers [101, 205] become "101 | 205"; a null list
                    // clears the text.
                    rankingMovieShowInfo.dthChannelNumbers?.let { dthChannelList ->
                        binding.priceText.text = dthChannelList.joinToString(" | ",
                            transform = { it.toString() })
                    }?: kotlin.run { binding.priceText.text = "" }
                }
            } else if (sport != null) {

                (binding.keypadView as TvCustomTextView).text = sport.name
                contentType = sport.contentType ?: ""
                keyName = sport.whereToWatch?.firstOrNull()?.provider?.name ?: ""
                language = sport.primaryLanguage?.name ?: ""

                val combinedString = contentType + " \u2022 " + language + " \u2022 " + keyName
                binding.descriptionText.text = combinedString
                // Sport cards never show channel numbers.
                binding.priceText.text = ""
            } else {
                (binding.keypadView as TvCustomTextView).text = ""
                binding.descriptionText.text = ""
            }
        }

        // Load image
        rankItem?.let { rankingItem ->
            if (movieInfo != null && movieInfo.backdrops?.isNotEmpty() == true) {
                ImageLoader.loadPortraitCard(ContentHelper.getMovieBackdropUrl(movieInfo),
                    binding.posterImage as ShapeableImageView)
            } else {
                rankingItem.sport?.let {
                    if (it.posters?.isNotEmpty() == true) {
                        ImageLoader.loadPortraitCard(ContentHelper.getSportBackdropUrl(it),
                            binding.posterImage as ShapeableImageView)
                    } else {
                        (binding.posterImage as ShapeableImageView).setImageDrawable(null)
                    }
                } ?: kotlin.run {
                    (binding.posterImage as ShapeableImageView).setImageDrawable(null)
                }
            }
        }

        // Badges come from the movie when present; the sport branch runs only when there is no
        // movie info.
        if (movieInfo != null) {

            // The subtitle line is always hidden for movie items.
            binding.subtitleText.visibility = View.GONE
            val whereToWatch = movieInfo.whereToWatch


            whereToWatch?.let { list ->

                val subscriptionView = binding.otpFieldOne as AppCompatImageView
                // Only the first whereToWatch entry is consulted. INVISIBLE keeps the icon's
                // layout space, while GONE removes it.
                if (list.isNotEmpty() && list[0].provider?.subscription == true) {
                    // Starts as GONE, so a missing fromUserSubscription hides the icon. A
                    // subscribed user gets the play image but it stays hidden; only the premium
                    // image is made visible.
                    var visibility = View.GONE
                    list[0].fromUserSubscription?.let { subscribed ->
                        if (MiscUtils.parseBoolean(subscribed)) {
                            subscriptionView.setImageResource(R.drawable.ic_card_play)
                        } else {
                            subscriptionView.setImageResource(R.drawable.ic_premium)
                            visibility = View.VISIBLE
                        }
                    }
                    subscriptionView.visibility = visibility
                } else {
                    subscriptionView.visibility = View.INVISIBLE
                }

                // "show" is matched ignoring case. Shows get episode badges; everything else gets
                // movie badges, with the free flag taken from the provider check.
                if (movieInfo.contentType?.equals("show", true) == true) {
                    val isEpisodeFree = ContentMetadataFormatter.isFreeEpisodes(content = movieInfo)
                    bindEpisodeBadges(binding, movieInfo.whereToWatch, isEpisodeFree)
                } else if (ContentMetadataFormatter.isFreeWithProvider(movieInfo.whereToWatch)) {
                    bindMovieBadges(binding, rankItem, true)
                } else {
                    bindMovieBadges(binding, rankItem, false)
                }
            }
        } else {
            // In the sport path the icon is updated only when whereToWatch has at least one entry;
            // otherwise it keeps its state from the previous bind.
            rankItem?.sport?.let { sport_ ->

                sport_.whereToWatch?.let {
                    if (it.isNotEmpty()) {
                        val subscriptionView = binding.otpFieldOne as AppCompatImageView
                        var visibility = View.GONE
                        it[0].fromUserSubscription?.let { subscribed ->
                            if (MiscUtils.parseBoolean(subscribed)) {
                                subscriptionView.setImageResource(R.drawable.ic_card_play)
                            } else {
                                subscriptionView.setImageResource(R.drawable.ic_premium)
                                visibility = View.VISIBLE
                            }
                        }
                        subscriptionView.visibility = visibility
                    }
                }
                // Sport cards never show the free tag.
                binding.titleText.visibility = View.GONE
                // The subtitle is shown only for category exactly "LIVE_SPORT" with isLiveMatch
                // true; a null isLiveMatch counts as false.
                binding.subtitleText.visibility =
                    if (sport_.sportsCategory == "LIVE_SPORT" && sport_.isLiveMatch == true) View.VISIBLE
                    else View.GONE
            }
        }


        (binding.otpFieldThree as MaterialCardView).setOnFocusChangeListener(
            FocusHandler(24, binding, rankItem, presenter))
    }


    /**
     * Nothing is released on unbind; views keep their content until the next bind overwrites it.
     */
    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder?) = Unit


    companion object {

        /**
         * Sets the free tag and subscription icon for a movie. It does nothing when rankItem, its
         * movie info or whereToWatch is null, and it reads only the first whereToWatch entry.
         */
        @JvmStatic
        fun bindMovieBadges(binding: OtpFormViews, rankItem: Rank?, isFree: Boolean) {
            rankItem?.movieShowInfo?.let { movieShowInfo ->
                val whereToWatch = movieShowInfo.whereToWatch ?: return
                val tagFreeText = binding.titleText
                if (isFree) {
                    // The tag appears only for content that is free but not freeForAll; content
                    // free for everyone gets no tag.
                    if (!whereToWatch[0].freeForAll) {
                        tagFreeText.text = binding.root.context.getString(R.string.free)
                        tagFreeText.visibility = View.VISIBLE
                    } else {
                        tagFreeText.visibility = View.GONE
                    }
                    val subscriptionView = binding.otpFieldOne as AppCompatImageView
                    // For a subscription provider the play image is set but kept GONE; otherwise
                    // the icon is INVISIBLE. Either way, this overrides the icon state set earlier
                    // in onBindViewHolder.
                    if (whereToWatch[0].provider?.subscription == true) {
                        subscriptionView.setImageResource(R.drawable.ic_card_play)
                        subscriptionView.visibility = View.GONE
                    } else {
                        subscriptionView.visibility = View.INVISIBLE
                    }
                } else {
                    // When isFree is false, the tag is hidden and the subscription icon is left as
                    // onBindViewHolder set it.
                    tagFreeText.visibility = View.GONE
                }
            }
        }


        /**
         * Does the same as bindMovieBadges but for shows: it takes the whereToWatch list directly
         * and shows the one-free-episode text instead of the free text.
         */
        @JvmStatic
        fun bindEpisodeBadges(binding: OtpFormViews,
                              whereToWatch: List<WhereToWatch>?,
                              isFree: Boolean) {
            // A null list leaves both the tag and the icon unchanged.
            whereToWatch ?: return
            val tagText = binding.titleText
            if (isFree) {
                if (!whereToWatch[0].freeForAll) {
                    tagText.text = binding.root.context.getString(R.string.one_free_episode)
                    tagText.visibility = View.VISIBLE
                } else {
                    tagText.visibility = View.GONE
                }
                val subscriptionView = binding.otpFieldOne as AppCompatImageView
                if (whereToWatch[0].provider?.subscription == true) {
                    subscriptionView.setImageResource(R.drawable.ic_card_play)
                    subscriptionView.visibility = View.GONE
                } else {
                    subscriptionView.visibility = View.INVISIBLE
                }
            } else {
                tagText.visibility = View.GONE
            }
        }
    }
}
