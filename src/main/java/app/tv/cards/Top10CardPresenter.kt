/*
 * Binds top-10 ranked items to Leanback cards. onCreateViewHolder inflates the card layout,
 * requires every child view and wraps them in a CardBinding held by a SportCardHolder.
 * onBindViewHolder then fills that binding from a Rank. A Rank may carry movie/show info or a
 * sport. Movie/show info wins for title, genre, provider, certificate, images and badges, and the
 * sport is used only when it is absent. The companion helpers set the free label and subscription
 * icon from the first where-to-watch entry, and the bind path calls them for movies and shows.
 */
package app.tv.cards

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.Presenter
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.card.MaterialCardView
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.widget.CustomImageView
import com.selbeto.fenvivan.widget.TvCustomTextView
import app.binding.CardBinding
import app.metadata.ContentMetadataFormatter
import app.metadata.ImageLoader
import app.account.ContentHelper
import app.util3.MiscUtils
import app.ui.tasks.ViewActionTask
import app.model.Rank
import app.model.WhereToWatch
import app.viewmodel.ContentViewModel

/**
 * The fragment is only read in init. A null fragment, a detached one or a finishing activity
 * leaves viewModel null, and otherwise the view model is scoped to the hosting activity, so it is
 * shared with that activity's other users.
 */
class Top10CardPresenter(fragment: RowsSupportFragment?) : Presenter() {

    @JvmField
    val handler = android.os.Handler(android.os.Looper.getMainLooper())
    @JvmField
    var viewModel: ContentViewModel? = null
    var lastUpdateTime = 0L
    @JvmField var animationPending = false

