/*
 * Renders an upgrade-plan promotional card in a Leanback row. onCreateViewHolder looks up the six
 * required child views of widget_upgrade_plan_banner_card and packs them, together with the root,
 * into a FragmentPinSetupBinding held by a BaseCardViewHolder. onBindViewHolder then fills the
 * title, discount and upgrade lines from a Rank item's inlineBanner, choosing each line's
 * visibility from which fields are present, and finally attaches a focus listener to the root.
 */
package app.tv.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.leanback.widget.Presenter
import app.binding.FragmentPinSetupBinding
import app.model.Rank
import app.ui.clicks.FocusChangeDispatcher
import com.bumptech.glide.c_2
import com.google.android.material.card.MaterialCardView
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.widget.TvCustomTextView

class UpgradePlanBannerPresenter : Presenter() {
    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        // parent must be non-null, because a null parent makes this value null and the non-null
        // cast to LayoutInflater then throws.
        val layoutInflater = parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.widget_upgrade_plan_banner_card, parent, false)
        // missingId tracks the lookup in progress, so the exception below names the first view
        // that came back null.
        var missingId = R.id.iv_leading_icon
        val leadingIcon = c_2.q(view, R.id.iv_leading_icon) as AppCompatImageView?
        if (leadingIcon != null) {
            missingId = R.id.post_expiry_card
            val postExpiryCard = c_2.q(view, R.id.post_expiry_card) as MaterialCardView?
            if (postExpiryCard != null) {
                missingId = R.id.tv_header
                val header = c_2.q(view, R.id.tv_header) as TvCustomTextView?
                if (header != null) {
                    missingId = R.id.tv_highlight_text
                    val highlightText = c_2.q(view, R.id.tv_highlight_text) as TvCustomTextView?
                    if (highlightText != null) {
                        missingId = R.id.tv_para_p1
                        val paraP1 = c_2.q(view, R.id.tv_para_p1) as TvCustomTextView?
                        if (paraP1 != null) {
                            missingId = R.id.tv_para_p2
                            val paraP2 = c_2.q(view, R.id.tv_para_p2) as TvCustomTextView?
                            if (paraP2 != null) {
                                // The inflated root must be a RelativeLayout for this cast to
                                // succeed.
                                val layout = view as RelativeLayout
                                val binding = FragmentPinSetupBinding(
                                    layout,
                                    leadingIcon,
                                    postExpiryCard,
                                    header,
                                    highlightText,
                                    paraP1,
                                    paraP2,
                                    20
                                )
                                return BaseCardViewHolder(this, binding)
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        if (viewHolder is BaseCardViewHolder) {
            // Non-Rank items skip all text setup and keep whatever the recycled view last showed,
            // yet they still receive the focus listener.
            val isRankItem = item is Rank
            with(viewHolder.binding) {
                if (isRankItem) {
                    val rank = item as Rank
                    // A missing or empty planName falls back to the generic title; for example,
                    // planName "Gold" gives "Upgrade to Gold".
                    if (!rank.inlineBanner?.planName.isNullOrEmpty()) {
                        titleText.text = "Upgrade to ${rank.inlineBanner?.planName}"
                    } else titleText.text = "Upgrade to a Higher Plan"
                    // The discount lines need both a discount type and a maximum amount; if either
                    // is missing, flatText and discountText are hidden and only upgradeText may
                    // remain.
                    if (rank.inlineBanner?.discountType.isNullOrEmpty() || (rank.inlineBanner?.maxDiscountUpsell == null)) {
                        flatText.visibility = View.GONE
                        discountText.visibility = View.GONE
                        if (rank.inlineBanner?.upgradeText.isNullOrEmpty()) upgradeText.visibility = View.GONE
                        else {
                            upgradeText.visibility = View.VISIBLE
                            // The upgrade text is shown lowercased, so "Watch In 4K" becomes
                            // "watch in 4k".
                            upgradeText.text = rank.inlineBanner?.upgradeText?.lowercase()
                        }
                    } else {
                        // The type is matched case-insensitively; for example, discountType
                        // "Percentage" with 20 gives "20% Discount", and any other type with 200
                        // gives "₹200 Discount".
                        val discount = if ("percentage".equals(rank.inlineBanner?.discountType, true))
                            "${rank.inlineBanner?.maxDiscountUpsell}% Discount"
                        else
                            "₹${rank.inlineBanner?.maxDiscountUpsell} Discount"
                        flatText.text = "Get a flat"
                        discountText.text = discount
                        flatText.visibility = View.VISIBLE
                        discountText.visibility = View.VISIBLE
                        // As in the branch above, an empty upgradeText hides the view.
                        if (!rank.inlineBanner?.upgradeText.isNullOrEmpty()) {
                            upgradeText.visibility = View.VISIBLE
                            upgradeText.text = rank.inlineBanner?.upgradeText?.lowercase()
                        } else upgradeText.visibility = View.GONE
                    }
                }
                // Set on every bind with a BaseCardViewHolder, whatever the item type.
                root.onFocusChangeListener = FocusChangeDispatcher(this, 11)
            }
        }
    }

    /**
     * Nothing is released here; the next bind overwrites the texts and visibilities it sets.
     */
    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {

    }
}
