/*
 * Supplies the rows of a RecyclerView in one of five modes fixed at construction: ranked poster
 * cards, ranked title cards, selectable filter chips, plan price rows and product logos. Each
 * public constructor picks the mode code and decides what items and extra hold. a, i and k each
 * switch on that code, so the row count, holder creation and binding must agree on which field
 * holds the list. The ranked modes read their presenter back from the holder's owner to build key
 * and click listeners, and plan rows read the interval unit from owner.items.
 */
package app.tv.cards

import app.ui.holders.GenericViewHolder
import app.ui.holders.FilterListener as UpdateFilterCountInterface
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.widget.TvCustomTextView
import app.keyvalue.ComponentHolder
import app.util.DataManager as PlanBinding
import app.tv.cards.LinearCardHolder as RankPosterViewHolder
import app.tv.cards.WatchOptionsHolder as RankCardViewHolder
import app.tv.cards.ClickDispatcher as RankCardClickListener
import app.tv.cards.KeyContinuation as CardRowPresenter
import app.model.FilterItem
import app.model.ProductsList
import app.model.Provider
import app.model.Rank
import app.account.ContentHelper
import app.listitems.ProductViewHolder
import util.ToStringHelper
import app.metadata.ContentMetadataFormatter
import app.metadata.ImageLoader
import app.tv.TvFocusListener
import v4.ActivitySeeAllBinding
import app.ui.clicks.ClickDispatcher
import app.ui.clicks.FocusChangeDispatcher
import app.plans2.PlanLayoutViewHolder
import java.util.Locale

/**
 * Adapter whose layout and binding depend on [viewType]:
 * 0 ranked posters, 1 ranked cards, 2 filters, 3 plan prices, anything else products.
 */
