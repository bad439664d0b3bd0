/*
 * Binds a list of Provider entries into small grid cards. Each card either loads a logo image or,
 * for the special "live_channels_card" entry, shows a channel count text. submitProviders (or its
 * alias setItems) replaces the list and span count and forces a full rebind. onBindViewHolder then
 * reads spanCount through the holder's owner to pick the card's aspect ratio. onCreateViewHolder
 * inflates item_plan_provider and wraps its three required child views in a PlayerController
 * binding.
 */
package app.plans2

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.c_2
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.widget.TvCustomTextView
import crossfade.CrossFadeConfig as LogConfig
import app.di2.AppPackageHelper as AppContextHolder
import crossfade.CrossFadeFactory
import app.model.Provider
import recycler.ItemViewHolder
import recycler.PreviewTagsAdapter
import transition.CrossFadeTransitionOptions
import app.util.PlayerController

class ProviderCardAdapter : PreviewTagsAdapter() {

    var providers: List<Provider> = emptyList()
    /**
     * Column count of the grid that hosts these cards, read only when sizing the channel-count
     * card; the default 2 gives that card a 4:1 ratio until submitProviders sets another value.
     */
    var spanCount: Int = 2

    override fun getItemCount(): Int = providers.size

    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever returns PlanItemViewHolder, built
        // with this adapter as owner, so owner.spanCount is this adapter's own field.
        val providerHolder = holder as PlanItemViewHolder
        val provider = providers[position]
        // The "live_channels_card" entry shows a channel count instead of a logo
        val isLiveTvChannelCount = provider.name == "live_channels_card"

        // Both branches set the visibility of the container and the logo, so a recycled holder
        // never keeps the other branch's layout. A spanCount of 3 gives a 6:1 ratio; any other
        // count gives 4:1.
        if (isLiveTvChannelCount) {
            (providerHolder.binding.container.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                if (providerHolder.owner.spanCount == 3) {
                    "6:1"
                } else {
                    "4:1"
                }
            providerHolder.binding.container.visibility = View.VISIBLE
            providerHolder.binding.logo.visibility = View.GONE
            // A null count leaves the text view unchanged, so it shows whatever text the recycled
            // view last held.
            if (provider.liveTvChannelsCount != null) {
                (providerHolder.binding.channelCount as TvCustomTextView).text = provider.liveTvChannelsCount
            }
        } else {
            providerHolder.binding.container.visibility = View.GONE
            providerHolder.binding.logo.visibility = View.VISIBLE
            val imagePath = provider.logoUrl
            (providerHolder.binding.logo as ShapeableImageView?)?.let { view ->
                val context = AppContextHolder.getInstance().context
                // Without a context from the holder, no load is started and the logo view keeps
                // its previous image.
                if (context != null) {
                    // The request uses automatic disk caching and is cloned before the next step
                    // adds scaling options.
                    val request = Glide.get(context).requestManagerRetriever.get(context).load(imagePath)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .clone()
                    // Downsampling with the default strategy plus a fit-center transform scales
                    // the logo to fit inside the view without cropping.
                    val scaledRequest = request.downsample(DownsampleStrategy.DEFAULT).transform(FitCenter())
                    val transitionOptions = CrossFadeTransitionOptions()
                    val fadeConfig = LogConfig(0)
                    // The cross-fade factory takes its duration and enabled flag from the config
                    // built just above.
                    transitionOptions.transitionFactory =
                        CrossFadeFactory(fadeConfig.durationMillis, fadeConfig.crossFadeEnabled)
                    scaledRequest.transition(transitionOptions).into(view)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: RecyclerView,
        viewType: Int
    ): ItemViewHolder {
        var missingIdId: Int
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_plan_provider, parent, false)
        // do/while(false) works as a block that break can leave. missingIdId is set before each
        // check, so a null result breaks out carrying that id, and the throw below names the
        // absent resource.
        do {
            missingIdId = R.id.cl_plan_live_channels
            val id_clPlanLiveChannels = c_2.q(view, missingIdId) as ConstraintLayout?
                ?: break

            missingIdId = R.id.iv_plan_provider
            val id_ivPlanProvider = c_2.q(view, missingIdId) as ShapeableImageView?
                ?: break

            missingIdId = R.id.tv_live_tv_channel_count
            val id_tvLiveTvChannelCount = c_2.q(view, missingIdId) as TvCustomTextView?
                ?: break

            val binding = PlayerController(
                view as ConstraintLayout,
                id_clPlanLiveChannels,
                id_ivPlanProvider,
                id_tvLiveTvChannelCount,
                18,
            )
            return PlanItemViewHolder(this, binding)
        } while (false)
        val resourceName = view.resources.getResourceName(missingIdId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Replaces the list reference and the span count, then notifies a full data change so every
     * visible card rebinds with the new ratio. UpgradePlanAdapter passes 3 here.
     */
    fun submitProviders(spanCount: Int, data: ArrayList<Provider>) {
        this.providers = data
        this.spanCount = spanCount
        notifyDataSetChanged()
    }

    /** submitProviders under the name the plan detail screen calls. */
    fun setItems(spanCount: Int, data: ArrayList<Provider>) = submitProviders(spanCount, data)
}
