/*
 * Drives a RecyclerView of upgrade plan offers with two row kinds: full plan cards, and a button
 * row for switching plan lists, chosen by UpgradePlan.isMorePlansCard. Account values (balance,
 * daysLeft, creditAmount, showMoreValuePlans) live on the adapter and are read through each
 * holder's owner during binding, so every card shows the same balance and credit lines. A plan
 * card fills in prices, discount highlighting and the validity date. When showMoreValuePlans is
 * set, it also gets a nested ProviderCardAdapter grid of the providers the plan adds. postPlans
 * hands new data to ApplyUpgradePlansTask on the main thread, and e() is the full-refresh hook.
 */
package app.plans2

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeBinding
import app.ui.clicks.ClickDispatcher
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.w4_2
import com.google.android.material.card.MaterialCardView
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.widget.AppCustomButton
import com.selbeto.fenvivan.widget.TvCustomTextView
import app.tv.cards.FocusHighlightListener
import app.account.ContentHelper
import detail.FilterKeyListener
import app.fenvivan.callback.UpgradeHolder
import app.model.Provider
import app.model.UpgradePlan
import recycler.ItemViewHolder
import recycler.PreviewTagsAdapter
import app.plans.ChannelCardItemType
import app.plans.DispatchingClickListener
import app.metadata.GridSpacingDecoration
import java.text.SimpleDateFormat

class UpgradePlanAdapter : PreviewTagsAdapter() {
    /**
     * Backing list for both row kinds; getItemCount, getItemViewType and onBindViewHolder all
     * index it by adapter position.
     */
    @JvmField
    var plans: List<UpgradePlan> = ArrayList()
    /** When the card list last let an Up or Down press through (the key listener's 250 ms throttle). */
    @JvmField var lastKeyTime: Long = 0
    /**
     * Balance text formatted into every plan card's balance line, paired with daysLeft.
     */
    @JvmField
    var balance: String = ""
    /**
     * Picks the balance wording on each card: 0 selects the expires-today text, and any other
     * value is shown as the day count.
     */
    @JvmField
    var daysLeft: Int = 0
    /**
     * Shown on every card through the negative-price format, as the credit deducted.
     */
    @JvmField
    var creditAmount: Int = 0
    var lastUpdateTime: Long = 0
    /**
     * Switches both row kinds at once. Plan cards show the provider grid, and the button row reads
     * more_value_plans instead of more_otts_plans.
     */
    @JvmField
    var showMoreValuePlans: Boolean = false
    /**
     * Column count for each card's nested provider GridLayoutManager and its
     * GridSpacingDecoration; the provider adapter itself is given 3 in submitProviders.
     */
    val spanCount = 14
    @JvmField
    var callback: UpgradeHolder? = null

    override fun getItemCount(): Int = plans.size

    /** notifyDataSetChanged under the name the plan list's update task calls. */
    fun e() = notifyDataSetChanged()

    /**
     * Type 2 marks the more-plans button row and 1 marks a plan card. onCreateViewHolder tests
     * only for 2, so any other value inflates a card.
     */
    override fun getItemViewType(position: Int): Int = if (plans[position].isMorePlansCard) 2 else 1

