/*
 * Hosts the release screen: a horizontal row of three content-type filters above a child container
 * that holds one VelsaNiaGridFragment at a time. Choosing a filter clears the no-result layout,
 * starts the shimmer and replaces that child with a new grid built for the chosen option. The
 * grid's callback reaches back into showLoader, showEmptyState and tagsAdapter. For that reason,
 * mBinding (set in onCreateView) must exist before any of them run, and tagsAdapter is only
 * touched through safe calls. A ContentViewModel scoped to the host is also observed for the
 * lifetime of the view.
 */
package app.velsania

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.TvEventDispatcher
import app.analytics2.AnalyticsTracker
import app.binding.VelsaNiaBaseBinding
import app.binding.VelsaNiaBinding
import app.extensions.hideShimmer
import app.extensions.showShimmer
import app.metadata.Navigator
import app.model.OptionItem
import app.tv.cards.ContentAdapter
import app.viewmodel.ContentViewModel
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.view.home.TvNewHomeActivity
import dagger.hilt.android.AndroidEntryPoint
import detail.FilterAdapter
import detail.FilterSelectListener
import javax.inject.Inject

/**
 * Top-level fragment with the content-type tag row (All/Movies/Shows) and the
 * week-grouped grid of upcoming releases for the selected tag.
 */
@AndroidEntryPoint
class VelsaNiaLiveFragment : HiltVelsaNiaLiveFragment(), FilterSelectListener {

    lateinit var mBinding: VelsaNiaBaseBinding
    var tagsAdapter: FilterAdapter? = null
    @JvmField
    var contentViewModel: ContentViewModel? = null
    lateinit var mPreviewTagsAdapter: ContentAdapter
    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    var isFirstLoad = true
    /**
     * Handed to the preview adapter as its spotlight tags. Nothing in this class adds to it, so
     * the preview row starts from whatever the list holds when the view is created.
     */
    val pendingItems = ArrayList<Any>()

    var isRefreshEnabled = true

    companion object {
        private const val DEFAULT_TAG_INDEX = 0
    }

    /**
     * The no-result layout is cleared and the shimmer started before the replacement grid loads.
     * This way, the previous tag's empty message does not stay over the new content.
     */
    override fun onItemSelected(label: OptionItem) {
        showEmptyState(false)
        setShimmerVisible(true)
        openTagContent(label)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = VelsaNiaBinding(layoutInflater.inflate(R.layout.fragment_release_calendar, container, false))
        return mBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showShimmer(mBinding.shimmerSecond)

        mPreviewTagsAdapter = ContentAdapter(4)
        mPreviewTagsAdapter.setSpotlightTags(pendingItems)

        mBinding.tagsRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = mPreviewTagsAdapter
        }

        // Only the first option starts selected, which matches the grid opened for All further
        // down.
        val contentTypeList = ArrayList<OptionItem>().apply {
            add(OptionItem().apply {
                title = "All"; valueToPassToApi = "All"; isSelected = true
            })
            add(OptionItem().apply { title = "Movies"; valueToPassToApi = "movie" })
            add(OptionItem().apply { title = "Shows"; valueToPassToApi = "show" })
        }
        tagsAdapter = FilterAdapter(
            contentTypeList,
            this,
            activity as TvNewHomeActivity,
            null, null, this, 0
        )
        mBinding.contentTypeRecycler.itemAnimator = null
        mBinding.contentTypeRecycler.adapter = tagsAdapter
        // The first grid loads straight away from its own All item, before the user picks any
        // filter. Focus then starts on the filter row.
        val item = OptionItem().apply { title = "All";valueToPassToApi = "ALL"; isSelected = true }
        openTagContent(item)
        mBinding.contentTypeRecycler.requestFocus()

        // Scoped to the host activity's store, not this fragment's. When there is no such host,
        // contentLiveData is never observed.
        contentViewModel = hostCallback?.run {
            ViewModelProvider(viewModelStore,
                defaultViewModelProviderFactory, defaultViewModelCreationExtras
            )[ContentViewModel::class.java]
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, even though
        // the view model outlives it.
        contentViewModel?.contentLiveData?.observe(
            viewLifecycleOwner,
            TvEventDispatcher(this, 13)
        )
        // Registers this fragment as the activity's current one. The cast throws if homeCallback
        // is not a TvNewHomeActivity.
        homeCallback?.let { (it as TvNewHomeActivity).setCurrentFragment(this) }
        mBinding.browseFrame.setPadding(0, 0, 0, 0)
        mBinding.browseFrame.setOnFocusSearchListener { _, _ -> null }
        analyticsHelper.trackScreenView("VelsaNia", "VelsaNiaLiveFragment")
    }

    /**
     * Each call builds a fresh grid. Its partner_name argument is the option's title, and its
     * contentType argument is the string form of valueToPassToApi.
     */
    private fun openTagContent(label: OptionItem) {
        val fragment = VelsaNiaGridFragment()
        val args = Bundle().apply {
            putString("partner_name", label.title)
            putString("contentType", label.valueToPassToApi.toString())
        }
        fragment.arguments = args
        // Replaced, never added to the back stack, so the child back stack stays empty.
        Navigator.addFragment(fragment, childFragmentManager, R.id.fragment_container, false, true)
    }

    fun showLoader(show: Boolean) {
        // INVISIBLE, unlike GONE, keeps the loader's space in the layout, so hiding it does not
        // shift neighbouring views.
        mBinding.loaderSeeAll.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    fun setShimmerVisible(show: Boolean) {
        // The shimmer only appears while the preview (parentLayout) is visible; otherwise it is hidden even when
        // show is true.
        if (show && mBinding.parentLayout.visibility == View.VISIBLE) {
            showShimmer(mBinding.shimmerFirst)
        } else {
            hideShimmer(mBinding.shimmerFirst)
        }
    }

    /**
     * The true path also moves focus back to the selected filter and hides the details and banner.
     * The false path only hides a visible no-result layout and leaves the details and banner as
     * they were, so this method never restores them.
     */
    fun showEmptyState(empty: Boolean) {
        if (empty) {
            mBinding.noResultLayout.visibility = View.VISIBLE
            tagsAdapter?.selectedView?.requestFocus()
            mBinding.detailsLayout.visibility = View.INVISIBLE
            mBinding.bannerImage.visibility = View.INVISIBLE
        } else if (mBinding.noResultLayout.visibility == View.VISIBLE) {
            mBinding.noResultLayout.visibility = View.GONE
        }
    }

}
