/*
 * Presents one widget row made of a title, a description and a horizontal strip of ranked posters.
 * onCreateViewHolder inflates widget_multi_image_card, checks its views and wraps them in a
 * ProviderCardHolder with this presenter as the first argument. onBindViewHolder fills the text
 * from an ActiveWidget and hands its rank list to a new poster-mode MultiTypeAdapter. That adapter
 * casts this presenter back from its extra field to build the first card's key listener and every
 * card's click listener, so the two classes are tied to each other.
 */
package app.tv.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.Presenter
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.widget.TvCustomTextView
import app.viewmodel.ContentViewModel
import app.coroutines.job.CommonUtils
import app.model.ActiveWidget
import app.account.ContentHelper
import v4.ActivitySeeAllBinding
import androidx.lifecycle.ViewModelProvider

class PreviewRowPresenter2(@JvmField val fragment: RowsSupportFragment?) : Presenter() {
    @JvmField
    var title: kotlin.String? = null
    /** The first path segment of the last clicked card's deep link (movie, show, ...). */
    @JvmField
    var contentType: kotlin.String? = null

    init {
        // Obtains the activity-scoped view model; the instance itself is not kept.
        if (fragment != null && fragment.activity != null && !fragment.requireActivity().isFinishing) {
            ViewModelProvider(fragment.requireActivity()).get(ContentViewModel::class.java)
        }
    }

    /**
     * Each bind builds a fresh inner adapter. When the widget has no rank list, the adapter is set
     * to null so a recycled row drops the posters of an earlier widget. Holders of another type
     * are ignored.
     */
    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: kotlin.Any?) {
        var multiTypeAdapter: MultiTypeAdapter? = null
        if (viewHolder is ProviderCardHolder) {
            val activeWidget = item as? ActiveWidget
            val multiImageCardViewBinding = viewHolder.binding
            val tvCustomTextView = multiImageCardViewBinding.titleView as TvCustomTextView
            // The title and description are converted from HTML to plain text, and the title is
            // applied with a fade.
            CommonUtils.setTextWithFade(tvCustomTextView, ContentHelper.fromHtmlCompat(activeWidget?.title).toString())
            (multiImageCardViewBinding.descriptionView as TvCustomTextView).text = ContentHelper.fromHtmlCompat(activeWidget?.description).toString()
            val rank = activeWidget?.rank
            if (rank != null) {
                // Uses the poster-mode constructor, which requires the holder's owner to be a
                // PreviewRowPresenter2 and stores it as the adapter's extra.
                multiTypeAdapter = MultiTypeAdapter(viewHolder.owner, rank)
            }
            (multiImageCardViewBinding.statusView as HorizontalGridView).adapter = multiTypeAdapter
        }
    }

    /**
     * Inflates the layout unattached, then requires seven views in order: backdrop image,
     * gradient, inner horizontal grid, background image, detail text, details layout and title
     * text. The first one missing throws NullPointerException naming its resource ID.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup?): Presenter.ViewHolder {
        val inflater = viewGroup?.context?.getSystemService("layout_inflater") as LayoutInflater
        val inflate = inflater.inflate(R.layout.widget_multi_image_card, viewGroup, false)
        val imageView = com.bumptech.glide.c_2.q(inflate, R.id.backdrop_image) as AppCompatImageView?
        if (imageView != null) {
            val constraintLayout = inflate as ConstraintLayout
            val gradient: View? = com.bumptech.glide.c_2.q(inflate, R.id.gradient)
            if (gradient != null) {
                val horizontalGridView = com.bumptech.glide.c_2.q(inflate, R.id.inner_horizontal_view) as HorizontalGridView?
                if (horizontalGridView != null) {
                    val imageView3 = com.bumptech.glide.c_2.q(inflate, R.id.preview_background_row_image) as AppCompatImageView?
                    if (imageView3 != null) {
                        val textView = com.bumptech.glide.c_2.q(inflate, R.id.preview_detail_text_view) as TvCustomTextView?
                        if (textView != null) {
                            val constraintLayout2 = com.bumptech.glide.c_2.q(inflate, R.id.preview_details_layout) as ConstraintLayout?
                            if (constraintLayout2 != null) {
                                val textView2 = com.bumptech.glide.c_2.q(inflate, R.id.preview_title_text_view) as TvCustomTextView?
                                if (textView2 != null) {
                                    // The root ConstraintLayout fills both the first and the third
                                    // slot of the binding, next to the views found above.
                                    return ProviderCardHolder(
                                        this,
                                        ActivitySeeAllBinding(
                                            constraintLayout, imageView, constraintLayout, gradient, horizontalGridView,
                                            imageView3, textView, constraintLayout2, textView2, 9
                                        )
                                    )
                                } else
                                    throw java.lang.NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.preview_title_text_view)))
                            } else
                                throw java.lang.NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.preview_details_layout)))
                        } else
                            throw java.lang.NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.preview_detail_text_view)))
                    } else
                        throw java.lang.NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.preview_background_row_image)))
                } else
                    throw java.lang.NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.inner_horizontal_view)))
            } else
                throw java.lang.NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.gradient)))
        } else
            throw java.lang.NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.backdrop_image)))
    }

    /**
     * Bind keeps no listeners or state of its own on the holder, so unbind has nothing to clear.
     */
    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder?) {}
}
