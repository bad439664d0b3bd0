package app.filter

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base2.InjectedFragment
import app.binding.CardBinding
import app.genre.GenreLanguageViewHolder
import app.model.OptionItem
import app.tv.cards.FocusHighlightListener
import app.tv.cards.TvKeyListener
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.viewmodel.GenreLanguageDetailViewModel

/**
 * The filter row of a genre's or a language's page (GenreLanguageDetailActivity): the content
 * types as cards. A card that keeps the focus for 500 ms becomes the chosen filter
 * (viewModel.filterLiveData), which the page's grid loads from its first page. Down into the grid
 * closes the row; up from the grid's first row opens it again on the chosen card.
 */
class GenreFilterFragment : InjectedFragment() {

    /** Holds the focused card's pending selection; every focus change clears it. */
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    val filterItems = ArrayList<OptionItem>()

    /** The card of the chosen filter; the first card until another is chosen. */
    @JvmField
    var selectedView: View? = null

    lateinit var viewModel: GenreLanguageDetailViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_genre_filter, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shared with the activity's grid, which loads each filter set here.
        viewModel = ViewModelProvider(requireActivity())[GenreLanguageDetailViewModel::class.java]
        filterItems.clear()
        filterItems.add(option(R.string.all, "all"))
        filterItems.add(option(R.string.movies, "movie"))
        filterItems.add(option(R.string.shows, "show"))
        filterItems.add(option(R.string.free, "free"))
        val list = view as RecyclerView
        list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        list.itemAnimator = null
        list.adapter = FilterCardAdapter()
    }

    override fun onDestroyView() {
        selectedView = null
        super.onDestroyView()
    }

    private fun option(title: Int, value: String) = OptionItem().apply {
        this.title = getString(title)
        valueToPassToApi = value
    }

    /** Closes the row once the focus has gone down into the grid. */
    fun close() {
        view?.visibility = View.GONE
    }

    /** Opens the row and gives the focus to the chosen filter's card. */
    fun focusFilter() {
        view?.visibility = View.VISIBLE
        selectedView?.requestFocus()
    }

    private inner class FilterCardAdapter : RecyclerView.Adapter<GenreLanguageViewHolder>() {
        override fun getItemCount() = filterItems.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GenreLanguageViewHolder(
            this@GenreFilterFragment,
            CardBinding.bindFilter(LayoutInflater.from(parent.context).inflate(R.layout.item_recycler_filter, parent, false)),
        )

        override fun onBindViewHolder(holder: GenreLanguageViewHolder, position: Int) {
            holder.binding.titleText.text = filterItems[position].title
            val card = holder.binding.rootLayout
            // The page opens on the first filter, whose card takes the focus.
            if (position == 0 && selectedView == null) {
                selectedView = card
                card.post { card.requestFocus() }
            }
            card.onFocusChangeListener = FocusHighlightListener(8, holder, this@GenreFilterFragment)
            card.setOnKeyListener(TvKeyListener(this@GenreFilterFragment, 9))
        }
    }
}