    init {
        // requireActivity is reached only after activity was checked non-null, so it cannot throw
        // at this point.
        if (fragment?.activity != null && !fragment.requireActivity().isFinishing) {
            val mainActivity = fragment.requireActivity()
            viewModel = ViewModelProvider(mainActivity).get(ContentViewModel::class.java)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?): Presenter.ViewHolder {
        // A null parent or context fails here, because null cannot be cast to the non-null
        // LayoutInflater type. The view is inflated without attaching, so the caller adds it to
        // the row.
        val layoutInflater = parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as android.view.LayoutInflater
        val view = layoutInflater.inflate(R.layout.widget_top_10_card, parent, false)
        val layout = view as ConstraintLayout

        // Every child view of the card layout is required
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each result is cast to a nullable type so that a null reaches the elvis and throws a
        // NullPointerException naming the resource. A view of the wrong class still throws
        // ClassCastException instead.
        val contentCardView = com.bumptech.glide.c_2.q(view, R.id.content_card_view) as MaterialCardView?
            ?: throw missingView(R.id.content_card_view)
        val contentImageView = com.bumptech.glide.c_2.q(view, R.id.content_image_view) as CustomImageView?
            ?: throw missingView(R.id.content_image_view)
        val countTextView = com.bumptech.glide.c_2.q(view, R.id.count_text_view) as TvCustomTextView?
            ?: throw missingView(R.id.count_text_view)
        val expandedContentImageView = com.bumptech.glide.c_2.q(view, R.id.expanded_content_image_view) as CustomImageView?
            ?: throw missingView(R.id.expanded_content_image_view)
        val freeTag = com.bumptech.glide.c_2.q(view, R.id.free_tag) as TvCustomTextView?
            ?: throw missingView(R.id.free_tag)
        val ivCornerShadow = com.bumptech.glide.c_2.q(view, R.id.iv_corner_shadow) as AppCompatImageView?
            ?: throw missingView(R.id.iv_corner_shadow)
        val liveTag = com.bumptech.glide.c_2.q(view, R.id.live_tag) as TvCustomTextView?
            ?: throw missingView(R.id.live_tag)
        val shapeFocus = com.bumptech.glide.c_2.q(view, R.id.shape_focus) as View?
            ?: throw missingView(R.id.shape_focus)
        val subscriptionImageView = com.bumptech.glide.c_2.q(view, R.id.subscription_image_view) as AppCompatImageView?
            ?: throw missingView(R.id.subscription_image_view)
        val tvCertificate = com.bumptech.glide.c_2.q(view, R.id.tv_certificate) as TvCustomTextView?
            ?: throw missingView(R.id.tv_certificate)
        val tvGenre = com.bumptech.glide.c_2.q(view, R.id.tv_genre) as TvCustomTextView?
            ?: throw missingView(R.id.tv_genre)
        val tvProviderName = com.bumptech.glide.c_2.q(view, R.id.tv_provider_name) as TvCustomTextView?
            ?: throw missingView(R.id.tv_provider_name)
        val tvTitle = com.bumptech.glide.c_2.q(view, R.id.tv_title) as TvCustomTextView?
            ?: throw missingView(R.id.tv_title)

        // The root ConstraintLayout fills both of the first two arguments. Later code reads it
        // back as cardBinding.root for the context and for the listeners.
        val cb = CardBinding(
            layout, layout, contentCardView, contentImageView, countTextView,
            expandedContentImageView, freeTag, ivCornerShadow, liveTag, shapeFocus,
            subscriptionImageView, tvCertificate, tvGenre, tvProviderName, tvTitle
        )
        // The holder keeps this presenter as its owner, and bind hands it on to the focus and key
        // listeners.
        return SportCardHolder(this, cb)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?) {
        // Holders of another type are ignored. A non-Rank item is not rejected but becomes a null
        // rank. That skips every rank-driven block, yet the certificate is still cleared and fresh
        // focus and key listeners are still installed.
        val cardHolder = viewHolder as? SportCardHolder ?: return
        val top10Rank = item as? Rank
        val presenter = cardHolder.owner
        val cardBinding = cardHolder.binding

        if (top10Rank != null) {
            val contentCount = top10Rank.top10ContentCount
            // A null, zero or negative count clears the rank text. Only a positive count
            // is written.
            if (contentCount != null && contentCount.toInt() > 0) {
                cardBinding.countTextView.text = contentCount.toInt().toString()
            } else {
                cardBinding.countTextView.text = ""
            }
            // post queues the task on the count view, so it runs after this bind returns rather
            // than inline.
            cardBinding.countTextView.post(ViewActionTask(cardBinding, 4))
        }

        if (top10Rank != null) {
            if (top10Rank.movieShowInfo != null) {
                val movieInfo = top10Rank.movieShowInfo!!
                (cardBinding.tvTitle as TvCustomTextView).text = movieInfo.name

                val genres = movieInfo.genres
                (cardBinding.tvGenre as TvCustomTextView).text = if (genres == null) "" else genres.foldIndexed("") { index, sb, genre ->
                    val genreName = genre.name
                    if (index == genres.size - 1) "$sb$genreName" else "$sb$genreName  •  "
                }

                // Only the first where-to-watch entry names the provider. A null provider, a null
                // list or an empty list clears the text, so a recycled card does not keep the
                // previous item's provider.
                if (movieInfo.whereToWatch != null && movieInfo.whereToWatch!!.isNotEmpty()) {
                    (cardBinding.tvProviderName as TvCustomTextView).text = movieInfo.whereToWatch!![0].provider?.name ?: ""
                } else {
                    (cardBinding.tvProviderName as TvCustomTextView).text = ""
                }
            } else if (top10Rank.sport != null) {
                val sport = top10Rank.sport!!
                (cardBinding.tvTitle as TvCustomTextView).text = sport.name
                (cardBinding.tvGenre as TvCustomTextView).text = ContentMetadataFormatter.getSportTypeLabel(sport)

                val whereToWatch = sport.whereToWatch
                if (whereToWatch != null && whereToWatch.isNotEmpty()) {
                    (cardBinding.tvProviderName as TvCustomTextView).text = sport.whereToWatch!![0].provider?.name ?: ""
                } else {
                    (cardBinding.tvProviderName as TvCustomTextView).text = ""
                }
            } else {
                (cardBinding.tvTitle as TvCustomTextView).text = ""
                (cardBinding.tvGenre as TvCustomTextView).text = ""
                (cardBinding.tvProviderName as TvCustomTextView).text = ""
            }
        }

        val movieShowInfo = if (top10Rank != null) top10Rank.movieShowInfo else null
        if (movieShowInfo != null) {
            val certifications = movieShowInfo.certifications
            // Only the first certification is used. A null entry, a null certification or an empty
            // list each give an empty string, and sport ranks always get an empty certificate.
            val certName = if (certifications != null && certifications.isNotEmpty()) certifications[0]?.certification ?: "" else ""
            if (certName.isEmpty()) {
                (cardBinding.tvCertificate as TvCustomTextView).text = ""
            } else {
                (cardBinding.tvCertificate as TvCustomTextView).text = certName
            }
        } else {
            (cardBinding.tvCertificate as TvCustomTextView).text = ""
        }

        val contentImageView = cardBinding.contentImageView
        val expandedContentImageView = cardBinding.expandedContentImageView

        if (top10Rank != null) {
            val movieInfo2 = top10Rank.movieShowInfo
            val posters = movieInfo2?.posters
            // When the movie has posters, the first poster feeds the card image and the movie
            // backdrop URL feeds the expanded image.
            if (movieInfo2 != null && posters != null && posters.isNotEmpty()) {
                ImageLoader.loadPortraitCard(posters[0], contentImageView as CustomImageView)
                ImageLoader.loadWebp(ContentHelper.getMovieBackdropUrl(movieInfo2), expandedContentImageView as CustomImageView)
            } else if (top10Rank.sport != null) {
                // Movies without posters fall back to the sport artwork, if any
                val sport2 = top10Rank.sport!!
                val posters2 = sport2.posters
                if (posters2 != null && posters2.isNotEmpty()) {
                    val posterUrl = sport2.posters?.get(0) ?: ""
                    ImageLoader.loadPortraitCard(posterUrl, contentImageView as CustomImageView)
                    ImageLoader.loadWebp(ContentHelper.getSportBackdropUrl(sport2), expandedContentImageView as CustomImageView)
                } else {
                    (contentImageView as CustomImageView).setImageDrawable(null)
                }
            } else {
                (contentImageView as CustomImageView).setImageDrawable(null)
            }
        }

        // A new focus listener is installed on every bind. It captures this bind's rank, possibly
        // null, and replaces the previous item's listener.
        cardBinding.root.setOnFocusChangeListener(FocusHandler(cardBinding, presenter, top10Rank))

        val movieInfo3 = if (top10Rank != null) top10Rank.movieShowInfo else null
        val liveTag = cardBinding.liveTag
        val premiumIcon = cardBinding.subscriptionImageView as AppCompatImageView

        // Visibility uses the View constants 0 VISIBLE, 4 INVISIBLE and 8 GONE. Movies and shows
        // always hide the live tag.
        if (movieInfo3 != null) {
            liveTag.visibility = 8

            val whereToWatch2 = movieInfo3.whereToWatch
            if (whereToWatch2 != null) {
                if (whereToWatch2.isNotEmpty()) {
                    val provider = whereToWatch2[0].provider
                    // The icon follows the first entry when its provider is a subscription one. If
                    // fromUserSubscription parses true, the view gets the play icon but is GONE.
                    // If it parses false, the premium icon is shown, and a null value hides the
                    // icon. A non-subscription provider or an empty list makes it INVISIBLE, so it
                    // keeps its space.
                    if (provider != null && provider.subscription) {
                        premiumIcon.visibility = if (whereToWatch2[0].fromUserSubscription != null) {
                            if (whereToWatch2[0].fromUserSubscription != null && MiscUtils.parseBoolean(whereToWatch2[0].fromUserSubscription!!)) {
                                premiumIcon.setImageResource(R.drawable.ic_card_play)
                                8
                            } else {
                                premiumIcon.setImageResource(R.drawable.ic_premium)
                                0
                            }
                        } else 8
                    } else {
                        premiumIcon.visibility = 4
                    }
                } else {
                    premiumIcon.visibility = 4
                }

                // Shows go to the episode helper and every other content type to the movie helper.
                // The boolean only picks the isFree argument, and either helper may override the
                // icon visibility set just above. A null whereToWatch skips all badge work, so the
                // icon and free tag keep their previous state.
                if ("show".equals(movieInfo3.contentType, ignoreCase = true)) {
                    val isFreeEpisode1 = ContentMetadataFormatter.isFreeEpisodes(movieInfo3)
                    if (isFreeEpisode1) {
                        bindEpisodeBadges(cardBinding, top10Rank!!.movieShowInfo!!.whereToWatch, true)
                    } else {
                        bindEpisodeBadges(cardBinding, top10Rank!!.movieShowInfo!!.whereToWatch, false)
                    }
                } else {
                    val isFreeMovie1 = ContentMetadataFormatter.isFreeWithProvider(movieInfo3.whereToWatch)
                    if (isFreeMovie1) {
                        bindMovieBadges(cardBinding, top10Rank!!, true)
                    } else {
                        bindMovieBadges(cardBinding, top10Rank!!, false)
                    }
                }
            }
        } else if (top10Rank != null && top10Rank.sport != null) {
            val sport3 = top10Rank.sport!!
            val whereToWatch3 = sport3.whereToWatch
            // Sports use the same fromUserSubscription rule without requiring a subscription
            // provider. A null or empty list leaves the icon as it was.
            if (whereToWatch3 != null && whereToWatch3.isNotEmpty()) {
                premiumIcon.visibility = if (whereToWatch3[0].fromUserSubscription != null) {
                    if (whereToWatch3[0].fromUserSubscription != null && MiscUtils.parseBoolean(whereToWatch3[0].fromUserSubscription!!)) {
                        premiumIcon.setImageResource(R.drawable.ic_card_play)
                        8
                    } else {
                        premiumIcon.setImageResource(R.drawable.ic_premium)
                        0
                    }
                } else 8
            }
            cardBinding.freeTag.visibility = 8
            // The free tag is always hidden for sports. The live tag shows only for the LIVE_SPORT
            // category with isLiveMatch exactly true, so a null isLiveMatch hides it.
            liveTag.visibility = if (sport3.sportsCategory == "LIVE_SPORT" && sport3.isLiveMatch == true) 0 else 8
        }

        // The key listener is likewise replaced on every bind.
        cardBinding.root.setOnKeyListener(TvKeyListener(presenter, 2))
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder?) {
    }

    companion object {
        @JvmStatic
        fun bindMovieBadges(cardBinding: CardBinding, top10Rank: Rank, isFreeMovie: Boolean) {
            val contentLabel = cardBinding.freeTag
            val premiumIcon = cardBinding.subscriptionImageView

            val movieInfo = top10Rank.movieShowInfo
            if (movieInfo != null) {
                val whereToWatchList = movieInfo.whereToWatch
                if (whereToWatchList != null) {
                    if (isFreeMovie) {
                        if (!whereToWatchList[0].freeForAll) {
                            contentLabel.setText(cardBinding.root.context.getString(R.string.free))
                            contentLabel.visibility = 0
                        } else {
                            contentLabel.visibility = 8
                        }
                        val premiumIcon1 = premiumIcon as androidx.appcompat.widget.AppCompatImageView
                        val provider = whereToWatchList[0].provider
                        premiumIcon1.visibility = if (provider != null && provider.subscription) {
                            premiumIcon.setImageResource(R.drawable.ic_card_play)
                            8
                        } else 4
                    } else {
                        contentLabel.visibility = 8
                    }
                }
            }
        }

        @JvmStatic
        fun bindEpisodeBadges(cardBinding: CardBinding, whereToWatchList: List<WhereToWatch>?, isFreeEpisode: Boolean) {
            if (whereToWatchList != null) {
                val contentLabel = cardBinding.freeTag
                val premiumIcon = cardBinding.subscriptionImageView
                if (isFreeEpisode) {
                    if (!whereToWatchList[0].freeForAll) {
                        contentLabel.setText(cardBinding.root.context.getString(R.string.one_free_episode))
                        contentLabel.visibility = 0
                    } else {
                        contentLabel.visibility = 8
                    }
                    val premiumIcon1 = premiumIcon as androidx.appcompat.widget.AppCompatImageView
                    val provider = whereToWatchList[0].provider
                    premiumIcon1.visibility = if (provider != null && provider.subscription) {
                        premiumIcon.setImageResource(R.drawable.ic_card_play)
                        8
                    } else 4
                } else {
                    contentLabel.visibility = 8
                }
            }
        }
    }
}
