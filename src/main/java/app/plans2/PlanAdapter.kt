/*
 * Shows subscription plans as cards, each card holding its own nested grid of provider cards. A
 * caller hands a plan list to postPlansChanged, which swaps it in on the main thread and refreshes
 * every card. a() reports the list size, k() inflates a HomeSectionViews layout into a
 * PlanRelativeViewHolder, and i() fills that holder from the SubscriptionPlan at its position.
 * Filling sets the price, saving, badge and lightning-deal texts, builds the provider grid with
 * this adapter's spanCount, and attaches click, focus and key listeners that receive the adapter
 * and the plan.
 */
package app.plans2

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R

import app.binding.HomeSectionViews

import f4.e0_2

import app.tv.cards.ClickDispatcher
import app.tv.cards.FocusHandler

import detail.FilterKeyListener

import app.model.PostExpiryRenewalDetails
import app.model.Provider
import app.model.SubscriptionPlan

import app.metadata.GridSpacingDecoration

import app.plans.ChannelCardItemType

import app.ui.DimensionUtils

class PlanAdapter : e0_2() {
    @JvmField var planListener: PlanClickListener? = null
    var lastUpdated: Long = 0
    /** When the plan list last let an Up or Down press through (the key listener's 250 ms throttle). */
    @JvmField var lastKeyTime: Long = 0
    /**
     * Every element must be a SubscriptionPlan, because i() casts each one and any other type
     * throws a ClassCastException while binding.
     */
    @JvmField var plans: MutableList<Any?> = ArrayList()
    /**
     * Used as the column count of each card's provider grid and of its spacing decoration, so the
     * two always agree.
     */
    val spanCount = 9

    @SuppressLint("NotifyDataSetChanged")
    fun postPlansChanged(list: ArrayList<Any?>) {
        // The swap and the notify run together in one main-thread task, so the list and the
        // refresh change at the same moment.
        Handler(Looper.getMainLooper()).post {
            plans = list
            notifyDataSetChanged()
        }
    }

    /** postPlansChanged for a list typed by its plans, as the plan tabs hand it. */
    @Suppress("UNCHECKED_CAST")
    fun postPlansChanged(list: List<*>) = postPlansChanged(list as? ArrayList<Any?> ?: ArrayList<Any?>(list))