class MultiTypeAdapter private constructor(
    @JvmField val viewType: kotlin.Int,
    @JvmField var items: kotlin.Any?,
    @JvmField var extra: kotlin.Any?
) : f4.e0_2() {
    /**
     * Plan price mode (3): items holds the interval unit string and extra starts as an empty
     * provider list, so a() reports 0 rows until a caller assigns a provider list to extra.
     */
    constructor(intervalUnit: kotlin.String) : this(3, intervalUnit, emptyList<Provider>())

    /**
     * Filter mode (2): items holds the filter list and extra holds the listener.
     */
    constructor(filtersList: kotlin.collections.List<FilterItem>, updateFilterCountInterface: UpdateFilterCountInterface) : this(2, filtersList, updateFilterCountInterface)

    /**
     * Mode 4 has no branch of its own, so it takes the product branches in a, i and k. items
     * starts null, which a() turns into 0 rows, and extra keeps the context.
     */
    constructor(context: Context) : this(4, null, context)

    /**
     * Poster mode (0): items holds the rank list and extra holds the presenter, which bind casts
     * back for the key and click listeners.
     */
    constructor(previewRowPresenter2: PreviewRowPresenter2, list: java.util.ArrayList<Rank>) : this(0, list, previewRowPresenter2)

    /**
     * Card mode (1) starts with an empty ArrayList in items, so it shows nothing until items is
     * replaced; extra holds the CardRowPresenter used for key navigation and clicks.
     */
    constructor(cardRowPresenter: CardRowPresenter) : this(1, java.util.ArrayList<kotlin.Any>(), cardRowPresenter)

    /**
     * Returns the row count from whichever field holds the list for the mode: modes 0, 1 and 2
     * cast items and mode 3 casts extra. A field whose type does not match its mode throws
     * ClassCastException here.
     */
    override fun a(): kotlin.Int {
        when (viewType) {
            0 -> return (items as java.util.ArrayList<*>).size
            1 -> return (items as java.util.ArrayList<*>).size
            2 -> return (items as kotlin.collections.List<*>).size
            3 -> return (extra as kotlin.collections.List<*>).size
            else -> {}
        }
        // Product mode counts a null or empty items list as 0 rows, so the context constructor
        // shows nothing until items is set.
        return if ((items as java.util.ArrayList<*>?) == null || (items as java.util.ArrayList<*>).isEmpty()) 0 else (items as java.util.ArrayList<*>).size
    }

    /**
     * Binds row i according to the mode. Poster and card modes silently skip holders of another
     * type, while the filter, plan and product modes cast the holder directly and throw on a
     * mismatch.
     */
    override fun i(holder: RecyclerView.ViewHolder?, i: kotlin.Int) {
        when (viewType) {
            0 -> {
                if (holder is RankPosterViewHolder) {
                    // An element that is not a Rank becomes null, so no image URL is derived and
                    // the loader receives null.
                    val rank = (items as java.util.ArrayList<*>)[i] as? Rank
                    val binding = holder.binding
                    (binding.iconView as AppCompatImageView).visibility = View.GONE
                    val movieShowInfo = rank?.movieShowInfo
                    val obj = if (movieShowInfo != null) ContentHelper.getFirstImageUrl(movieShowInfo) else null
                    ImageLoader.loadPortraitCard(obj, binding.imageView as ShapeableImageView)
                    val owner = holder.owner
                    // Only the holder whose absoluteAdapterPosition is 0 gets a key listener. Every other holder
                    // clears it, so a recycled view keeps no listener from an earlier bind.
                    if (holder.absoluteAdapterPosition == 0) {
                        (binding.frameView as MaterialCardView).setOnKeyListener(TvKeyListener(owner.extra as PreviewRowPresenter2, 0))
                    } else {
                        (binding.frameView as MaterialCardView).setOnKeyListener(null)
                    }
                    (binding.frameView as MaterialCardView).setOnClickListener(RankCardClickListener(0, rank, owner.extra as PreviewRowPresenter2))
                    (binding.frameView as MaterialCardView).onFocusChangeListener = FocusHighlightListener2(binding, 0)
                }
                return
            }
            1 -> {
                val cardHolder = holder as? RankCardViewHolder
                if (cardHolder != null) {
                    // A non-Rank element gives a null rank: the title becomes empty, the click
                    // listener gets null, and the image and badges are left as they were.
                    val rank = (items as java.util.ArrayList<*>)[i] as? Rank
                    val owner = cardHolder.owner
                    val binding = cardHolder.binding
                    // Same rule as the poster mode: only absoluteAdapterPosition == 0 keeps a key listener.
                    if (cardHolder.absoluteAdapterPosition == 0) {
                        (binding.frameView as MaterialCardView).setOnKeyListener(KeyNavListener(owner.extra as CardRowPresenter, 0))
                    } else {
                        (binding.frameView as MaterialCardView).setOnKeyListener(null)
                    }
                    val movieShowInfo = rank?.movieShowInfo
                    (binding.titleView as TvCustomTextView).text = movieShowInfo?.name ?: rank?.sport?.name ?: ""
                    (binding.frameView as MaterialCardView).setOnClickListener(ClickDispatcher(1, rank, owner.extra as CardRowPresenter, cardHolder))
                    // Poster choice: the first movie or show poster, else the first sport poster,
                    // else the image is cleared so a recycled view does not keep an earlier card's
                    // artwork.
                    if (rank != null) {
                        val sport = rank.sport
                        if (movieShowInfo != null && !movieShowInfo.posters.isNullOrEmpty()) {
                            ImageLoader.loadPortraitCard(movieShowInfo.posters!![0], binding.imageView as ShapeableImageView)
                        } else if (sport != null) {
                            if (!sport.posters.isNullOrEmpty()) {
                                ImageLoader.loadPortraitCard(sport.posters?.get(0) ?: "", binding.imageView as ShapeableImageView)
                            } else {
                                (binding.imageView as ShapeableImageView).setImageDrawable(null)
                            }
                        } else {
                            (binding.imageView as ShapeableImageView).setImageDrawable(null)
                        }
                    }
                    // For movies and shows the status line is always hidden, and the icon depends
                    // only on the first where-to-watch entry.
                    if (movieShowInfo != null) {
                        (binding.statusView as TvCustomTextView).visibility = View.GONE
                        val whereToWatch = movieShowInfo.whereToWatch
                        if (whereToWatch != null) {
                            if (whereToWatch.isNotEmpty()) {
                                // With a subscription provider, a fromUserSubscription that reads
                                // true sets the play icon but keeps it GONE, one that reads false
                                // shows the premium icon, and a null value hides it. A
                                // non-subscription provider or an empty list uses INVISIBLE, which
                                // keeps the icon's space.
                                val provider = whereToWatch[0].provider
                                if (provider != null && provider.subscription) {
                                    val iconView = binding.iconView as AppCompatImageView
                                    var iconVisibility = View.GONE
                                    if (whereToWatch[0].fromUserSubscription != null) {
                                        if (whereToWatch[0].fromUserSubscription != null && whereToWatch[0].fromUserSubscription.toBoolean()) {
                                            iconView.setImageResource(R.drawable.ic_card_play)
                                        } else {
                                            iconView.setImageResource(R.drawable.ic_premium)
                                            iconVisibility = View.VISIBLE
                                        }
                                    }
                                    iconView.visibility = iconVisibility
                                } else {
                                    (binding.iconView as AppCompatImageView).visibility = View.INVISIBLE
                                }
                            } else {
                                (binding.iconView as AppCompatImageView).visibility = View.INVISIBLE
                            }
                            // Runs only when whereToWatch is not null. Shows ("show" in any case)
                            // get episode info with the free flag from isFreeEpisodes, and
                            // everything else gets movie info with the free flag from
                            // isFreeWithProvider.
                            if ("show".equals(movieShowInfo.contentType, ignoreCase = true)) {
                                if (ContentMetadataFormatter.isFreeEpisodes(movieShowInfo)) {
                                    cardHolder.bindEpisodeInfo(binding, movieShowInfo.whereToWatch, true)
                                } else {
                                    cardHolder.bindEpisodeInfo(binding, movieShowInfo.whereToWatch, false)
                                }
                            } else if (ContentMetadataFormatter.isFreeWithProvider(movieShowInfo.whereToWatch)) {
                                cardHolder.bindMovieInfo(binding, rank, true)
                            } else {
                                cardHolder.bindMovieInfo(binding, rank, false)
                            }
                        }
                    } else if (rank != null) {
                        val sport = rank.sport
                        // For sport-only ranks the premium icon is visible only when the first
                        // entry's fromUserSubscription is set and does not read true. The tag is
                        // always hidden, and the status label appears only for the LIVE_SPORT
                        // category with isLiveMatch true.
                        if (sport != null) {
                            val whereToWatch = sport.whereToWatch
                            if (whereToWatch != null && !whereToWatch.isEmpty()) {
                                val iconView = binding.iconView as AppCompatImageView
                                val iconVisibility: kotlin.Int
                                if (whereToWatch[0].fromUserSubscription != null) {
                                    if (whereToWatch[0].fromUserSubscription == null || !whereToWatch[0].fromUserSubscription.toBoolean()) {
                                        iconView.setImageResource(R.drawable.ic_premium)
                                        iconVisibility = View.VISIBLE
                                    } else {
                                        iconView.setImageResource(R.drawable.ic_card_play)
                                        iconVisibility = View.GONE
                                    }
                                } else {
                                    iconVisibility = View.GONE
                                }
                                iconView.visibility = iconVisibility
                            } else {
                                (binding.iconView as AppCompatImageView).visibility = View.GONE
                            }
                            (binding.tagView as TvCustomTextView).visibility = View.GONE
                            (binding.statusView as TvCustomTextView).visibility =
                                if (sport.sportsCategory != "LIVE_SPORT" || sport.isLiveMatch != true) View.GONE else View.VISIBLE
                        }
                    }
                    (binding.frameView as MaterialCardView).onFocusChangeListener = FocusHighlightListener2(binding, 1)
                }
                return
            }
            2 -> {
                // A direct cast, so a holder of another type throws ClassCastException.
                val genericViewHolder = holder as GenericViewHolder
                // The check state comes from items at i, while the label is read from the owner's
                // list at bindingAdapterPosition.
                val filterItem = (items as kotlin.collections.List<*>)[i] as FilterItem
                val binding5 = genericViewHolder.binding
                val owner = genericViewHolder.owner
                (binding5.quaternary as TvCustomTextView).text = ((owner.items as kotlin.collections.List<*>)[genericViewHolder.bindingAdapterPosition] as FilterItem).name
                (binding5.secondary as ConstraintLayout).isSelected = filterItem.isSelected
                if (filterItem.isSelected) {
                    (binding5.tertiary as ImageView).visibility = View.VISIBLE
                } else {
                    (binding5.tertiary as ImageView).visibility = View.GONE
                }
                // The last chip sends right focus to itself, so pressing right stays on it. The
                // others reset to -1 (View.NO_ID) and let the default focus search pick the next
                // view; the reset is needed because holders are recycled.
                if (genericViewHolder.bindingAdapterPosition == (owner.items as kotlin.collections.List<*>).size - 1) {
                    (binding5.secondary as ConstraintLayout).nextFocusRightId = (binding5.secondary as ConstraintLayout).id
                } else {
                    (binding5.secondary as ConstraintLayout).nextFocusRightId = -1
                }
                (binding5.secondary as ConstraintLayout).onFocusChangeListener = FocusChangeDispatcher(genericViewHolder, 22)
                (binding5.secondary as ConstraintLayout).setOnClickListener(ClickDispatcher(5, filterItem, genericViewHolder, owner))
                return
            }
            3 -> {
                val planLayoutViewHolder = holder as PlanLayoutViewHolder
                // The provider comes from extra at i, which matches the mode-3 count in a().
                val provider = (extra as kotlin.collections.List<*>)[i] as Provider
                val planBinding = planLayoutViewHolder.binding
                (planBinding.table as TvCustomTextView).text = provider.name
                val owner = planLayoutViewHolder.owner
                // The price field is chosen by the unit, lowercased with Locale.ROOT: "Month" uses
                // perMonthPrice, "QUARTER" uses perQuarterPrice, and any other unit such as "year"
                // uses price. A null price is formatted as 0, and the per-unit label keeps the
                // unit's original case.
                val lowerCase = (owner.items as kotlin.String).lowercase(Locale.ROOT)
                val context = (planBinding.source as LinearLayout).context
                if (lowerCase == "month") {
                    (planBinding.helper as TvCustomTextView).text = if (provider.perMonthPrice == null) {
                        context.getString(R.string.plan_price_single, 0)
                    } else {
                        context.getString(R.string.plan_price_single, provider.perMonthPrice)
                    }
                    (planBinding.registry as TvCustomTextView).text = context.getString(R.string.per, owner.items as kotlin.String)
                } else if (lowerCase == "quarter") {
                    (planBinding.helper as TvCustomTextView).text = if (provider.perQuarterPrice == null) {
                        context.getString(R.string.plan_price_single, 0)
                    } else {
                        context.getString(R.string.plan_price_single, provider.perQuarterPrice)
                    }
                    (planBinding.registry as TvCustomTextView).text = context.getString(R.string.per, owner.items as kotlin.String)
                } else {
                    (planBinding.helper as TvCustomTextView).text = if (provider.price == null) {
                        context.getString(R.string.plan_price_single, 0)
                    } else {
                        context.getString(R.string.plan_price_single, provider.price)
                    }
                    (planBinding.registry as TvCustomTextView).text = context.getString(R.string.per, owner.items as kotlin.String)
                }
                (planBinding.source as LinearLayout).onFocusChangeListener = TvFocusListener(planLayoutViewHolder, 5)
                return
            }
            else -> {
                val productViewHolder = holder as ProductViewHolder
                // Product rows bind nothing when items is null or empty, and a product without a
                // logo skips image loading.
                if (!((items as java.util.ArrayList<*>?) == null || (items as java.util.ArrayList<*>).isEmpty())) {
                    val product = (items as java.util.ArrayList<*>)[i] as ProductsList
                    productViewHolder.nameText.text = product.name
                    val logo = product.logo
                    if (logo != null) {
                        ImageLoader.loadWebp(logo, productViewHolder.logoView)
                    }
                }
                return
            }
        }
    }

    /**
     * Creates the holder for the adapter's mode; the view type argument i is not read because one
     * adapter uses one layout. Modes 0 and 1 inflate the same binding type and differ only in
     * holder class, and each holder receives this adapter as its first argument.
     */
    override fun k(recyclerView: RecyclerView, i: kotlin.Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> return RankPosterViewHolder(this, ActivitySeeAllBinding.inflate(recyclerView.context?.getSystemService("layout_inflater") as LayoutInflater, recyclerView))
            1 -> return RankCardViewHolder(this, ActivitySeeAllBinding.inflate(recyclerView.context?.getSystemService("layout_inflater") as LayoutInflater, recyclerView))
            2 -> return GenericViewHolder(this, ComponentHolder.inflate(LayoutInflater.from(recyclerView.context), recyclerView))
            3 -> {
                // The plan row is inflated unattached. The duration, name and price text views are
                // then required in that order, and the first one missing throws
                // NullPointerException naming its resource ID.
                val plan_individual = ToStringHelper.inflate(recyclerView, "parent", R.layout.item_individual_plan, recyclerView, false)
                val textView2 = com.bumptech.glide.c_2.q(plan_individual, R.id.tv_plan_duration) as TvCustomTextView?
                if (textView2 != null) {
                    val textView3 = com.bumptech.glide.c_2.q(plan_individual, R.id.tv_plan_name) as TvCustomTextView?
                    if (textView3 != null) {
                        val textView = com.bumptech.glide.c_2.q(plan_individual, R.id.tv_plan_price) as TvCustomTextView?
                        if (textView != null) {
                            return PlanLayoutViewHolder(this, PlanBinding(plan_individual as LinearLayout, textView2, textView3, textView, 19))
                        }
                        throw java.lang.NullPointerException("Missing required view with ID: ".plus(plan_individual.resources.getResourceName(R.id.tv_plan_price)))
                    }
                    throw java.lang.NullPointerException("Missing required view with ID: ".plus(plan_individual.resources.getResourceName(R.id.tv_plan_name)))
                }
                throw java.lang.NullPointerException("Missing required view with ID: ".plus(plan_individual.resources.getResourceName(R.id.tv_plan_duration)))
            }
            else -> return ProductViewHolder(ToStringHelper.inflate(recyclerView, "viewGroup", R.layout.item_product_list, recyclerView, false))
        }
    }
}
