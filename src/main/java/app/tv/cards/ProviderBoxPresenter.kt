/*
 * Renders a provider box for an ActiveWidget, with a title, an upper grid of visible providers and
 * a lower grid of media titles. Choosing a provider filters ContentHelper.mediaTitles by tray
 * category and refreshes the lower grid's adapter in place. A non-null contentRefresh value
 * instead replaces items with the full list, which appears only on the next bind. Binding, the
 * observer and the filter all share items and rowAdapter, and a box must be bound before any
 * provider is chosen.
 */
package app.tv.cards

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.Presenter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.account.ContentHelper
import app.metadata.SpacingItemDecoration
import app.keyvalue.ComponentHolder as ProviderBoxBinding
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.widget.AppCustomButton
import com.selbeto.fenvivan.widget.TvCustomTextView
import app.model.ActiveWidget
import app.model.MediaTitle
import app.viewmodel.ContentViewModel

class KeyContinuation(@JvmField val fragment: RowsSupportFragment?) : Presenter() {
    /**
     * On bind, this value is reapplied to the upper grid when it is non-zero. A value of 0 leaves
     * the grid's own selection.
     */
    @JvmField var providerPosition = 0
    @JvmField val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the lower grid's adapter from the most recent bind, which is the one filterToProvider
     * refreshes.
     */
    private var rowAdapter: MultiTypeAdapter? = null
    private var items: ArrayList<Any>? = ArrayList()
    /**
     * Makes the event log in onBindViewHolder happen once per presenter rather than once per bind.
     */
    private var firstBind = true
    @JvmField var providerName = ""
    @JvmField var viewModel: ContentViewModel? = null

    init {
        if (fragment != null && fragment?.activity != null && !fragment?.requireActivity()?.isFinishing!!) {
            // The model is scoped to the fragment itself, not its activity, and the observer below
            // follows the fragment's lifecycle.
            viewModel = ViewModelProvider(fragment!!).get(ContentViewModel::class.java)
            if (viewModel != null) {
                viewModel!!.contentRefresh?.observe(fragment!!, Observer { auth: String? ->
                    if (auth != null) {
                        // Any non-null refresh value swaps in a copy of ContentHelper.mediaTitles.
                        // The lower grid shows it only on the next bind.
                        items = ContentHelper.mediaTitles?.let { ArrayList<Any>(it) }
                    }
                })
            }
        }
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder?) {
    }

    @SuppressLint("NewApi")
    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?) {
        val holder = viewHolder as? BoundViewHolder ?: return
        if (item !is ActiveWidget) return
        holder.binding.boxTitle.text = item.title ?: ""

        val horizontalView = holder.binding.providerContentHorizontalView
        // The grid keeps its decorations across binds, so spacing is added only once. Without the
        // check, each bind would stack another gap.
        if (horizontalView.itemDecorationCount == 0) {
            val spacing = ContentHelper.dpToPx(8.0f, holder.binding.root.context).toInt()
            horizontalView.addItemDecoration(SpacingItemDecoration(spacing, 0))
        }
        // Only ranks whose provider has visibilityOnFrontend exactly true are shown, and a null
        // rank list gives an empty grid. A null clicked entry is ignored; otherwise its provider's
        // seourl, possibly null, goes to filterToProvider.
        horizontalView.adapter = ManageDevicesAdapter(this,ArrayList(item.rank?.filter { it.provider?.visibilityOnFrontend == true }
                ?: ArrayList()),{text ->
            if (text != null) filterToProvider(text?.provider?.seourl)
        })


        if (providerPosition != 0)horizontalView.setSelectedPosition(providerPosition)
        if (firstBind) {
            firstBind = false
            // Uses the first rank before the visibility filter, or an empty string when there is
            // none.
            if (viewModel != null)viewModel!!.logEvent(36, item.rank?.firstOrNull()?.provider?.seourl ?: "")

        }
        val adapter = MultiTypeAdapter(this)
        rowAdapter = adapter
        // The adapter gets a copy of the contents of items, so later observer updates reach the
        // screen only on the next bind.
        val newItems = items
        (adapter.items as ArrayList<Any>).clear()
        if (newItems != null) {
            (adapter.items as ArrayList<Any>).addAll(newItems)
        }
        adapter.notifyDataSetChanged()

        val providersTiles = holder.binding.providerHorizontalView
        providersTiles.adapter = rowAdapter
    }

    /**
     * Empties the adapter's list and refills it from newItems in place. The cast assumes the
     * adapter's items is an ArrayList.
     */
    @SuppressLint("WrongConstant")
    private fun refreshContentProvider(rowAdapter: MultiTypeAdapter, newItems: ArrayList<Any>?) {
        (rowAdapter.items as ArrayList<Any>).clear()
        if (newItems != null) {
            (rowAdapter.items as ArrayList<Any>).addAll(newItems)
        }
        rowAdapter.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup?): Presenter.ViewHolder {
        val layoutInflater = parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.widget_providers_box, parent, false)
        // Id of the view being looked up, reported if it is missing from the layout
        var missingId = R.id.box_title
        // The lookups are nested, so the first missing view stops the chain. missingId moves
        // forward before each lookup: if box_title is found but btn_explore_provider is not, the
        // exception names btn_explore_provider.
        val boxTitle = com.bumptech.glide.c_2.q(view, R.id.box_title) as TvCustomTextView?
        if (boxTitle != null) {
            missingId = R.id.btn_explore_provider
            val exploreButton = com.bumptech.glide.c_2.q(view, R.id.btn_explore_provider) as AppCustomButton?
            if (exploreButton != null) {
                missingId = R.id.provider_content_horizontal_view
                val contentGrid = com.bumptech.glide.c_2.q(view, R.id.provider_content_horizontal_view) as HorizontalGridView?
                if (contentGrid != null) {
                    missingId = R.id.provider_horizontal_view
                    val providerGrid = com.bumptech.glide.c_2.q(view, R.id.provider_horizontal_view) as HorizontalGridView?
                    if (providerGrid != null) {
                        val binding = ProviderBoxBinding(view as ConstraintLayout, boxTitle, exploreButton, contentGrid, providerGrid, 17)
                        return BoundViewHolder(this, binding)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    private fun filterToProvider(provider: String?) {
        // The old list is emptied first. The adapter holds its own copy, so this alone does not
        // blank the screen.
        items?.clear()
        items = if (ContentHelper.mediaTitles != null) {
            // A title matches through the first non-null trayCategories in the order movie, show,
            // sport, video album, video song, so a moviePref with null trayCategories falls
            // through to showPref. Names compare ignoring case, and a null provider matches only
            // categories whose providerName is null. Items that are not MediaTitle are dropped.
            ArrayList(ContentHelper.mediaTitles?.filter {
                if (it is MediaTitle) {
                    (it.moviePref?.trayCategories ?: it.showPref?.trayCategories
                    ?: it.sportPref?.trayCategories ?: it.videoAlbumPref?.trayCategories
                    ?: it.videoSongPref?.trayCategories ?: ArrayList()).any { fil ->
                        fil.category?.providerName.equals(provider, ignoreCase = true)
                    }
                } else
                    false
            })
        } else ArrayList()

        // rowAdapter!! throws if no box has been bound yet, but the click callback only exists
        // after a bind.
        refreshContentProvider(rowAdapter!!, items)
    }
}