    /**
     * Dispatches on the holder class rather than the view type. Both holder kinds carry owner,
     * which is this adapter, as the source of the shared account values.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        when (holder) {
            is PlanCardViewHolder -> {
                val item = this.plans[position]
                val binding = holder.binding
                val owner = holder.owner
            val layoutName = binding.previewLabelLayout as MaterialCardView

            (binding.previewLabelFont as TvCustomTextView).text = item.name
            val descriptionView = binding.previewLabelMovieName as TvCustomTextView
            descriptionView.text = item.description
            binding.previewLabelIcon.apply {
                visibility = if (item.isExpanded) View.VISIBLE else View.GONE
            }
            val cardView = binding.planCardView as MaterialCardView
            val discountBy = item.discountBy
            // The discount layout is used only when discountBy is non-empty and discountValue is
            // non-null. Otherwise the else branch hides the cross-out view, the original-price
            // label and the discount line, so a recycled card does not keep them.
            if (!discountBy.isNullOrEmpty() && item.discountValue != null) {
                // discountBy equal to "percentage" (ignoring case) gives text such as "20%
                // Discount". Any other non-empty value is treated as a rupee amount, giving for
                // example "₹50 Discount".
                val discountText =
                    if ("percentage".equals(item.discountBy, true)) {
                        "${item.discountValue}% Discount"
                    } else {
                        "₹${item.discountValue} Discount"
                    }
                val planNameWithDiscount = "${item.name} ($discountText)"
                // For the name "Gold" with 20 percent, the text is "Gold (20% Discount)": "(" sits
                // at index 5, so the span starts at 6, and ")" sits at 18, so exactly "20%
                // Discount" is coloured green.
                val discountStart = planNameWithDiscount.indexOf("(") + 1
                val discountEnd = planNameWithDiscount.indexOf(")")
                binding.previewLabelGenre.text = ContentHelper.applyColorSpan(
                    discountStart,
                    discountEnd,
                    planNameWithDiscount,
                    "#00E200"
                )
                // In the discount layout, the main button shows the discounted price and the
                // second label shows the original price beside the cross-out view.
                binding.editSubmitButton.text = cardView.context.getString(R.string.price_with_rupee_symbol, item.priceAfterDiscount)
                binding.submitLabel.apply {
                    visibility = View.VISIBLE
                    val price = cardView.context.getString(R.string.price_with_rupee_symbol, item.originalPrice)
                    text = price
                }
                binding.crossPriceView.visibility = View.VISIBLE
                // The coloured span starts four characters after the start of "flat", just past
                // that word, and ends at the first "on" in the formatted text.
                val discountPrice = cardView.context.getString(R.string.get_a_flat_on_ly_plan, discountText, item.durationText)
                (binding.labelEight as TvCustomTextView).apply {
                    text = ContentHelper.applyColorSpan(
                        discountPrice.indexOf("flat") + 4,
                        discountPrice.indexOf("on"),
                        discountPrice,
                        "#00E200"
                    )
                    visibility = View.VISIBLE
                }
            } else {
                // Without a discount, the name is shown plain and the button carries the original
                // price.
                binding.previewLabelGenre.text = item.name
                binding.editSubmitButton.text = cardView.context.getString(R.string.price_with_rupee_symbol, item.originalPrice)
                binding.crossPriceView.visibility = View.GONE
                binding.labelEight.visibility = View.GONE
                binding.submitLabel.visibility = View.GONE
            }

            (binding.durationLabel as TvCustomTextView).apply {
                // This label gets the original price in both the discount and plain layouts.
                text =
                    cardView.context.getString(R.string.price_with_rupee_symbol, item.originalPrice)
            }
            // Only a daysLeft of exactly 0 selects the expires-today wording, which uses the
            // balance alone. Any other value, including a negative one, uses the days-left wording
            // with both balance and count.
            if (owner.daysLeft == 0) {
                binding.overlayLayout.text =
                    cardView.context.getString(R.string.your_balance_expire_today, owner.balance)
            } else {
                binding.overlayLayout.text = cardView.context.getString(
                    R.string.your_balance_days_left,
                    owner.balance,
                    owner.daysLeft
                )
            }
            val creditText = StringBuilder()
            // The credit amount is passed to the negative-price string resource, so the card shows
            // it as a deduction.
            creditText.append(cardView.context.getString(R.string.negative_price_with_rupee_symbol, owner.creditAmount))
            binding.recommendedKey.text = creditText.toString()
            // The view bound as rowTwoRootContentKey is visible only for plans flagged
            // isRecommended, and is hidden again when a recycled card is rebound for another plan.
            if (item.isRecommended) {
                binding.rowTwoRootContentKey.visibility = View.VISIBLE
            } else {
                binding.rowTwoRootContentKey.visibility = View.GONE
            }
            (binding.searchButton as TvCustomTextView).text =
                cardView.context.getString(R.string.price_with_rupee_symbol, item.finalPrice)
            (binding.moreOptions as TvCustomTextView).text =
                cardView.context.getString(R.string.price_with_rupee_symbol, item.finalPrice)
            (binding.priceText as TvCustomTextView).text =
                cardView.context.getString(R.string.per, item.durationText)
            // validTill is parsed with a pattern that treats the trailing Z as a literal
            // character. It is then re-formatted as day, short month name and year, using the
            // device's default locale and time zone. A null or empty value shows empty_text
            // instead. A non-empty string that does not match the pattern makes parse throw
            // ParseException out of the bind.
            item.validTill?.takeIf { it.isNotEmpty() }?.let { validTill ->
                (binding.tvValidTill as TvCustomTextView).text = cardView.context.getString(
                    R.string.valid_till,
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(validTill)?.let {
                        SimpleDateFormat("dd MMM yyyy").format(it).toString()
                    } ?: ""
                )
            } ?: kotlin.run {
                (binding.tvValidTill as TvCustomTextView).text =
                    cardView.context.getString(R.string.empty_text)
            }
            (binding.addToListButton as AppCustomButton).text =
                cardView.context.getString(R.string.upgrade_to_plan_name, item.name)
            // The provider grid gets a fresh ProviderCardAdapter and GridLayoutManager on every
            // bind, so a recycled card keeps no provider list from the plan it showed before.
            if (owner.showMoreValuePlans) {
                val adapter = ProviderCardAdapter()
                with(binding.errorImage as RecyclerView) {
                    val spanCount = owner.spanCount
                    layoutManager = GridLayoutManager(context, spanCount)
                    setAdapter(adapter)
                    // The synthetic live_channels_card entry is appended to the plan's own
                    // providers list, changing the model object. The none check stops repeated
                    // binds of the same plan from adding it twice. It is added only when both the
                    // channel count text and the providers list are non-empty, with text such as
                    // "150 Live Channels".
                    if (!item.noOfLiveTvChannels.isNullOrEmpty() && !item.providers.isNullOrEmpty()) {
                        if (item.providers!!.none { it.name == "live_channels_card" }) {
                            item.providers?.add(
                                    Provider(
                                        name = "live_channels_card",
                                        liveTvChannelsCount = "${item.noOfLiveTvChannels} Live Channels"
                                    )
                            )
                        }
                    }
                    // Keeps every provider not flagged oldOtts, plus the live card even when it is
                    // flagged. For example, [A old, B new, live card] gives [B, live card], and
                    // the description reads the additional-OTTs text with 2.
                    val additionalProviders =
                        item.providers?.filter { !(it.oldOtts && it.name != "live_channels_card") } as ArrayList<Provider>?
                    if (!additionalProviders.isNullOrEmpty()) {
                        descriptionView.text = cardView.context.getString(
                            R.string.additional_new_otts_you_will_get,
                            additionalProviders.size
                        )
                        // A span count of 3 makes ProviderCardAdapter draw the live card at 6:1.
                        // If the filtered list is null or empty, the nested adapter stays empty
                        // and the description keeps item.description.
                        adapter.submitProviders(3, additionalProviders)
                    }
                    // A recycled RecyclerView keeps its decorations, so adding one only when none
                    // exist stops the spacing from stacking on each rebind. The spacing is 3 dp
                    // converted to pixels for this context.
                    if (itemDecorationCount == 0) {
                        val createGridSpacingDecoration = GridSpacingDecoration(
                            spanCount,
                            ContentHelper.dpToPx(3f, context).toInt(),
                            3
                        )
                        addItemDecoration(createGridSpacingDecoration)
                    }
                    (layoutManager as GridLayoutManager).spanSizeLookup = ChannelCardItemType(
                        additionalProviders,
                        1
                    )
                    // The container holding the provider grid is shown only in this branch and
                    // hidden in the else branch.
                    binding.moreHomeMoviePromptActionStyleLinks.visibility = View.VISIBLE
                }
            } else {
                binding.moreHomeMoviePromptActionStyleLinks.visibility = View.GONE
            }
            // The click, focus and key listeners are replaced on every bind, so they capture the
            // current item and holder rather than those of an earlier binding.
            layoutName.setOnClickListener(ClickDispatcher(10, item, holder, owner))
            layoutName.setOnFocusChangeListener(FocusHighlightListener(10, item, holder))
            layoutName.setOnKeyListener(FilterKeyListener(5, holder, owner))
        }

        is PlanButtonViewHolder -> {
            val owner = holder.owner
            val headerTitleView = holder.binding
            val buttonRoot = headerTitleView.S as AppCustomButton
            val detailedText = headerTitleView.T as AppCustomButton

                // The label follows showMoreValuePlans. The click goes to
                // DispatchingClickListener, which receives this adapter as owner.
                if (owner.showMoreValuePlans) {
                    detailedText.text =
                        buttonRoot.context.getString(R.string.more_value_plans)
                } else {
                    detailedText.text =
                        buttonRoot.context.getString(R.string.more_otts_plans)
                }
                detailedText.setOnClickListener(
                    DispatchingClickListener(owner, 2)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): ItemViewHolder {
        // viewType 2 inflates item_more_ott_plans, whose root is cast directly to AppCustomButton
        // and passed as both arguments of the binding.
        if (viewType == 2) {
            val v =
                LayoutInflater.from(parent.context).inflate(R.layout.item_more_ott_plans, parent, false)
                    ?: throw NullPointerException("rootView")
            val button = v as AppCustomButton
            return PlanButtonViewHolder(
                this,
                w4_2(button, button, 0)
            )
        } else {
            var missingIdId: Int
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.item_upgrade_plan, parent, false)
            // Same breakable-block pattern as in ProviderCardAdapter. missingIdId is updated
            // before each check, so the exception names the first absent id in the order listed.
            do {
                missingIdId = R.id.btn_upgrade_now
                val id_btnUpgradeNow = c_2.q(view, missingIdId) as AppCustomButton?
                    ?: break

                missingIdId = R.id.cl_price_info
                val id_clPriceInfo = c_2.q(view, missingIdId) as ConstraintLayout?
                    ?: break

                missingIdId = R.id.cl_upgrade_card_expand
                val id_clUpgradeCardExpand = c_2.q(view, missingIdId) as ConstraintLayout?
                    ?: break

                missingIdId = R.id.ll_plan_providers
                val id_llPlanProviders = c_2.q(view, missingIdId) as LinearLayout?
                    ?: break

                // The root card is passed to HomeBinding twice: as the root and again in a second
                // card slot.
                val rootCard = view as MaterialCardView

                missingIdId = R.id.rv_plan_providers
                val id_rvPlanProviders = c_2.q(view, missingIdId) as RecyclerView?
                    ?: break

                missingIdId = R.id.tv_detailed_calculation
                val id_tvDetailedCalculation = c_2.q(view, missingIdId) as TvCustomTextView?
                    ?: break

                missingIdId = R.id.tv_detailed_calculation_days_left
                val id_tvDetailedCalculationDaysLeft = c_2.q(view, missingIdId) as TvCustomTextView?
                    ?: break

                missingIdId = R.id.tv_detailed_calculation_original_price
                val id_tvDetailedCalculationOriginalPrice = c_2.q(view, missingIdId) as TvCustomTextView?
                    ?: break

                missingIdId = R.id.tv_detailed_calculation_plan_name
                val id_tvDetailedCalculationPlanName = c_2.q(view, missingIdId) as TvCustomTextView?
                    ?: break

                missingIdId = R.id.tv_detailed_calculation_price_after_discount
                val id_tvDetailedCalculationPriceAfterDiscount = c_2.q(view, missingIdId) as TvCustomTextView?
                    ?: break

                missingIdId = R.id.tv_detailed_calculation_unused_price
                val id_tvDetailedCalculationUnusedPrice = c_2.q(view, missingIdId) as TvCustomTextView?
                    ?: break

                missingIdId = R.id.tv_final_price
                val id_tvFinalPrice = c_2.q(view, missingIdId) as TvCustomTextView?
                    ?: break

                missingIdId = R.id.tv_final_price2
                val id_tvFinalPrice2 = c_2.q(view, missingIdId) as TvCustomTextView?
                    ?: break

                missingIdId = R.id.tv_original_price
                val id_tvOriginalPrice = c_2.q(view, missingIdId) as TvCustomTextView?
                    ?: break

                missingIdId = R.id.tv_pay_only
                val id_tvPayOnly = c_2.q(view, missingIdId) as TvCustomTextView?
                    ?: break

                missingIdId = R.id.tv_plan_description
                val id_tvPlanDescription = c_2.q(view, missingIdId) as TvCustomTextView?
                    ?: break

                missingIdId = R.id.tv_plan_duration
                val id_tvPlanDuration = c_2.q(view, missingIdId) as TvCustomTextView?
                    ?: break

                missingIdId = R.id.tv_plan_name
                val id_tvPlanName = c_2.q(view, missingIdId) as TvCustomTextView?
                    ?: break

                missingIdId = R.id.tv_price_info_discount_text
                val id_tvPriceInfoDiscountText = c_2.q(view, missingIdId) as TvCustomTextView?
                    ?: break

                missingIdId = R.id.tv_recommended
                val id_tvRecommended = c_2.q(view, missingIdId) as TvCustomTextView?
                    ?: break

                missingIdId = R.id.tv_upgrade_to
                val id_tvUpgradeTo = c_2.q(view, missingIdId) as TvCustomTextView?
                    ?: break

                missingIdId = R.id.tv_valid_till
                val id_tvValidTill = c_2.q(view, missingIdId) as TvCustomTextView?
                    ?: break

                missingIdId = R.id.view_cross_price
                val id_viewCrossPrice = c_2.q(view, missingIdId)
                    ?: break

                missingIdId = R.id.view_cross_price2
                val id_viewCrossPrice2 = c_2.q(view, missingIdId)
                    ?: break

                missingIdId = R.id.view_line1
                val id_viewLine1 = c_2.q(view, missingIdId)
                    ?: break

                // view_line2 must be present for creation to succeed, even though it is not passed
                // to HomeBinding.
                missingIdId = R.id.view_line2
                c_2.q(view, missingIdId)
                    ?: break

                val binding = HomeBinding(
                    rootCard,
                    id_btnUpgradeNow,
                    id_clPriceInfo,
                    id_clUpgradeCardExpand,
                    id_llPlanProviders,
                    rootCard,
                    id_rvPlanProviders,
                    id_tvDetailedCalculation,
                    id_tvDetailedCalculationDaysLeft,
                    id_tvDetailedCalculationOriginalPrice,
                    id_tvDetailedCalculationPlanName,
                    id_tvDetailedCalculationPriceAfterDiscount,
                    id_tvDetailedCalculationUnusedPrice,
                    id_tvFinalPrice,
                    id_tvFinalPrice2,
                    id_tvOriginalPrice,
                    id_tvPayOnly,
                    id_tvPlanDescription,
                    id_tvPlanDuration,
                    id_tvPlanName,
                    id_tvPriceInfoDiscountText,
                    id_tvRecommended,
                    id_tvUpgradeTo,
                    id_tvValidTill,
                    id_viewCrossPrice,
                    id_viewCrossPrice2,
                    id_viewLine1
                )
                return PlanCardViewHolder(this, binding)
            } while (false)
            val resourceName = view.resources.getResourceName(missingIdId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    fun postPlans(
        plans: List<UpgradePlan>,
        creditAmount: Int,
        balance: String,
        days: Int,
        upgrade: Boolean
    ) {
            // Posting to the main looper runs ApplyUpgradePlansTask later on the UI thread, so
            // postPlans may be called from any thread. Nothing the task does has happened yet when
            // postPlans returns. All five arguments go to the task as received.
            Handler(Looper.getMainLooper()).post(
                ApplyUpgradePlansTask(this, plans, creditAmount, balance, days, upgrade)
            )
    }
}
