/*
 * Shows streaming-provider cards for two item types, both using one FragmentPinSetupBinding held
 * in a ChannelHolder. A Rank gets a FocusChangeDispatcher and the provider name. It then shows
 * either the provider logo or the upgrade badge, depending on upgradePlan. A WhereToWatch gets its
 * name and logo written only when its provider is non-null, and both paths load logoTv through
 * ImageLoader.loadLandscapeCard.
 */
package app.tv.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import app.metadata.ImageLoader
import app.model.Rank
import app.model.WhereToWatch
import app.ui.clicks.FocusChangeDispatcher
import app.binding.FragmentPinSetupBinding
import com.selbeto.fenvivan.widget.CustomImageView
import com.selbeto.fenvivan.widget.TvCustomTextView

class ProviderCardPresenter : Presenter() {

    public override fun onCreateViewHolder(parent: ViewGroup?): Presenter.ViewHolder {
        val inflater = parent?.context
            ?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: FragmentPinSetupBinding = FragmentPinSetupBinding.inflateProviderCard(inflater, parent)
        return ChannelHolder(this, binding)
    }

    public override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any?) {
        if (viewHolder is ChannelHolder) {
            // The two type checks are separate ifs, so an item of neither type leaves the holder
            // exactly as it was.
            if (item is Rank) {
                (viewHolder.binding as FragmentPinSetupBinding).root.onFocusChangeListener = FocusChangeDispatcher(viewHolder.binding, 9)

                val providerName = (viewHolder.binding as FragmentPinSetupBinding).providerName as TvCustomTextView
                val rowItem = item as Rank?

                val provider = rowItem!!.provider

                // A missing provider clears the name to an empty string, so a recycled card does
                // not keep the previous provider's name.
                providerName.text = provider?.name ?: ""

                // Upgrade cards hide the logo and show the badge. The logo image is requested only
                // in the non-upgrade branch, so an upgrade item never starts an image load.
                if (rowItem.upgradePlan) {
                    (viewHolder.binding as FragmentPinSetupBinding).providerLogo.visibility = View.GONE
                    (viewHolder.binding as FragmentPinSetupBinding).upgradeBadge.visibility = View.VISIBLE
                } else {
                    (viewHolder.binding as FragmentPinSetupBinding).providerLogo.visibility = View.VISIBLE
                (viewHolder.binding as FragmentPinSetupBinding).upgradeBadge.visibility = View.GONE

                // For a non-upgrade Rank with a null provider, the logo view stays visible but no
                // new image is requested.
                if (provider != null) {

                    val imageUrl = provider.logoTv

                    val providerLogo: CustomImageView = (viewHolder.binding as FragmentPinSetupBinding).providerLogo as CustomImageView

                    ImageLoader.loadLandscapeCard(imageUrl, providerLogo)
                }
                }
            }

            // Unlike the Rank path, this path installs no focus listener and leaves logo and badge
            // visibility as they are.
            if(item is WhereToWatch){
                val provider = (item as WhereToWatch).provider

                if (provider != null) {
                    val providerName = (viewHolder.binding as FragmentPinSetupBinding).providerName as TvCustomTextView
                    providerName.text = provider.name ?: ""

                    val imageUrl = provider.logoTv

                    val providerLogo: CustomImageView = (viewHolder.binding as FragmentPinSetupBinding).providerLogo as CustomImageView

                    ImageLoader.loadLandscapeCard(imageUrl, providerLogo)
                }
            }
        }
    }

    public override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
    }
}
