/*
 * A Leanback presenter that creates and fills one of two TV card layouts, chosen once by
 * `cardType` in the constructor. Type 0 is a continue-watching card, bound from a `RankItem`
 * through `ContentCardHolder2`. Any other type is a portrait card, bound from a `MovieShowInfo`
 * through an `ItemHolder` wrapping `PortraitMovieShowCardBinding`. `onCreateViewHolder` inflates
 * the layout for the type, and `onBindViewHolder` sets title, image, subscription, free and live
 * badges, a focus listener and, for type 0, a progress bar with remaining-time text. The badge
 * helpers decide everything from the first `WhereToWatch` entry only.
 */
package app.tv.cards

import app.tv.cards.FocusHandler as CardFocusListener
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.Presenter
import app.account.ContentHelper
import app.binding.PortraitMovieShowCardBinding
import app.metadata.ContentMetadataFormatter
import app.metadata.ImageLoader
import app.model.MovieShowInfo
import app.model.RankItem
import app.model.WhereToWatch
import app.util3.MiscUtils
import app.viewmodel.ContentViewModel
import com.htlabs.fenvivan.R
import androidx.lifecycle.ViewModelProvider

class ContinueWatchingPresenter2 : Presenter {
    // 0 = continue-watching card, anything else = portrait movie/show card
    var cardType: Int = 1
    /**
     * Taken from a `ViewModelProvider` scoped to the host activity, so it is the same
     * `ContentViewModel` instance other holders of that activity get. It stays null when there is
     * no owner, the owner is detached, or the activity is finishing.
     */
    @JvmField
    var viewModel: ContentViewModel? = null

    /**
     * With no owner the presenter makes portrait cards and leaves `viewModel` null.
     */
    constructor() {
        cardType = 1
    }

    /**
     * Overloads are picked by static type: an argument typed as `RowsSupportFragment` goes to the
     * next constructor and gets continue-watching cards, while a plain `Fragment` gets portrait
     * cards.
     */
    constructor(owner: Fragment?) {
        cardType = 1
        // `activity` is checked before `requireActivity()` because `requireActivity()` throws
        // `IllegalStateException` on a detached fragment.
        if (owner != null && owner.activity != null && !owner.requireActivity().isFinishing) {
            val activity = owner.requireActivity()
            val factory = ViewModelProvider(activity)
            viewModel = factory.get(ContentViewModel::class.java)
        }
    }

