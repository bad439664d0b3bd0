/*
 * Shows an OTT partner's content rails as Leanback rows and pages more of them in as the user
 * moves focus. onCreate reads the partner's arguments, installs the row adapter and starts the
 * first fetch on the activity-scoped view model. onViewCreated then observes that view model's
 * LiveData, and each result goes to a method that hands it to OttPartnerEventHandler or edits the
 * rows directly. Focus drives two kinds of paging: reaching the last row asks for the next
 * templates, and reaching a row's last card asks for that template's next page; a flag set before
 * each request blocks a second one while it stays set. Clicks open detail screens, log see-all
 * events or show a renewal dialog, and onResume and onPause set and clear a global data listener
 * that redraws every row.
 */
package app.contenttype

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.mongoDBTracking.MongoDBViewModel
import com.selbeto.fenvivan.view.ottPartnerDetail.ContentTypeDetailActivity
import com.selbeto.fenvivan.view.ottPartnerDetail.OttPartnerDetailActivity
import com.selbeto.fenvivan.viewmodel.OttPartnerDetailRowsViewModel
import app.analytics2.AnalyticsTracker
import app.dialog.JuspayQrPackInfoDialog
import app.metadata.Navigator
import com.google.android.gms.internal.measurement.q0_2
import app.model.ActiveWidget
import app.model.PostExpiryRenewalDetails
import app.model.Rank
import app.tv.cards.ContentPresenterSelector
import app.tv.cards.LeanbackRowsPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.FirebaseDataWatcher
import network.ErrorResult

/**
 * Rows fragment listing the content rails of an OTT partner.
 */
@AndroidEntryPoint
class OttPartnerDetailFragment : HiltFragmentBase(), OnItemViewClickedListener, OnItemViewSelectedListener {

    /**
     * Identifies the partner for the first fetch in onCreate; it stays empty until the arguments
     * are read there.
     */
    var partnerSeoUrl: String = ""
    var partnerName: String = ""
    /**
     * partnerName, partnerId and partnerLogoUrl are forwarded to ContentTypeDetailActivity, and
     * partnerName also forms the see-all analytics action.
     */
    var partnerId: String = ""
    var partnerLogoUrl: String = ""
    var isFromDeeplink: Boolean = false
    var isFromSportTab: Boolean = false
    var isSecondaryFlagSet: Boolean = false
    var sportSubCategoryName: String = ""
    var isFromProviderChannel: Boolean = false
    var providerSubChannelSeoUrl = ""

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    /**
     * Scoped to the host activity, so the rows' data and the paging flags kept on it outlive this
     * fragment's view.
     */
    private val viewModel: OttPartnerDetailRowsViewModel by activityViewModels()

    /**
     * Created in onCreate only when it is still null, so an existing selector is kept.
     */
    var rowAdapter: ContentPresenterSelector? = null