    override fun a(): Int {
        return plans.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun k(
        parent: RecyclerView,
        viewType: Int
    ): PlanRelativeViewHolder {
        val itemPlanBinding = HomeSectionViews.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val viewHolder = PlanRelativeViewHolder(
            this, itemPlanBinding
        )

        return viewHolder
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun i(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        holder as PlanRelativeViewHolder
        val plan = plans[position] as SubscriptionPlan

        val innerExtItemBinding: HomeSectionViews = holder.binding
        innerExtItemBinding.footerLabel.text = plan.name
        innerExtItemBinding.detailView.text = plan.description
        if (plan.originalPrice != null) {
            innerExtItemBinding.extraLabel.visibility = View.VISIBLE
            // Without a currency symbol and originalPrice, this label is hidden instead of left
            // showing text from an earlier plan.
            innerExtItemBinding.extraLabel.text = plan.currency_symbol + plan.originalPrice
        } else {
            innerExtItemBinding.extraLabel.visibility = View.GONE
        }
        innerExtItemBinding.titleView.text =
            plan.currency_symbol + plan.planDiscount?.priceAfterDiscount + " per " + plan.intervalUnit
        innerExtItemBinding.badgeView.text = "Market price " + plan.currency_symbol + plan.totalOttPrice + " per " + plan.intervalUnit
        var discountedOttPrice: Int

        // The saving is the market price minus the discounted price. For example, 499 and 299 give
        // "Save upto " followed by the symbol and 200.
        if (plan.planDiscount != null && plan.planDiscount!!.priceAfterDiscount != null && plan.totalOttPrice != null) {
            discountedOttPrice = plan.totalOttPrice!!.toInt() - plan.planDiscount!!.priceAfterDiscount!!.toInt()
            innerExtItemBinding.hintView.text = "Save upto " + plan.currency_symbol + discountedOttPrice
        } else {
            innerExtItemBinding.hintView.text = ""
        }
        if (plan.recommendedPlan == true) {
            innerExtItemBinding.iconView.visibility = View.VISIBLE
        } else {
            innerExtItemBinding.iconView.visibility = View.GONE
        }

        // The plan must carry a non-null lightningDealFlag, or the !! throws. A true flag swaps
        // the secondary button for the deal layout.
        var isLightningDealFlow = plan.lightningDealFlag!!
        if(isLightningDealFlow){
            innerExtItemBinding.secondaryButton.visibility = View.GONE
            innerExtItemBinding.contentLayout.visibility = View.VISIBLE
            innerExtItemBinding.subtitleView.visibility = View.VISIBLE
            innerExtItemBinding.subtitleView.text=plan.lightningDealIno?.saleName
            innerExtItemBinding.primaryButton.text="Now @"+plan.currency_symbol+plan.lightningDealPrice +" "+(plan.lightningDealIno?.amountText ?: "")
            innerExtItemBinding.captionView.text=(plan.lightningDealIno?.conditionText ?: "")+" "+plan.currency_symbol+plan.planDiscount?.priceAfterDiscount+" Per "+plan.intervalUnit
        }else{
            innerExtItemBinding.secondaryButton.visibility = View.VISIBLE
            innerExtItemBinding.contentLayout.visibility = View.GONE
            innerExtItemBinding.subtitleView.visibility = View.GONE
        }


        // Plan providers grid
        val providerCardAdapter: ProviderCardAdapter;
        providerCardAdapter = ProviderCardAdapter(
        );
        val providersList: RecyclerView = holder.binding.rvPlanProviders;
        providersList.setLayoutManager(
                GridLayoutManager(
                        providersList.getContext(), holder.adapter.spanCount
                )
        );
        providersList.setAdapter(providerCardAdapter);
        val providers: java.util.ArrayList<Provider>? = plan.providers;
        val channelsInPackText = "live_channels_card"
        if ((providers != null) && (plan.planMetaData != null)) {
            // Add a live channels card when the providers have none
            if (!(providers.any({ it?.name == channelsInPackText }))) {
                // Only the first metadata entry whose plan_name equals this plan's name is used. A
                // liveTvCount of 120 gives the text "120\nLive Channels".
                val plansFromList = (plan.planMetaData?.plans)?.filter {
                    it?.plan_name == plan.name
                }
                if (plansFromList != null) {
                    if (plansFromList.isNotEmpty()) {
                        val channelDescriptionText =
                            (plansFromList[0].liveTvCount.toString()) + "\nLive Channels"
                        providers.add(
                            Provider(
                                name = "live_channels_card",
                                liveTvChannelsCount = channelDescriptionText
                            )
                        )
                    }
                }
            }
        }
        if (providers != null) {
            providerCardAdapter.submitProviders(2, providers)
        }
        // The nested list is reused each time this holder is bound. Without this check, one more
        // spacing decoration would be stacked on every bind.
        if (providersList.getItemDecorationCount() == 0) {
            val spacePx: Int = DimensionUtils.dpToPx(
                10.0f, providersList.getContext()
            ).toInt();
            providersList.addItemDecoration(GridSpacingDecoration(holder.adapter.spanCount, spacePx, 2));
        }
        (providersList.getLayoutManager() as GridLayoutManager).spanSizeLookup = ChannelCardItemType(plan, 2);


        // Update Post Expiry flow button texts
        val postExpiryRenewalData =
            k0_2.l(
                PostExpiryRenewalDetails::class.java,
                "post_expiry_renewal_details"
            );
        // A non-null result from k0_2.l for the post_expiry_renewal_details key makes the button
        // read renew_now. Otherwise it reads subscribe_now.
        if (postExpiryRenewalData != null) {
            holder.binding.secondaryButton.setText(holder.binding.rootLayout.context.getString(R.string.renew_now))
        } else {
            holder.binding.secondaryButton.setText(holder.binding.rootLayout.context.getString(R.string.subscribe_now))
        }


        // Click, focus and key listeners for the plan card
        holder.binding.cardView.setOnClickListener(ClickDispatcher(14, holder.adapter, plan));
        holder.binding.cardView.setOnFocusChangeListener(FocusHandler(26, holder.adapter, holder, plan));
        holder.binding.cardView.setOnKeyListener(FilterKeyListener(4, holder, holder.adapter));
    }

}