    constructor(fragment: RowsSupportFragment?) {
        cardType = 0
        if (fragment != null && fragment.activity != null && !fragment.requireActivity().isFinishing) {
            val activity = fragment.requireActivity()
            val factory = ViewModelProvider(activity)
            viewModel = factory.get(ContentViewModel::class.java)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?): Presenter.ViewHolder {

        return when (cardType) {
            0 -> {
                // `attachToRoot` is false because the row's list adds the holder's view itself.
                val view: View = LayoutInflater.from(parent?.context).inflate(
                    R.layout.continue_watching_card_view,
                    parent,
                    false
                )
                ContentCardHolder2(view)
            }
            else -> {

                val inflater =
                    parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val binding = PortraitMovieShowCardBinding.inflate(inflater, parent)
                // The holder keeps this presenter so the bind step can reach `bindEpisodeBadges`
                // through `itemHolder.owner`.
                ItemHolder(this, binding)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?) {
        // Only the portrait branch fills this; an empty value means no poster was found.
        var backdrop = ""
        when (cardType) {
            0 -> {
                // A holder of the wrong type makes the bind return without touching any view.
                val cardHolder = viewHolder as? ContentCardHolder2 ?: return
                val rankItem = item as? RankItem
                // The flag makes a movie backdrop win over a sport poster. When neither is loaded
                // the image is cleared, so a recycled card never keeps the previous item's
                // picture.
                var imageLoaded = false

                // The title prefers the movie or show name, then the sport name, and is hidden
                // when the item has neither.
                if (rankItem != null) {
                    if (rankItem.movieShowInfo != null) {
                        cardHolder.titleText.text = rankItem.movieShowInfo!!.name
                        cardHolder.titleText.visibility = View.VISIBLE
                    } else if (rankItem.sport != null) {
                        cardHolder.titleText.text = rankItem.sport!!.name
                        cardHolder.titleText.visibility = View.VISIBLE
                    } else {
                        cardHolder.titleText.visibility = View.GONE
                    }

                    if (rankItem.movieShowInfo != null) {
                        // `isNullOrEmpty() == false` holds only when the backdrop list exists and
                        // has at least one entry.
                        if (rankItem.movieShowInfo!!.backdrops?.isNullOrEmpty() == false) {
                            ImageLoader.loadPortraitCard(
                                ContentHelper.getMovieBackdropUrl(rankItem.movieShowInfo!!),
                                cardHolder.contentImage
                            )
                            imageLoaded = true
                        }
                    }
                    if (!imageLoaded) {
                        if (rankItem.sport != null) {
                            // The sport's poster list only gates the load; the URL itself comes
                            // from `getSportBackdropUrl`.
                            if (rankItem.sport!!.posters?.isNullOrEmpty() == false) {
                                ImageLoader.loadPortraitCard(
                                    ContentHelper.getSportBackdropUrl(rankItem.sport!!),
                                    cardHolder.contentImage
                                )
                            } else {
                                cardHolder.contentImage.setImageDrawable(null)
                            }
                        } else {
                            cardHolder.contentImage.setImageDrawable(null)
                        }
                    }
                }
                val movieShowInfo = rankItem?.movieShowInfo
                val freeTag: View = cardHolder.freeTag
                val liveTag: View = cardHolder.liveTag
                val subscriptionIcon: ImageView = cardHolder.subscriptionIcon

                if (rankItem != null && movieShowInfo != null) {
                    // Movie and show cards never show the live tag.
                    liveTag.visibility = View.GONE

                    val whereToWatch = movieShowInfo.whereToWatch
                    if (whereToWatch != null) {
                        // The icon depends on the first entry. With a subscription provider,
                        // `fromUserSubscription` true shows `ic_play`, false shows
                        // `ic_card_premium`, and null hides it. Otherwise it becomes `INVISIBLE`,
                        // which keeps its layout space.
                        if (whereToWatch.isNotEmpty() &&
                            whereToWatch[0].provider?.subscription == true
                        ) {

                            if (whereToWatch[0].fromUserSubscription != null) {
                                if (MiscUtils.parseBoolean(whereToWatch[0].fromUserSubscription)) {
                                    subscriptionIcon.setImageResource(R.drawable.ic_play)
                                } else {
                                    subscriptionIcon.setImageResource(R.drawable.ic_card_premium)
                                }
                                subscriptionIcon.visibility = View.VISIBLE
                            } else {
                                subscriptionIcon.visibility = View.GONE
                            }
                        } else {
                            subscriptionIcon.visibility = View.INVISIBLE
                        }

                        // Shows never get the free tag. For movies, `updatePlayIcon` runs after
                        // the icon above and can replace it. For example, a premium icon becomes a
                        // visible `ic_play` when the movie is free with its provider and the
                        // provider is a subscription.
                        if ("show".equals(rankItem.movieShowInfo?.contentType, ignoreCase = true)) {
                            freeTag.visibility = View.GONE
                        } else {
                            if (ContentMetadataFormatter.isFreeWithProvider(rankItem.movieShowInfo!!.whereToWatch)) {
                                updatePlayIcon(cardHolder, rankItem, true)
                            } else {
                                updatePlayIcon(cardHolder, rankItem, false)
                            }
                        }
                    } else {
                        subscriptionIcon.visibility = View.INVISIBLE
                        freeTag.visibility = View.GONE
                    }
                } else if (rankItem != null) {
                    // Sports hide the free tag, and their subscription icon follows the same
                    // `fromUserSubscription` rule as movies.
                    val sport = rankItem.sport
                    if (sport != null) {
                        val whereToWatch = sport.whereToWatch
                        if (whereToWatch != null && whereToWatch.isNotEmpty()) {
                            if (whereToWatch[0].fromUserSubscription != null) {
                                if (MiscUtils.parseBoolean(whereToWatch[0].fromUserSubscription)) {
                                    subscriptionIcon.setImageResource(R.drawable.ic_play)
                                } else {
                                    subscriptionIcon.setImageResource(R.drawable.ic_card_premium)
                                }
                                subscriptionIcon.visibility = View.VISIBLE
                            } else {
                                subscriptionIcon.visibility = View.GONE
                            }
                        }
                        freeTag.visibility = View.GONE
                        // The live tag needs the exact category string and `isLiveMatch` true; a
                        // null `isLiveMatch` counts as not live.
                        if (sport.sportsCategory == "LIVE_SPORT" &&
                            sport.isLiveMatch == true
                        ) {
                            liveTag.visibility = View.VISIBLE
                        } else {
                            liveTag.visibility = View.GONE
                        }
                    }
                }

                // The listener is attached before the null check, so even a card with no item
                // reacts to focus, in mode 0.
                val focusListener = CardFocusListener(0, cardHolder, rankItem, this)
                cardHolder.view.onFocusChangeListener = focusListener

                // Without an item the progress bar and time text keep whatever state they already
                // had.
                if (rankItem == null) {
                    return
                }

                // This comparison is case-sensitive, unlike the "show" check above. Live TV
                // content never shows progress.
                val isLive = rankItem.movieShowInfo?.contentType == "live_tv"
                val remainingTimeText: TextView = cardHolder.remainingTimeText
                val progressBar: ProgressBar = cardHolder.progressBar

                if (isLive) {
                    progressBar.visibility = View.INVISIBLE
                    remainingTimeText.visibility = View.GONE
                    return
                }

                val progress = rankItem.movieShowInfo?.mediaProgress?.progress

                // The conditions are tested left to right: a null, empty or literal "null"
                // progress, a whole part of zero or less, or a missing duration each hide the
                // progress widgets.
                if (progress == null || progress.isNullOrEmpty() || progress == "null" || progress.toDouble().toInt() <= 0 || rankItem.movieShowInfo?.mediaProgress?.duration == null) {
                    progressBar.visibility = View.INVISIBLE
                    remainingTimeText.visibility = View.GONE
                    return
                }

                val duration = rankItem.movieShowInfo?.mediaProgress?.duration
                // The duration string gets the same checks as progress before either one is
                // converted.
                if (duration.isNullOrEmpty() || duration == "null" || duration.toDouble().toInt() <= 0) {
                    progressBar.visibility = View.INVISIBLE
                    remainingTimeText.visibility = View.GONE
                    return
                }

                val progressInt = progress.toDouble().toInt()
                val durationInt = duration.toDouble().toInt()

                // Progress of 7 or less counts as not started. The division by 60 below treats
                // both values as seconds.
                if (progressInt > 7) {
                    // Integer percentage, raised to at least 5 so the bar stays visible. For
                    // example, 100 of 3600 gives 10000/3600 = 2, which is raised to 5, and 1800 of
                    // 3600 gives 50. `ProgressBar` clamps any value above its max.
                    var percentage = (progressInt * 100) / durationInt
                    if (percentage < 5) percentage = 5

                    progressBar.visibility = View.VISIBLE
                    progressBar.progress = percentage

                    // For example, duration 5400 and progress 600 leave 4800 s, which is 80
                    // minutes, shown as "1 Hr 20 Mins". Under a minute left, or progress past the
                    // end, gives no text and the label is hidden.
                    val remainingSeconds = durationInt - progressInt
                    val totalMinutes = remainingSeconds / 60
                    var timeText = ""
                    if (totalMinutes > 0) {
                        val minutes = totalMinutes % 60
                        val hours = totalMinutes / 60
                        timeText = if (hours > 0) "$hours Hr $minutes Mins" else "$minutes Mins"
                    }

                    if (timeText.isNotEmpty()) {
                        // The built text is formatted into the `time_left` string resource.
                        remainingTimeText.text = String.format(remainingTimeText.context.getString(R.string.time_left), timeText)
                        remainingTimeText.visibility = View.VISIBLE
                    } else {
                        remainingTimeText.visibility = View.GONE
                    }
                } else {
                    progressBar.visibility = View.INVISIBLE
                    remainingTimeText.visibility = View.GONE
                }
                return
            }
            else -> {
                val itemHolder = viewHolder as? ItemHolder ?: return
                val movieShowInfo = item as? MovieShowInfo
                val binding = itemHolder.data
                // Portrait cards always hide the channel number and are made focusable so the
                // focus listener can fire.
                binding.channelNumber.visibility = View.GONE
                val cardView = binding.card
                cardView.isFocusable = true
                val owner = itemHolder.owner
                if (movieShowInfo != null) {
                    // Only the first poster is used; a missing or blank one clears the image.
                    val posters = movieShowInfo.posters
                    if (posters != null) {

                        val portraitImage = posters.firstOrNull()
                        if (portraitImage != null) {
                            backdrop = portraitImage
                        }
                    }
                    if (!backdrop.isBlank()) {
                        ImageLoader.loadPortraitCard(backdrop, binding.contentImage)
                    } else {
                        binding.contentImage.setImageDrawable(null)
                    }
                }

                if (movieShowInfo != null) {
                    val whereToWatch = movieShowInfo.whereToWatch
                    if (whereToWatch != null) {
                        val subscriptionImage = binding.subscriptionImage
                        // On portrait cards the icon is visible only for premium content
                        // (`fromUserSubscription` false). A user-subscribed title gets
                        // `ic_card_play` but stays `GONE`, and a null flag also leaves it `GONE`.
                        if (whereToWatch.isNotEmpty() &&
                            whereToWatch[0].provider?.subscription == true
                        ) {
                            var subscriptionVisibility = View.GONE
                            if (whereToWatch[0].fromUserSubscription != null) {
                                if (MiscUtils.parseBoolean(whereToWatch[0].fromUserSubscription)) {
                                    subscriptionImage.setImageResource(R.drawable.ic_card_play)
                                } else {
                                    subscriptionImage.setImageResource(R.drawable.ic_premium)
                                    subscriptionVisibility = View.VISIBLE
                                }
                            }
                            subscriptionImage.visibility = subscriptionVisibility
                        } else {
                            subscriptionImage.visibility = View.INVISIBLE
                        }

                        // Shows go through the owning presenter's `bindEpisodeBadges`, while
                        // movies use the static `bindMovieBadges`, each told whether the content
                        // counts as free.
                        if ("show".equals(movieShowInfo.contentType, ignoreCase = true)) {
                            if (ContentMetadataFormatter.isFreeEpisodes(movieShowInfo)) {
                                owner.bindEpisodeBadges(binding, movieShowInfo.whereToWatch, true)
                            } else {
                                owner.bindEpisodeBadges(binding, movieShowInfo.whereToWatch, false)
                            }
                        } else {
                            if (ContentMetadataFormatter.isFreeWithProvider(whereToWatch)) {
                                bindMovieBadges(binding, movieShowInfo, true)
                            } else {
                                bindMovieBadges(binding, movieShowInfo, false)
                            }
                        }
                    } else {
                        binding.subscriptionImage.visibility = View.INVISIBLE
                        binding.freeTag.visibility = View.GONE
                    }
                }

                // Portrait cards use mode 3 and pass the presenter that created the holder.
                val listener = CardFocusListener(3, binding, movieShowInfo, owner)
                cardView.onFocusChangeListener = listener
                return
            }
        }
    }

    /**
     * A null list changes nothing. When `isFree` is true the first entry is read, so the list must
     * not be empty. A first entry that is not free for all shows the "one free episode" text. A
     * subscription provider sets `ic_card_play` but keeps the image `GONE`; otherwise it becomes
     * `INVISIBLE`.
     */
    fun bindEpisodeBadges(binding: PortraitMovieShowCardBinding, wtwList: List<WhereToWatch>?, isFree: Boolean) {
        if (wtwList == null) {
            return
        }
        if (isFree) {
            if (!wtwList[0].freeForAll) {
                binding.freeTag.text = binding.root.context.getString(R.string.one_free_episode)
                binding.freeTag.visibility = View.VISIBLE
            } else {
                binding.freeTag.visibility = View.GONE
            }

            if (wtwList[0].provider?.subscription == true) {
                binding.subscriptionImage.setImageResource(R.drawable.ic_card_play)
                binding.subscriptionImage.visibility = View.GONE
            } else {
                binding.subscriptionImage.visibility = View.INVISIBLE
            }
        } else {
            binding.freeTag.visibility = View.GONE
        }
    }

    /**
     * Nothing is released on unbind; the image, tags and focus listener stay until the next bind
     * overwrites them.
     */
    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder?) {
    }

    companion object {
        @JvmStatic
        fun updatePlayIcon(holder: ContentCardHolder2, rankItem: RankItem, isFree: Boolean) {
            rankItem.movieShowInfo?.whereToWatch?.let { wtwList ->
                val freeTag = holder.freeTag
                val subscriptionIcon = holder.subscriptionIcon
                if (isFree) {
                    if (!wtwList[0].freeForAll) {
                        freeTag.visibility = View.VISIBLE
                    } else {
                        freeTag.visibility = View.GONE
                    }

                    if (wtwList[0].provider?.subscription == true) {
                        subscriptionIcon.setImageResource(R.drawable.ic_play)
                        subscriptionIcon.visibility = View.VISIBLE
                    } else {
                        subscriptionIcon.visibility = View.INVISIBLE
                    }
                } else {
                    freeTag.visibility = View.GONE
                }
            }
        }

        @JvmStatic
        fun bindMovieBadges(binding: PortraitMovieShowCardBinding, content: MovieShowInfo, isFree: Boolean) {
            content.whereToWatch?.let { wtwList ->
                if (isFree) {
                    if (!wtwList[0].freeForAll) {
                        binding.freeTag.text = binding.rootView.context.getString(R.string.free)
                        binding.freeTag.visibility = View.VISIBLE
                    } else {
                        binding.freeTag.visibility = View.GONE
                    }

                    if (wtwList[0].provider?.subscription == true) {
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
    }
}
