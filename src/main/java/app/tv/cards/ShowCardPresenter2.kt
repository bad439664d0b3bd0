/*
 * Binds Leanback cards for Rank items that carry either movie/show info or a sport entry, using
 * the ActivitySeeAllBinding layout inside a ProviderViewHolder. The poster is the first movie/show
 * poster, else the first sport poster, else it is cleared. When movie/show info exists it takes
 * priority: the live label is hidden, and if a where-to-watch list is present the badge is set
 * from its first entry. The rest then goes to the holder's bindEpisodeInfo for content type "show"
 * or bindMovieShowInfo otherwise, each with a free flag from ContentMetadataFormatter. A sport
 * entry sets the badge without the provider check and shows the live label only for a live sport
 * match.
 */
package app.tv.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.Presenter
import androidx.lifecycle.ViewModelProvider
import app.metadata.ContentMetadataFormatter
import app.metadata.ImageLoader
import app.model.Rank
import app.util3.MiscUtils
import app.viewmodel.ContentViewModel
import com.htlabs.fenvivan.R
import v4.ActivitySeeAllBinding

class ShowCardPresenter2(fragment: RowsSupportFragment?) : Presenter() {

    /**
     * Stays null unless the fragment has an activity that is not finishing.
     */
    @JvmField var viewModel: ContentViewModel? = null
    /**
     * Starts true and is cleared by the first onBindViewHolder call on this presenter.
     */
    private var firstBind: Boolean = true

    init {
        if (fragment?.activity != null && fragment.requireActivity().isFinishing.not())
            viewModel =
                ViewModelProvider(fragment.requireActivity())[ContentViewModel::class.java]
    }


    /**
     * A null parent makes the cast to LayoutInflater throw.
     */
    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        val inflater = parent?.context?.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        val binding = ActivitySeeAllBinding.inflate(inflater, parent)
        return ProviderViewHolder(this, binding)
    }


    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        if (viewHolder is ProviderViewHolder) {
            val rank = item as? Rank
            if (firstBind) {
                firstBind = false
            }
            val binding: ActivitySeeAllBinding = viewHolder.binding


            val movieShowInfo = rank?.movieShowInfo
            val highlights = rank?.sport
            rank?.let {
                // The non-null assertion holds because a non-empty posters list implies
                // movieShowInfo is non-null.
                if (movieShowInfo?.posters.isNullOrEmpty().not()) {
                    ImageLoader.loadPortraitCard(movieShowInfo!!.posters[0], binding.poster)
                } else {
                    // The empty-string fallback only satisfies the non-null parameter; the branch
                    // is reached only when posters is non-empty.
                    if (highlights?.posters.isNullOrEmpty().not()) {
                        ImageLoader.loadPortraitCard(
                            highlights?.posters?.get(0) ?: "",
                            binding.poster
                        )
                    } else {
                        // Clearing the drawable stops a recycled card from showing the previous
                        // item's poster.
                        binding.poster.setImageDrawable(null)
                    }
                }
            }

            if (movieShowInfo != null) {
                binding.liveLabel.visibility = View.GONE
                movieShowInfo.whereToWatch?.let {
                    if (it.isNotEmpty()) {
                        // A subscription provider with fromUserSubscription accepted by
                        // MiscUtils.parseBoolean gets the play icon but stays hidden. Any other
                        // non-null value shows the premium icon, and null hides the badge.
                        if (it[0].provider?.subscription == true) {
                            binding.subscriptionImage.visibility =
                                if (it[0].fromUserSubscription != null) {
                                    if (it[0].fromUserSubscription != null &&
                                        MiscUtils.parseBoolean(it[0].fromUserSubscription)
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

                    // The comparison ignores case, so "Show" and "SHOW" also take the episode
                    // path.
                    if ("show".equals(
                            movieShowInfo.contentType,
                            true
                        )
                    ) {
                        if (ContentMetadataFormatter.isFreeEpisodes(movieShowInfo)) {
                            viewHolder.bindEpisodeInfo(binding, movieShowInfo.whereToWatch, true)
                        } else {
                            viewHolder.bindEpisodeInfo(binding, movieShowInfo.whereToWatch, false)
                        }
                    } else {
                        // Any content type other than "show", such as a movie, is checked for
                        // being free with a provider instead.
                        if (ContentMetadataFormatter.isFreeWithProvider(movieShowInfo.whereToWatch))
                            viewHolder.bindMovieShowInfo(binding, rank, true)
                        else
                            viewHolder.bindMovieShowInfo(binding, rank, false)
                    }
                }
            } else if (rank != null) {
                if (highlights != null) {
                    highlights.whereToWatch?.let {
                        if (it.isNotEmpty()) {
                            // Unlike the movie/show path, the provider's subscription flag is not
                            // checked here, so any first entry with a non-null
                            // fromUserSubscription can show the premium badge.
                            binding.subscriptionImage.visibility =
                                if (it[0].fromUserSubscription != null) {
                                    if (it[0].fromUserSubscription != null &&
                                        MiscUtils.parseBoolean(
                                            it[0].fromUserSubscription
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
                        }
                    }
                    binding.categoryLabel.visibility = View.GONE
                    // Both conditions must hold: a LIVE_SPORT entry whose isLiveMatch is false or
                    // null keeps the label hidden.
                    binding.liveLabel.visibility = if (
                        highlights.sportsCategory == "LIVE_SPORT" &&
                        highlights.isLiveMatch == true
                    ) View.VISIBLE else View.GONE
                }
            }


            // The focus listener is replaced on every bind, and rank may be null when the item was
            // not a Rank.
            binding.card.setOnFocusChangeListener(
                FocusHandler(
                    23, binding, rank, this
                )
            )
        }

    }

    /**
     * Nothing is cleared on unbind, so the poster and listener persist until the holder is bound
     * again.
     */
    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {
    }

}
