/*
 * Binds Leanback row cards for episodes, where each item is expected to be a Rank and a Rank
 * flagged as a dummy card shows a shimmer placeholder instead of content. For a real Rank with an
 * episode, onBindViewHolder fills the title, the season and episode labels, a reformatted air date
 * and an image. It then sets the subscription badge from the show's first where-to-watch entry,
 * and the live and free tags from the first playback detail combined with the login, subscription
 * and trial values read through k0_2. Most labels are hidden first and shown only when their data
 * is present, because recycled holders keep the state of their last bind.
 */
package app.tv.cards

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.Presenter
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import app.binding.CardBinding
import app.metadata.ImageLoader
import app.model.Episode
import app.model.Rank
import app.util3.MiscUtils
import app.viewmodel.ContentViewModel
import java.text.SimpleDateFormat

class EpisodeCardPresenter(fragment: RowsSupportFragment?) : Presenter() {

    /**
     * Resolved once at construction and stays null when the fragment is null, has no activity, or
     * its activity is finishing.
     */
    @JvmField
    var viewModel: ContentViewModel? = null

    /**
     * Scoping the ViewModelProvider to the activity returns the instance shared with everything
     * else using that activity.
     */
    init {
        if (fragment?.activity != null && fragment.requireActivity().isFinishing.not())
            viewModel =
                ViewModelProvider(fragment.requireActivity())[ContentViewModel::class.java]
    }

    /**
     * Keeps the presenter next to the binding so that bind code can hand the owning presenter to
     * FocusHandler.
     */
    class RowCardHolder(val owner: EpisodeCardPresenter, val binding: CardBinding) :
        ViewHolder(binding.root)

