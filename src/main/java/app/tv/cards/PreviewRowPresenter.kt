/*
 * Presents one row card per ActiveWidget: the widget title above a horizontal grid of its rank
 * cards. The constructor takes the activity's shared ContentViewModel only when the fragment has
 * an activity that is present and not finishing. onCreateViewHolder inflates the layout, requires
 * every named child view and builds the binding handed to PreviewCardHolder. onBindViewHolder then
 * sets the rail title and gives the inner grid a new CardRowAdapter over the widget's rank list,
 * drawn by the holder's own child presenter.
 */
package app.tv.cards

import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.Presenter
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ConfirmPinBinding as WidgetSingleCardBinding
import app.model.ActiveWidget
import app.viewmodel.ContentViewModel
import com.bumptech.glide.c_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.widget.TvCustomTextView

/**
 * A null fragment is allowed and leaves viewModel null.
 */
class PreviewRowPresenter(@JvmField val fragment: RowsSupportFragment?) : Presenter() {

    // Activity-scoped shared ViewModel
    @JvmField
    var viewModel: ContentViewModel? = null

    init {
        // A safety check to bind the Activity-scoped ViewModel
        if (fragment != null && null != fragment.activity && !fragment.requireActivity().isFinishing) {
            // The provider is keyed on the activity, so this presenter shares one ContentViewModel
            // with any other presenter created from that activity.
            viewModel = ViewModelProvider(fragment.requireActivity()).get(
                ContentViewModel::class.java
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        // A null parent makes the as-cast throw, so a parent is required.
        val inflater = parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with attachToRoot false, so the view comes back unattached and the caller adds
        // it to the parent.
        val view = inflater.inflate(R.layout.widget_single_card, parent, false)
        // The layout's root must be a ConstraintLayout; any other root type makes this cast throw.
        val layout = view as ConstraintLayout

        // Look up every child view; the ID tried last is reported when one is missing
        var missingId = R.id.gradient
        // Each ID is stored in missingId before its lookup, so when a lookup yields null the
        // exception below names that view. For example, if gradient is found but
        // inner_horizontal_view is not, the message names inner_horizontal_view.
        val gradient = c_2.q(view, R.id.gradient) as View?
        if (gradient != null) {
            missingId = R.id.inner_horizontal_view
            val innerHorizontalView = c_2.q(view, R.id.inner_horizontal_view) as HorizontalGridView?
            if (innerHorizontalView != null) {
                missingId = R.id.preview_background_row_image
                val backgroundImage = c_2.q(view, R.id.preview_background_row_image) as AppCompatImageView?
                if (backgroundImage != null) {
                    missingId = R.id.preview_detail_text_view
                    val detailText = c_2.q(view, R.id.preview_detail_text_view) as TvCustomTextView?
                    if (detailText != null) {
                        missingId = R.id.preview_details_layout
                        val detailsLayout = c_2.q(view, R.id.preview_details_layout) as ConstraintLayout?
                        if (detailsLayout != null) {
                            missingId = R.id.preview_genre_text_view
                            val genreText = c_2.q(view, R.id.preview_genre_text_view) as TvCustomTextView?
                            if (genreText != null) {
                                missingId = R.id.preview_provider_name
                                val providerName = c_2.q(view, R.id.preview_provider_name) as TvCustomTextView?
                                if (providerName != null) {
                                    missingId = R.id.preview_tags_recycler_view
                                    val tagsRecyclerView =
                                        c_2.q(view, R.id.preview_tags_recycler_view) as RecyclerView?
                                    if (tagsRecyclerView != null) {
                                        missingId = R.id.preview_title_text_view
                                        val titleText =
                                            c_2.q(view, R.id.preview_title_text_view) as TvCustomTextView?
                                        if (titleText != null) {
                                            missingId = R.id.rail_title
                                            val railTitle = c_2.q(view, R.id.rail_title) as TvCustomTextView?
                                            if (railTitle != null) {
                                                // The root layout fills the first two slots, and all
                                                // ten child views are non-null by this point.
                                                val binding = WidgetSingleCardBinding(
                                                    layout, layout, gradient, innerHorizontalView,
                                                    backgroundImage, detailText, detailsLayout, genreText,
                                                    providerName, tagsRecyclerView, titleText, railTitle, 10
                                                )
                                                // The holder receives this presenter and the
                                                // binding; bind reads holder.binding and
                                                // holder.previewPresenter back from it.
                                                return PreviewCardHolder(this, binding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the full resource name of
        // that ID.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        // Holders of another type are ignored. An item that is not an ActiveWidget still binds, as
        // a null widget that clears the rail title and the inner adapter.
        val holder = viewHolder as? PreviewCardHolder ?: return
        val widget = item as? ActiveWidget

        val binding = holder.binding

        // 1. Bind Widget Metadata
        (binding.railTitle as TvCustomTextView).text = widget?.title

        // 2. Adapter for the rank cards; none when the widget has no ranks
        val cards = widget?.rank
        // The adapter stays null when the widget or its rank list is null, so a recycled row drops
        // the previous widget's cards instead of showing them.
        var objectType: CardRowAdapter? = null
        if (cards != null) {
            // Callbacks passed into the adapter for the child cards
            val focusListener = PreviewBinder(holder, 0)
            // Two PreviewBinder instances wrap the same holder, one passed as the focus listener
            // and one as the click listener, and differ only in their second argument.
            val clickListener = PreviewBinder(holder, 1)
            // A new adapter is built on every bind, over the widget's rank list as it is, with the
            // holder's child presenter drawing each card.
            objectType = CardRowAdapter(
                    presenter = holder.previewPresenter,
                    items = cards,
                    leftFocusChangeListener = focusListener,
                    leftClickListener = clickListener
                )
        }
        (binding.innerHorizontalView as HorizontalGridView).adapter = objectType
    }

    /**
     * Nothing is released; the inner adapter stays set until the next bind replaces or clears it.
     */
    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {
    }
}
