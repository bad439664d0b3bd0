/*
 * Renders subscription plan cards, each showing its providers in a nested list. onCreateViewHolder
 * inflates home_widget_subscription_card through n_2 as a ListScreenBinding and also reconfigures
 * the row_content HorizontalGridView found in the parent. Binding a Rank sets the plan on the
 * binding and assigns a palette color when the plan has none. It then attaches a ContentAdapter
 * over the plan's providers and advances a color counter shared across binds.
 */
package app.tv.cards

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.Presenter
import app.account.ContentHelper
import app.binding.ListScreenBinding
import app.tv.cards.ContentAdapter as CarouselAdapter
import app.di2.AppPackageHelper
import app.model.Rank
import com.htlabs.fenvivan.R
import t0.n_2

class SubscriptionRowPresenter : Presenter() {

    /**
     * Counter used to rotate through backgroundColors. It grows by one on every bind of a Rank
     * with a non-null plan, whether or not a color was assigned that time.
     */
    var colorIndex = 0
    val backgroundColors: List<String> = listOf("#EF8722", "#F3181A", "#2669F5", "#6A19C0", "#19B03F")

    public override fun onCreateViewHolder(parent: ViewGroup?): Presenter.ViewHolder {
        val inflater = LayoutInflater.from(parent!!.context)
        val binding = n_2.f(inflater, R.layout.home_widget_subscription_card, parent) as ListScreenBinding
        // The grid is looked up inside parent and reset each time a holder is created. It gets a
        // left margin of 40f passed through ContentHelper.dpToPx and truncated to Int, no right
        // margin, vertical centering and 5 px spacing both ways. If no row_content view is found,
        // the cast throws.
        val mHorizontalGridView = parent.findViewById<View>(R.id.row_content) as HorizontalGridView
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.leftMargin =
            ContentHelper.dpToPx(40f, AppPackageHelper.getInstance().provideContext()).toInt()
        layoutParams.rightMargin = 0
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        mHorizontalGridView.setHorizontalSpacing(5)
        mHorizontalGridView.setVerticalSpacing(5)
        mHorizontalGridView.layoutParams = layoutParams


        return PersonCardHolder(this, binding)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any?) {
        if (viewHolder is PersonCardHolder) {
            // rowItem!! throws for a null item, and a non-Rank item fails the cast.
            val rowItem = item as Rank?
            val subscriptionPlan = rowItem!!.subscriptionPlan
            if (subscriptionPlan != null) {
                if (subscriptionPlan.backgroundColor == null) {
                    // Example: colorIndex 7 gives 7 % 5 = 2, which picks "#2669F5". The modulus 5
                    // equals the palette size. The color is stored on the plan, so rebinding the
                    // same plan keeps its first color.
                    val providerColor = colorIndex % 5
                    subscriptionPlan.backgroundColor = backgroundColors[providerColor]
                }
                (viewHolder.binding as ListScreenBinding).subscriptionPlan = subscriptionPlan
                val providers = subscriptionPlan.providers
                if (providers != null) {
                    val carouselAdapter = CarouselAdapter(providers)
                    viewHolder.binding.recyclerView.adapter = carouselAdapter
                } else {
                    // Null providers clear the adapter, so a recycled card does not show the
                    // previous plan's providers.
                    viewHolder.binding.recyclerView.adapter = null
                }
                viewHolder.binding.backgroundImage
                    .setBackgroundColor(Color.parseColor(subscriptionPlan.backgroundColor))
                viewHolder.owner.colorIndex++
            }
        }
    }

    public override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
    }
}