    /**
     * Receives the result of ContentTypeDetailActivity, launched from onItemClicked. Only a
     * more_from_provider result makes the view model reload the row at row_position. A result
     * without a data intent is ignored.
     */
    private val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
        val data = result?.data ?: return@registerForActivityResult
        val templateName = data.getStringExtra("template_name")
        // A missing row_position falls back to 0, the first row.
        val position = data.getIntExtra("row_position", 0)
        if (!templateName.isNullOrEmpty() && templateName.equals("more_from_provider", ignoreCase = true)) {
            viewModel.notifyRowChanged(position)
        }
    }
    /**
     * Set when a card-level page is requested in onItemSelected. While it is true, reaching a
     * row's last card asks for nothing. It is cleared here when rowError reports a failure or when
     * no matching widget is found.
     */
    var isTemplateLoading = false
    /**
     * -1 means no row is pending; any other value makes onResume refresh the first
     * trending_in_sports rail.
     */
    var pendingRowIndex = -1

    /**
     * Null when the adapter is unset or of another type, so callers go through ?. and fall back to
     * -1 or skip the step.
     */
    val rowsAdapter: ArrayObjectAdapter?
        get() = adapter as? ArrayObjectAdapter

    companion object {
        const val INITIAL_POSITION = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creates the tracking view model in this fragment's store
        ViewModelProvider(this)[MongoDBViewModel::class.java]

        arguments?.let {
            // The four partner strings must be present in the arguments: a missing one comes back
            // null, and the cast to String then throws. The optional strings below fall back to
            // empty instead.
            partnerSeoUrl = it.getString("partner_seo_url") as String
            partnerName = it.getString("partner_name") as String
            partnerId = it.getString("partner_id") as String
            partnerLogoUrl = it.getString("partner_logo_url") as String
            isFromDeeplink = it.getBoolean("is_from_deeplink", false)
            // isFromSportTab, sportSubCategoryName, isFromProviderChannel and
            // providerSubChannelSeoUrl go with every fetch: the first load here and each page
            // request in onItemSelected.
            isFromSportTab = it.getBoolean("is_from_sport_tab", false)
            sportSubCategoryName = it.getString("sport_sub_category_name") ?: ""
            isFromProviderChannel = it.getBoolean("is_from_provider_channel", false)
            val providerSubChannelId = it.getString("provider_sub_channel_id", "")
            val providerSubChannelName = it.getString("provider_sub_channel_name", "")
            val providerSubChannelLogoUrl = it.getString("provider_sub_channel_logo_url", "")
            providerSubChannelSeoUrl = it.getString("provider_sub_channel_seo_url", "")
        }

        val rowsPresenter = LeanbackRowsPresenter()
        // The rows adapter is replaced on every onCreate, so a recreated fragment starts with no
        // rows until the view model's rails are observed again.
        adapter = ArrayObjectAdapter(rowsPresenter)
        if (rowAdapter == null) {
            rowAdapter = ContentPresenterSelector(this)
        }

        //This function is used for click
        onItemViewClickedListener = this
        //This function is used for selected
        onItemViewSelectedListener = this

        // Fields are copied into locals, so the IO coroutine works on the values read now rather
        // than on the fragment's fields.
        val model = viewModel
        val seoUrl = partnerSeoUrl
        val subCategory = sportSubCategoryName
        val fromSportTab = isFromSportTab
        val fromProviderChannel = isFromProviderChannel
        val subChannelSeoUrl = providerSubChannelSeoUrl
        model.watchPartnerIdentifier = seoUrl
        // Runs in the activity-scoped view model's scope, so the fetch is not tied to this
        // fragment's lifecycle. Its results arrive through the LiveData observed in onViewCreated.
        model.viewModelScope.launch(Dispatchers.IO) {
            model.fetchPartnerDetailRows(seoUrl, subCategory, fromSportTab, fromProviderChannel, subChannelSeoUrl)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Focused rows are aligned by fixed pixels rather than percentages: a row's top, padding
        // included, is held R.dimen.dimen_25dp from the grid's low edge.
        verticalGridView?.apply {
            itemAlignmentOffset = 0
            itemAlignmentOffsetPercent = VerticalGridView.ITEM_ALIGN_OFFSET_PERCENT_DISABLED.toFloat()
            isItemAlignmentOffsetWithPadding = true
            windowAlignmentOffset = context.resources.getDimension(R.dimen.dimen_25dp).toInt()
            windowAlignmentOffsetPercent = VerticalGridView.WINDOW_ALIGN_OFFSET_PERCENT_DISABLED.toFloat()
            windowAlignment = VerticalGridView.WINDOW_ALIGN_LOW_EDGE
        }
        viewModel.apply {
            // Observers are bound to viewLifecycleOwner, so they stop with the view and are
            // attached again when a new view is created.
            ottPartnerRailObjects.observe(viewLifecycleOwner, Observer {
                // A new page of rails first clears a pending row error; rowError(false) then
                // leaves isTemplateLoading as it is.
                if (rowError.value == true) {
                    rowError.value = false
                }
                notifyOttPartnerRail(it)
            })
            ottPartnerSeeAll.observe(viewLifecycleOwner, Observer {
                notifyOttPartnerSeeAll(it)
            })
            notifyRow.observe(viewLifecycleOwner, Observer {
                notifyRowChanged(it)
            })
            headerInfo.observe(viewLifecycleOwner, Observer {
                headerView(it)
            })
            footerViewObject.observe(viewLifecycleOwner, Observer {
                footerView(it)
            })
            // A null error is skipped, so resetting errorObject to null shows no dialog.
            errorObject.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    showErrorDialog(it.errorCode, it.errorMessage)
                }
            })
            // Trending and upcoming live rails share one handler.
            trendingLiveRails.observe(viewLifecycleOwner, Observer {
                refreshLiveRail(it!!)
            })
            upcomingLiveRails.observe(viewLifecycleOwner, Observer {
                refreshLiveRail(it!!)
            })
            scheduledItems.observe(viewLifecycleOwner, Observer {
                refreshScheduleRail(it!!)
            })
            partnerRenewalWidget.observe(viewLifecycleOwner, Observer {
                refreshPostRenewalRail(it)
            })
            refreshWidgetObserver.observe(viewLifecycleOwner, Observer {
                notifyRowChanged(it)
            })
            rowError.observe(viewLifecycleOwner, Observer {
                rowError(it)
            })
        }
    }

    /**
     * Does nothing unless the host is OttPartnerDetailActivity. Error code 1, a network error by
     * errorCode below, picks the no-internet dialog, and any other code picks the API error
     * dialog. The first callback recreates the activity, and the other two both leave the screen
     * through onBackPressed.
     */
    fun showErrorDialog(errorCode: Int, errorMessage: String?) {
        val currentActivity = activity
        if (currentActivity is OttPartnerDetailActivity) {
            val activity = activity as OttPartnerDetailActivity
            val bundle = Bundle()
            if (errorCode == 1) {
                bundle.putString("DialogType", "is_no_internet")
            } else {
                bundle.putString("DialogType", "api_response_error_listing_watchlist")
            }
            bundle.putString("error_message", errorMessage)
            Navigator.showDialogWithCallbacks(
                activity,
                bundle,
                {
                    activity.recreate()
                },
                {
                    activity.onBackPressed()
                },
                {
                    activity.onBackPressed()
                })
        }
    }

    override fun onPause() {
        super.onPause()
        // The listener is global, so it is cleared while paused and data changes do not redraw
        // this screen's rows; onResume sets it again.
        FirebaseDataWatcher.listener = null
    }

    override fun onResume() {
        super.onResume()
        // Example: with pendingRowIndex 3 and a template list holding trending_in_sports widgets,
        // the first of them is fetched again, and refreshLiveRail then puts the new rail in the
        // pending row. A null list or no match fetches nothing.
        if (pendingRowIndex != -1) {
            val model = viewModel
            val widgets = model.templateList
            val trendingWidget = if (widgets != null) {
                val matching = widgets.filter { "trending_in_sports".equals(it.template_name, ignoreCase = true) }
                if (matching.isNotEmpty()) matching[0] else null
            } else {
                null
            }
            if (trendingWidget != null) {
                model.viewModelScope.launch(Dispatchers.IO) {
                    model.refreshTrendingRail(trendingWidget)
                }
            }
        }
        try {
            // Any data change redraws every row: the whole range from 0 to the adapter's size is
            // marked changed.
            FirebaseDataWatcher.listener = {
                rowsAdapter?.let { it.notifyArrayItemRangeChanged(0, it.size()) }
            }
        } catch (e: Exception) {
            // Registration failures are ignored
        }
    }

    override fun onItemSelected(
        itemViewHolder: Presenter.ViewHolder?, item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?, row: Row?
    ) {
        // Paging down: only focus on a Rank card in the last row asks for more rails.
        val nextRow = row as ListRow?
        if (item is Rank) {
            // With no adapter, both index and size are -1, so index never equals size - 1 (-2) and
            // nothing loads. An empty adapter with an unfound row gives -1 == -1, which counts as
            // the last row.
            var index = rowsAdapter?.indexOf(nextRow) ?: -1
            val size = rowsAdapter?.size() ?: -1
            if (index == size - 1) {
                val model = viewModel
                val subCategory = sportSubCategoryName
                val fromSportTab = isFromSportTab
                val fromProviderChannel = isFromProviderChannel
                val subChannelSeoUrl = providerSubChannelSeoUrl
                // Once every template is shown, a single "Nothing to Watch" row closes the list
                if (!model.isPaginationLoading) {
                    val widgets = model.templateList
                    if (widgets != null && !model.isNothingToWatchAdded) {
                        // Example: with 10 templates and currentTemplateIndex 10, the placeholder
                        // row is posted only once, guarded by isNothingToWatchAdded. With
                        // currentTemplateIndex 8 and nextTemplateIndex 12, nextTemplateIndex is
                        // clamped to 10 before the next templates are fetched.
                        if (model.currentTemplateIndex >= widgets.size) {
                            val nothingToWatch = Rank(0, null, "Nothing_to_Watch", isSeeAllWidget = false)
                            val widget = ActiveWidget(template_name = "", rank = ArrayList())
                            widget.rank?.add(nothingToWatch)
                            val list = ArrayList<ActiveWidget>()
                            list.add(widget)
                            model.isNothingToWatchAdded = true
                            model.headerInfo.postValue(list)
                        } else {
                            if (model.nextTemplateIndex > model.templateList!!.size) {
                                model.nextTemplateIndex = model.templateList!!.size
                            }
                            // Set before the coroutine starts, so further focus changes in the
                            // last row start no second fetch while the flag stays true.
                            model.isPaginationLoading = true
                            model.viewModelScope.launch(Dispatchers.IO) {
                                model.fetchNextTemplates(subCategory, fromSportTab, fromProviderChannel, subChannelSeoUrl)
                            }
                        }
                    }
                }
            }

            // Paging sideways: these widget types and dummy cards never ask for a further page.
            if ((item.widgetType != "widget_top_10")
                && (item.widgetType != "widget_language")
                && (item.widgetType != "widget_genre")
                && (item.widgetType != "widget_provider")
                && (item.widgetType != "widget_with_bg_preview")
                && !item.isDummyCard
            ) {
                // Uses the row at the fragment's selectedPosition, not the row passed in. The card
                // counts as last when that row's selected index equals its item count minus one,
                // for example index 19 of 20.
                val rowHolder = getRowViewHolder(selectedPosition) as? ListRowPresenter.ViewHolder
                val isLastItem = if (rowHolder != null) {
                    val selectedItem = rowHolder.selectedPosition
                    val currentRow = rowsAdapter?.get(selectedPosition) as ListRow
                    selectedItem == (currentRow.adapter as ArrayObjectAdapter).size() - 1
                } else {
                    false
                }
                if (isLastItem) {
                    val templateName = item.templateName
                    // A page of -1 marks a rail with no further page.
                    if (templateName != null && item.page != -1 && !isTemplateLoading) {
                        isTemplateLoading = true
                        val model = viewModel
                        val page = item.page
                        val subCategory = sportSubCategoryName
                        val fromSportTab = isFromSportTab
                        val fromProviderChannel = isFromProviderChannel
                        val subChannelSeoUrl = providerSubChannelSeoUrl
                        // The first widget whose template_name matches the card's is used; no
                        // match means no page request and clears isTemplateLoading.
                        val matching = model.templateList?.filter { templateName == it.template_name }
                        val widget = if (!matching.isNullOrEmpty()) matching[0] else null
                        if (widget != null) {
                            model.viewModelScope.launch(Dispatchers.IO) {
                                model.fetchTemplatePage(widget, page, subCategory, fromSportTab, fromProviderChannel, subChannelSeoUrl)
                            }
                        } else {
                            isTemplateLoading = false
                        }
                    }
                }
            }
        }
    }

    override fun onItemClicked(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?, rowViewHolder: RowPresenter.ViewHolder?,
        row: Row?
    ) {
        // Computed before the type checks, but only the last navigation branch uses
        // secondaryIndex.
        val position = rowsAdapter?.indexOf(row) ?: -1
        val secondaryIndex = if (getRowViewHolder(position) != null) {
            (getRowViewHolder(position) as ListRowPresenter.ViewHolder).selectedPosition
        } else {
            null
        }

        if (item is Rank) {
            // A see-all card with a section only logs an analytics event in this method. Failures
            // while logging are printed and swallowed.
            if (item.isSeeAllWidget) {
                if (item.section != null) {
                    val tracker = analyticsHelper
                    val title = item.widgetCategoryTitle
                    try {
                        val bundle = Bundle()
                        bundle.putString("eventCategory", "widget_seeall_click")
                        bundle.putString("eventAction", "$partnerName/$title")
                        tracker.analytics.logEvent("widget_seeall_click", bundle)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                if (item.content_type == "provider_channel") {
                    // 0x38 leaves isFromDeeplink, isFromSportTab and sportSubCategoryName at their defaults.
                    Navigator.openPartnerDetail(
                        requireActivity(), item.providerChannel?.provider, "OttPartner",
                        false, false, "", true, item.providerChannel, 0x38
                    )
                } else if (!item.templateName.isNullOrEmpty() && item.templateName == "more_from_provider") {
                    // Launched through intentLauncher, so the returned template_name and
                    // row_position can reload the row. format_type and content_counts come from
                    // the first non-null of movies, shows, webSeries, tvShows and liveTv, in that
                    // order; with none set, both extras are left out.
                    val intent = Intent(context, ContentTypeDetailActivity::class.java)
                    if (item?.movies != null) {
                        intent.putExtra("format_type", "movie")
                        intent.putExtra("content_counts", item?.movies?.count)
                    } else if (item?.shows != null) {
                        intent.putExtra("format_type", "show")
                        intent.putExtra("content_counts", item?.shows?.count)
                    } else if (item?.webSeries != null) {
                        intent.putExtra("format_type", "web_series")
                        intent.putExtra("content_counts", item?.webSeries?.count)
                    } else if (item?.tvShows != null) {
                        intent.putExtra("format_type", "tv_shows")
                        intent.putExtra("content_counts", item?.tvShows?.count)
                    } else if (item?.liveTv != null) {
                        intent.putExtra("format_type", "live_tv")
                        intent.putExtra("content_counts", item?.liveTv?.count)
                    }
                    intent.putExtra("partner_name", partnerName)
                    intent.putExtra("partner_id", partnerId)
                    intent.putExtra("partner_logo_url", partnerLogoUrl)
                    intent.putExtra("is_from_deeplink", isFromDeeplink)
                    intentLauncher.launch(intent)
                } else {
                    // rowPosition carries the card index inside its row, or null when no row
                    // holder was found.
                    // 0x110 leaves liveTv and song at their defaults.
                    q0_2.r(
                        requireActivity(), item, null, "OttPartner", null,
                        item.widgetCategoryTitle, secondaryIndex, false, null, 0x110
                    )
                }
            }
        }

        // Checked apart from the Rank branch: a renewal card opens the pack info dialog with
        // journey_source home_banner.
        if (item is PostExpiryRenewalDetails) {
            val bundle = bundleOf("journey_source" to "home_banner")
            val fragmentActivity = requireActivity()
            val dialog = JuspayQrPackInfoDialog().apply {
                arguments = bundle
            }
            fragmentActivity?.supportFragmentManager?.let { dialog.show(it, "") }
        }
    }

    // The rows' observers above; the bodies of most are OttPartnerEventHandler's branches, by kind.

    /** A partner's rails: the first page of rows. */
    fun notifyOttPartnerRail(rails: List<ActiveWidget>) = OttPartnerEventHandler(this, 6).invoke(rails)

    /** A further page of one rail's items, appended to the row of its template. */
    fun notifyOttPartnerSeeAll(items: List<Rank>?) = OttPartnerEventHandler(this, 0).invoke(items)

    /** A rail reloaded: its row, found by title, is rebuilt. */
    fun notifyRowChanged(widget: ActiveWidget) = OttPartnerEventHandler(this, 2).invoke(widget)

    /** The trending or upcoming live rail, which replaces the row kept at pendingRowIndex. */
    fun refreshLiveRail(widget: ActiveWidget) = OttPartnerEventHandler(this, 11).invoke(widget)

    /** The schedule rail, rebuilt like any other reloaded rail. */
    fun refreshScheduleRail(widget: ActiveWidget) = notifyRowChanged(widget)

    /** Rails put above the others (the "nothing to watch" placeholder), as a page of rails. */
    fun headerView(rails: List<ActiveWidget>) = notifyOttPartnerRail(rails)

    /** Whether the partner is subscribed, which the activity's footer shows. */
    fun footerView(subscribed: Boolean?) = OttPartnerEventHandler(this, 10).onToggle(subscribed)

    /** The renewal card of the first row: replaced by the new details, or the row removed without. */
    fun refreshPostRenewalRail(details: Any?) {
        val adapter = rowsAdapter ?: return
        val first = if (adapter.size() > 0) adapter.get(0) as? ListRow else null
        val firstItems = first?.adapter as? ArrayObjectAdapter
        // Nothing happens unless row 0 is a ListRow whose first card is a
        // PostExpiryRenewalDetails; any other first row is left alone.
        if (firstItems == null || firstItems.size() == 0 || firstItems.get(0) !is PostExpiryRenewalDetails) return
        // Example: details of another type, or null, remove the whole first row, not just the
        // card. New PostExpiryRenewalDetails replace card 0 in place.
        if (details is PostExpiryRenewalDetails) firstItems.replace(0, details) else adapter.removeItems(0, 1)
    }

    /** A further page of a rail failed: the rail may ask again. */
    fun rowError(isError: Boolean?) {
        // Only true resets the flag. False or null leave a running page request marked, so a row's
        // last card asks for nothing until the flag clears.
        if (isError == true) {
            isTemplateLoading = false
        }
    }
}

/** A failed request as the error dialog takes it: code 1 is no connection, else an API error. */
private val ErrorResult<*>.errorCode: Int get() = if (isNetworkError) 1 else 0
private val ErrorResult<*>.errorMessage: String? get() = message
