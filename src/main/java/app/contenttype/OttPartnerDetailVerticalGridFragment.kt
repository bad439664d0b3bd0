/*
 * Shows titles in a five-column Leanback vertical grid whose contents come from a view model
 * scoped to the activity. Each page posted on loadingState either resets the grid or is appended
 * to it. The attached activity must be a ContentTypeDetailActivity; it is kept as callbacks and
 * supplies the view that up and down focus moves to when leaving the grid. onCreate must set the
 * ArrayObjectAdapter before onViewCreated's observer casts the adapter to that type.
 */
package app.contenttype

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.BrowseFrameLayout
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.lifecycle.ViewModelProvider
import app.filter.ContentTypeCallbacks
import app.tv.cards.ContinueWatchingPresenter2
import ui.grid.TvGridPresenter
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.view.ottPartnerDetail.ContentTypeDetailActivity
import com.selbeto.fenvivan.viewmodel.OttPartnerDetailVerticalGridViewModel

class OttPartnerDetailVerticalGridFragment : InjectableLeanbackFragment() {

    companion object {
        const val FIRST_INDEX = 0
    }

    private var viewModel: OttPartnerDetailVerticalGridViewModel? = null
    var callbacks: ContentTypeCallbacks? = null
    var selectedIndex = -1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws for any other host, and the exception is rethrown with a message naming
        // the context, so attaching to another activity fails at once.
        callbacks = try {
            context as ContentTypeDetailActivity
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement Callbacks")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Because the provider is scoped to requireActivity(), every fragment that asks from the
        // same activity gets this same view model instance.
        viewModel = ViewModelProvider(requireActivity()).get(OttPartnerDetailVerticalGridViewModel::class.java)
        val rowAdapter = ArrayObjectAdapter(ContinueWatchingPresenter2())

        this.adapter = rowAdapter

        val presenter = TvGridPresenter()
        presenter.setNumberOfColumns(5)
        gridPresenter = presenter
        setOnItemViewSelectedListener(OnItemViewSelectedListener { holder, item, rowHolder, row ->
            val position = (adapter as? ArrayObjectAdapter)?.indexOf(item) ?: -1
            // A selection at the index already held in selectedIndex is ignored. For example, with
            // selectedIndex 3, selecting the item at 3 again does nothing; while it is -1, only
            // items missing from the adapter are skipped.
            if (position == selectedIndex) return@OnItemViewSelectedListener

            // The focused title's preview, and the next page at the grid's last line.
            androidx.leanback.app.l_2(this, 8).onItemSelected(holder, item, rowHolder, row as? androidx.leanback.widget.ListRow)
        })

        onItemViewClickedListener = androidx.leanback.app.l_2(this, 7)

    }

    override fun onStart() {
        super.onStart()
        (requireView().findViewById<View>(R.id.grid_frame) as BrowseFrameLayout).setOnFocusSearchListener { focused, direction ->
            when (direction) {
                View.FOCUS_UP -> callbacks?.getFocusView()
                View.FOCUS_DOWN -> callbacks?.getFocusView()
                else -> null
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel?.loadingState?.observe(viewLifecycleOwner, { response ->
            // A page of titles: the first page replaces the grid's titles (its first title is new to the preview), a later one adds to them.
            val page = response as? app.model.MovieShowListResponse ?: return@observe
            val items = adapter as ArrayObjectAdapter
            if (page.currentPage == 1L) { items.clear(); selectedIndex = -1 }
            // Adding at items.size() places the new titles after the existing ones, and a null
            // movieShowInfo adds nothing.
            page.movieShowInfo?.let { items.addAll(items.size(), it) }
        })
        viewModel?.contentState?.observe(viewLifecycleOwner, { _ ->
        })
    }



}
