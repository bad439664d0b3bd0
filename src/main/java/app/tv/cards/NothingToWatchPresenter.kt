/*
 * Presents the card from nothing_to_watch_card, which holds a search layout and a channel layout.
 * Each bind gives both layouts focus, key and click listeners, using index 0 for search and 1 for
 * channel. The click listeners receive this presenter, which gives them hostFragment and
 * viewModel.
 */
package app.tv.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.Presenter
import androidx.lifecycle.ViewModelProvider
import com.htlabs.fenvivan.R
import app.viewmodel.ContentViewModel

class BaseDialogFragment(private val fragment: RowsSupportFragment?) : Presenter() {
    /**
     * This stays null when there is no fragment, when the fragment has no activity, or when the
     * activity is finishing, so readers must handle null.
     */
    @JvmField var viewModel: ContentViewModel? = null
    /** The rows fragment that shows this card, under the name the click listener reads. */
    @JvmField val hostFragment = fragment

    init {
        // activity is checked first because requireActivity throws for a fragment that is not
        // attached.
        if (fragment != null && fragment?.activity != null && !fragment?.requireActivity()?.isFinishing!!) {
            // The model is scoped to the activity, so fragments of that activity share one
            // ContentViewModel.
            viewModel = ViewModelProvider(fragment?.requireActivity()!!).get(ContentViewModel::class.java)
        }
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder?) {
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?) {
        val holder = viewHolder as? NavigationViewHolder ?: return
        holder.searchLayout.onFocusChangeListener = SelectionFocusListener(holder, 0)
        holder.channelLayout.onFocusChangeListener = SelectionFocusListener(holder, 1)
        holder.searchLayout.setOnKeyListener(KeyNavListener2(holder, 0))
        holder.channelLayout.setOnKeyListener(KeyNavListener2(holder, 1))
        holder.searchLayout.setOnClickListener(PartnerClickListener(this,0))
        holder.channelLayout.setOnClickListener(PartnerClickListener(this,1))

    }

    override fun onCreateViewHolder(parent: ViewGroup?): Presenter.ViewHolder {
        val inflater = parent!!.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val nothingToWatchRoot = inflater.inflate(R.layout.nothing_to_watch_card, parent, false)
        return NavigationViewHolder(nothingToWatchRoot)
    }
}
