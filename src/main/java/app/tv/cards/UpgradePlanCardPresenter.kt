/*
 * Builds the upgrade-to-watch card. onCreateViewHolder inflates widget_upgrade_plan_card, resolves
 * three child views by ID, packs them with the root card into a DataManager, and wraps that in a
 * CardRowHolder. onBindViewHolder ignores the item and only attaches a FocusChangeDispatcher to
 * the binding's clUpgradeWatch view, so every bound card looks the same.
 */
package app.tv.cards

import android.content.Context
import androidx.leanback.widget.Presenter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import com.google.android.material.card.MaterialCardView
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.widget.TvCustomTextView
import app.ui.clicks.FocusChangeDispatcher
import app.util.DataManager

/**
 * Presenter for upgrade to watch
 * Uses a material card view
 */
class UpgradePlanCardPresenter : Presenter() {


    override fun onCreateViewHolder(parent: ViewGroup?): Presenter.ViewHolder {
        val inflater =
            parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view =
            inflater.inflate(R.layout.widget_upgrade_plan_card, parent, false)

        // id of the first child view that could not be found
        var missingId = R.id.cl_upgrade_to_watch
        // missingId is updated before each lookup, so when a lookup gives null the exception below
        // names exactly that ID. For example, a layout without tv_upgrade fails with tv_upgrade's
        // resource name.
        val layoutUpgradeToWatch =
            c_2.q(view, R.id.cl_upgrade_to_watch) as ConstraintLayout?
        if (layoutUpgradeToWatch != null) {

            missingId = R.id.iv_upgrade
            val imageUpgrade =
                c_2.q(view, R.id.iv_upgrade) as AppCompatImageView?
            if (imageUpgrade != null) {

                missingId = R.id.tv_upgrade
                val textUpgrade = c_2.q(view, R.id.tv_upgrade) as TvCustomTextView?
                if (textUpgrade != null) {
                    // The cast requires the layout's root to be a MaterialCardView, or it throws.
                    var binding = DataManager((view as MaterialCardView?)!!
                        , layoutUpgradeToWatch
                        , imageUpgrade
                        , textUpgrade
                        , 20)




                    return CardRowHolder(this, binding)
                }
            }
        }

        // Reached only when one of the lookups gave null. getResourceName turns the ID into its
        // full resource name for the message.
        val name = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(name))
    }

    /**
     * The item is never read, so every bind gives the same card and only replaces the focus
     * listener.
     */
    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?) {
        if (viewHolder is CardRowHolder) {
           val cardHolder=viewHolder as CardRowHolder
            // bind data to the card view
            val binding: DataManager = cardHolder.binding

            (binding.clUpgradeWatch as MaterialCardView).onFocusChangeListener = FocusChangeDispatcher(binding,12)
        }
    }



    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder?) {}


}
