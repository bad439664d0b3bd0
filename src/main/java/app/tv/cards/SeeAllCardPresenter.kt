/*
 * Shows the see-all card. onCreateViewHolder inflates widget_portrait_see_all_card, looks up
 * tv_view_all, and wraps both in a CardHolderBinding inside a ProgressCardHolder. onBindViewHolder
 * only adds a focus listener. The item's content is never read, so every non-null item gives the
 * same card.
 */
package app.tv.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.Presenter
import androidx.lifecycle.ViewModelProvider
import app.ui.clicks.FocusChangeDispatcher
import app.dao.CardHolderBinding
import com.bumptech.glide.c_2
import com.google.android.material.card.MaterialCardView
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.widget.TvCustomTextView
import app.viewmodel.ContentViewModel

class SeeAllCardPresenter(fragment: RowsSupportFragment?) :
    Presenter() {

    override fun onUnbindViewHolder(holder: ViewHolder) {}
    init{
        // Nothing is created when there is no fragment, it has no activity, or the activity is
        // finishing. The result is not stored in the presenter.
        if (fragment?.activity != null && !fragment.requireActivity().isFinishing) {
            // Creates the activity-scoped view model if it does not exist yet
            ViewModelProvider(fragment.requireActivity())[ContentViewModel::class.java]
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val mContext: Context = parent.context
        val inflater: LayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.widget_portrait_see_all_card, parent, false)
        val rootView = view as MaterialCardView
        // A layout without tv_view_all fails at once, with the resource name in the message,
        // instead of binding a null view.
        val tvViewAll = c_2.q(view, R.id.tv_view_all) as TvCustomTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tv_view_all)
            )
        val binding = CardHolderBinding(28, rootView, rootView, tvViewAll)
        return ProgressCardHolder(binding)
    }

    override fun onBindViewHolder(holderBase: ViewHolder, item: Any?) {
        // Null items and other holder types never get the focus listener.
        if (holderBase is ProgressCardHolder && item != null) {
            val holder = holderBase
            holder.binding.cardView.onFocusChangeListener = FocusChangeDispatcher(holder.binding, 8)
        }
    }
}
