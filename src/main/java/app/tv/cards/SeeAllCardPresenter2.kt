/*
 * Presents a "view all" card. onCreateViewHolder inflates widget_landscape_see_all_card, requires
 * the tv_view_all label to be present, and wraps the root MaterialCardView in a DualCardBinding
 * inside an ItemBindingHolder. Binding writes no item data; it only attaches a
 * FocusChangeDispatcher to the binding's secondCard.
 */
package app.tv.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.Presenter
import androidx.lifecycle.ViewModelProvider
import app.binding.DualCardBinding
import app.ui.clicks.FocusChangeDispatcher
import app.viewmodel.ContentViewModel
import com.bumptech.glide.c_2
import com.google.android.material.card.MaterialCardView
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.widget.TvCustomTextView

class SeeAllCardPresenter2(fragment: RowsSupportFragment?) : Presenter() {

    /**
     * The provider is built from the activity's store, default factory and creation extras, and
     * only while the fragment is attached and its activity is not finishing.
     */
    init {
        if (fragment != null && fragment.activity != null && !fragment.requireActivity().isFinishing) {
            val activity = fragment.requireActivity()
            ViewModelProvider(
                activity.viewModelStore,
                activity.defaultViewModelProviderFactory,
                activity.defaultViewModelCreationExtras
            )[ContentViewModel::class.java]
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?): Presenter.ViewHolder {
        val inflater = parent?.context
            ?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.widget_landscape_see_all_card, parent, false)
        // The cast assumes the layout's root element is a MaterialCardView; any other root throws
        // ClassCastException.
        val cardView = view as MaterialCardView
        // The card layout must contain the "view all" label
        if ((c_2.q(view, R.id.tv_view_all) as TvCustomTextView?) == null) {
            // Failing here at holder creation puts the resource name of tv_view_all in the message
            // instead of surfacing later during binding.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_view_all))
        }
        val binding = DualCardBinding(cardView, cardView, 0)
        return ItemBindingHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any?) {
        // A null item, or a holder of another type, gets no focus listener.
        if (viewHolder is ItemBindingHolder && item != null) {
            viewHolder.viewBinding.secondCard.onFocusChangeListener = FocusChangeDispatcher(viewHolder.viewBinding, 6)
        }
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
    }

}