    @SuppressLint("SimpleDateFormat")
    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        /**
         * If parent is null, the safe calls yield null and the cast to LayoutInflater throws.
         */
        val inflater = parent?.context?.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        /**
         * attachToRoot is false because the Leanback row adds the returned view itself.
         */
        val view =
            inflater.inflate(R.layout.widget_landscape_episode_card, parent, false)
        return RowCardHolder(this, CardBinding.bind(view))
    }

    @SuppressLint("SuspiciousIndentation", "SimpleDateFormat")
    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        if (viewHolder is RowCardHolder) {
            val binding: CardBinding = viewHolder.binding
            // A dummy card is never made focusable and gets no new focus listener, so only the
            // shimmer shows.
            val isDummyCard = item is Rank && item.isDummyCard
            if (isDummyCard) {
                binding.shimmerCard.visibility = View.VISIBLE
                binding.root.isFocusable = false
            } else {
                binding.shimmerCard.visibility = View.GONE
                binding.root.isFocusable = true
                // An item that is not a Rank gets the shimmer hidden and focus enabled, but no
                // content is bound.
                val rank = item as? Rank
                rank?.let {
                    val ep = it.episode
                    ep?.let {

                        binding.tvEpisodeTitle.text = ep.name

                        // With season 2 and episode 5, the labels read "SE2" and " : E5", which
                        // sit together as "SE2 : E5".
                        binding.seasonNo.visibility = View.GONE
                        binding.episodeNo.visibility = View.GONE
                        ep.seasonNumber?.let {
                            binding.seasonNo.text = "SE$it"
                            binding.seasonNo.visibility = View.VISIBLE
                        }
                        ep.episodeNumber?.let {
                            binding.episodeNo.text = " : E$it"
                            binding.episodeNo.visibility = View.VISIBLE
                        }

                        binding.airDate.visibility = View.GONE
                        // The input pattern expects an ISO-like timestamp with millis and a
                        // literal Z. If parsing fails, the label still becomes visible, showing
                        // only the bullet prefix.
                        if (!ep.airDate.isNullOrEmpty()) {
                            binding.airDate.text = " \u2022 " +
                                    ep.airDate?.let { dateString ->
                                        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                                        val outputFormat = SimpleDateFormat("dd MMM yyyy")

                                        val date = runCatching { inputFormat.parse(dateString) }.getOrNull()
                                        date?.let { outputFormat.format(it) } ?: ""
                                    }
                            binding.airDate.visibility = View.VISIBLE
                        }

                        // Only null is checked here, so an empty backdrop string is still passed
                        // to the loader instead of the poster.
                        if (ep.backdrop_url != null)
                            ImageLoader.loadPortraitCard(
                                ep.backdrop_url,
                                binding.contentImage
                            )
                        else
                            ImageLoader.loadPortraitCard(ep.posterUrl, binding.contentImage)

                        val show = ep.show
                        // INVISIBLE keeps the badge's layout space. It remains invisible when the
                        // show or its where-to-watch list is null.
                        binding.subscriptionImage.visibility = View.INVISIBLE
                        show?.whereToWatch?.let { whereToWatch ->
                            if (whereToWatch.isNotEmpty()) {
                                if (whereToWatch[0].provider?.subscription == true) {
                                    // For a subscription provider, the badge is hidden when
                                    // fromUserSubscription is null. When MiscUtils.parseBoolean
                                    // accepts it, the badge gets the play icon but is still
                                    // hidden. Any other non-null value shows the premium icon.
                                    binding.subscriptionImage.visibility =
                                        if (whereToWatch[0].fromUserSubscription != null) {
                                            if (whereToWatch[0].fromUserSubscription != null &&
                                                MiscUtils.parseBoolean(
                                                    whereToWatch[0]
                                                        .fromUserSubscription
                                                )
                                            ) {
                                                binding.subscriptionImage.setImageResource(R.drawable.ic_card_play)
                                                View.GONE
                                            } else {
                                                binding.subscriptionImage.setImageResource(R.drawable.ic_premium)
                                                View.VISIBLE
                                            }
                                        } else {
                                            View.GONE
                                        }
                                } else {
                                    binding.subscriptionImage.visibility = View.INVISIBLE
                                }
                            } else {
                                binding.subscriptionImage.visibility = View.INVISIBLE
                            }
                        }

                        binding.freeTag.visibility = View.GONE
                        // This runs only when playback details exist and are non-empty. A live
                        // first entry shows the live tag and keeps the free tag hidden.
                        if (ep.playback_details?.isNullOrEmpty() == false) {
                            // Only the first playback detail decides whether the episode is live
                            // or free.
                            val isLive = ep.playback_details?.get(0)?.isLive == true
                            if (isLive) {
                                binding.liveTag.visibility = View.VISIBLE
                            } else {
                                binding.liveTag.visibility = View.GONE
                                // For a user who is not logged in, the free tag simply mirrors
                                // isFreeEpisode.
                                val isUserLoggedIn = k0_2.p(
                                    "is_user_logged_in",
                                    false
                                )

                                if (!isUserLoggedIn) {
                                    if (isFreeEpisode(ep))
                                        binding.freeTag.visibility = View.VISIBLE
                                    else
                                        binding.freeTag.visibility = View.GONE
                                } else if (
                                    !k0_2.p(
                                        "is_user_subscribed",
                                        false
                                    )
                                ) {
                                    // A logged-in user who is not subscribed gets the same rule as
                                    // a guest.
                                    if (isFreeEpisode(ep))
                                        binding.freeTag.visibility = View.VISIBLE
                                    else
                                        binding.freeTag.visibility = View.GONE
                                } else {
                                    // The provider needs a subscription that the user's own plan does not cover
                                    val isAssetOutsideSubscription =
                                        k0_2.p(
                                            "is_user_subscribed",
                                            false
                                        ) && !show?.whereToWatch.isNullOrEmpty() && !show?.whereToWatch?.get(
                                            0
                                        )?.fromUserSubscription.isNullOrEmpty() && show?.whereToWatch?.get(0)?.fromUserSubscription?.toBoolean() != true
                                                && show?.whereToWatch?.get(0)?.provider?.subscription == true
                                    // For a subscribed user, the free tag can appear only through
                                    // one of these two clauses. For example, fromUserSubscription
                                    // "false" with a subscription provider makes
                                    // isAssetOutsideSubscription true. In every other case the
                                    // free tag stays hidden.
                                    if (isAssetOutsideSubscription ||
                                        (k0_2.p(
                                            "is_user_subscribed",
                                            false
                                        ) && k0_2.m(0, "trial_days_left") <= 0
                                                && k0_2.p(
                                            "is_free_trial_user",
                                            false
                                        ) &&
                                                !show?.whereToWatch?.getOrNull(0)?.fromUserSubscription.isNullOrEmpty() && show?.whereToWatch?.get(
                                            0
                                        )?.fromUserSubscription?.toBoolean() != true && show?.whereToWatch?.get(
                                            0
                                        )?.provider?.subscription == true)
                                    ) {
                                        if (isFreeEpisode(ep))
                                            binding.freeTag.visibility = View.VISIBLE
                                        else
                                            binding.freeTag.visibility = View.GONE
                                    }
                                }


                            }
                        }
                        // A new FocusHandler is installed on every real bind, so it always holds
                        // the rank currently shown in this recycled view.
                        binding.root.onFocusChangeListener =
                            FocusHandler(15, binding, rank, viewHolder.owner)

                    }
                }
            }
        }
    }

    /**
     * Nothing is released here, so the image, tags and focus listener stay in place until the next
     * bind overwrites them.
     */
    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {
    }

    /**
     * Returns false for null or empty playback details. Otherwise the result is true only when the
     * first entry's isFree is exactly true.
     */
    private fun isFreeEpisode(ep: Episode): Boolean {
        return !ep.playback_details.isNullOrEmpty() && ep.playback_details?.get(0)?.isFree == true
    }
}
