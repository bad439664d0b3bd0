/*
 * Turns callbacks from the TV home screen into changes on the fragment's Leanback rows adapter.
 * Each instance carries a fixed index, and invoke casts its one argument to the type that index
 * expects and routes it. Index 4 builds the whole row list from a widget list and records where
 * the continue_watching, favourite_tv_channels and trending_in_sports rows landed, in
 * movieRowIndex, showRowIndex and sportsRowIndex. Indexes 5 to 8 later replace or remove those
 * rows by the stored positions, so all three positions must be kept in step whenever a row is
 * removed. The other indexes call populateRow, trim a row found by its header label, or answer
 * watchlist changes with a toast or a dialog.
 */
package app.tv.home

import android.os.Bundle
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRow
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.account.ContentHelper
import app.coroutines2.DialogStyle
import app.di2.AppPackageHelper
import app.dialog.ErrorDialogFragment2
import app.dialog.ExtraControlViews
import app.events.ContentEvent
import app.metadata.AnalyticsEntryPoint
import app.model.ActiveWidget
import app.model.PostExpiryRenewalDetails
import app.model.UserSubscriptionDetails
import app.model.WidgetDataResponse
import app.utils.CollectionUtils
import app.viewmodel.jobs.TvHomeUpfrontLoader
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import app.tv.cards.GeneralWidget
import app.tv.cards.LabelItem as RowHeaderItem
import app.tv.cards.TitledCard
import com.selbeto.fenvivan.view.home.TvHomeRowFragment
import com.selbeto.fenvivan.view.tvHomeChannels.HomeRecommendedWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

/**
 * One instance serves one callback kind, and Lambda arity 1 matches the single argument; the index
 * fixed here picks both the cast in invoke and the branch in each private helper, so a helper's
 * own when on index only sees the values invoke routes to it.
 */
class TvHomeRowLambda(private val fragment: TvHomeRowFragment, private val index: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * p1 is cast without checks, so the caller must pass the type that matches index: OneShot for
     * 0 and 10, ContentEvent for 1, a nullable WidgetDataResponse for 2, a nullable Boolean for 3
     * and 12, a nullable ActiveWidget list for 4, one ActiveWidget for 5 to 8, and an ArrayList of
     * ActiveWidget for 9, 11 and any other index.
     */
    override fun invoke(p1: Any?)  {
        when (index) {
            // Index 0 reaches the else branch of removeSearchedItems, which reads the OneShot's
            // value as a row title.
            0 -> {val it = p1 as app.metadata.OneShot<*>
                removeSearchedItems(it)
            }
            1 -> {val contentEvent = p1 as ContentEvent
                // Only events whose eventType is 36 start loading; the event's data, turned into a
                // string, becomes the token.
                if (36 == contentEvent.eventType) {
                    val token = contentEvent.data.toString()
                    val tvHomeViewModel = fragment.tvHomeViewModel
                    // The loader block runs in the view model's scope on the IO dispatcher, so it
                    // stays off the main thread and is cancelled when the view model is cleared.
                    tvHomeViewModel.viewModelScope.launch(Dispatchers.IO, block = TvHomeUpfrontLoader(tvHomeViewModel, token,"android"))
                }
            }
            // The response is forwarded to the fragment view model as event 37, and nothing is
            // sent when fragmentViewModel is null.
            2 -> {val feData = p1 as WidgetDataResponse?
                fragment.fragmentViewModel?.sendEvent(37,feData!!)
            }
            // Index 3 reaches the toast branch of onWatchlistChanged, so the Boolean value itself
            // is not used.
            3 -> {val isInWatchlist = p1 as Boolean?
                onWatchlistChanged(isInWatchlist)
            }
            4 -> {val widgets = p1 as List<ActiveWidget>?
                if (!widgets.isNullOrEmpty()) {
                    // The renewal row is considered only while pendingRowUpdate is false, and the
                    // flag is set right after, so a later widget list does not add it again.
                    if (!fragment.pendingRowUpdate) {
                        val details = k0_2.l(
                            UserSubscriptionDetails::class.java, "user_subscription_details"
                        ) as UserSubscriptionDetails?
                        val isISP =
                            details != null && details.isISP && (k0_2.l(
                                UserSubscriptionDetails::class.java, "user_subscription_details"
                            ) as UserSubscriptionDetails?)?.ispCoolOfPeriod == true
                        if (!isISP) {
                            // The renewal row also needs stored renewal details and a
                            // selected_profile_type value other than 1.
                            val postExpiryRenewalDetails = k0_2.l(
                                PostExpiryRenewalDetails::class.java, "post_expiry_renewal_details"
                            ) as PostExpiryRenewalDetails?
                            if (postExpiryRenewalDetails != null && k0_2.m(0, "selected_profile_type") != 1) {
                                // The row is built either way but added only on Android TV, at
                                // position 0, so every widget row added below comes after it.
                                val adapter = ArrayObjectAdapter(GeneralWidget())
                                if (ContentHelper.isAndroidTv()) {
                                    adapter.add(postExpiryRenewalDetails)
                                    fragment.rowsAdapter?.add(0, ListRow(adapter))
                                }
                            }
                        }
                        fragment.pendingRowUpdate = true
                    }
                    // Filled in the title loop further down as a slash-prefixed path.
                    var totalEventNames = ""
                    for ((index, itemList) in widgets.withIndex()) {
                        val listRowAdapter = ArrayObjectAdapter(fragment.rowPresenter)
                        // These three kinds put the widget itself into the row as one item; any
                        // other kind puts in each entry of rank, and a null rank gives an empty
                        // row.
                        if ("widget_with_bg_preview".equals(itemList.widgetType, true) || "widget_provider".equals(
                                itemList.widgetType, true) || "multi_image_promo_banner".equals(
                                itemList.template_name, true)
                        ) {
                            listRowAdapter.add(itemList)
                        } else {
                            itemList.rank?.forEach { listRowAdapter.add(it) }
                        }
                        // Three templates get fixed ids so the lookups after the loop can find
                        // their rows; for example, a third widget with template trending_in_sports
                        // gets 121212 instead of 2. Every other row's id is its position in the
                        // widget list.
                        val widgetId = when {
                            "continue_watching".equals(itemList.template_name, true) -> 123232L
                            "favourite_tv_channels".equals(itemList.template_name, true) -> 191919L
                            "trending_in_sports".equals(itemList.template_name, true) -> 121212L
                            else -> index.toLong()
                        }
                        val labelItem = RowHeaderItem(widgetId, itemList.title, itemList.template_name)
                        // Branch order matters: the whole-item kinds become a header-less ListRow
                        // before any banner test runs, sports banners get a titled card, other
                        // banners show only in the upsell case, and everything else gets a titled
                        // card with the label header.
                        when {
                            ("widget_with_bg_preview".equals(itemList.widgetType, true) || "widget_provider".equals(
                                    itemList.widgetType, true) || "multi_image_promo_banner".equals(
                                    itemList.template_name, true)) -> {fragment.rowsAdapter?.add(ListRow(listRowAdapter))
                            }
                            "banner".equals(itemList.content_type, true) && "sports_banner".equals(itemList.template_name, true) ||
                                    "multi_image_promo_banner".equals(itemList.template_name, true) -> {
                                fragment.rowsAdapter?.add(
                                    TitledCard(
                                        labelItem, listRowAdapter, itemList.widgetType
                                    )
                                )
                            }
                            "banner".equals(itemList.content_type, true) ->{
                                // A plain banner row appears only on Android TV for a subscribed
                                // user whose first rank item has an inline banner of type
                                // UPGRADE_UPSELL (case ignored); otherwise the banner widget adds
                                // no row at all.
                                if(ContentHelper.isAndroidTv() && k0_2.p("is_user_subscribed",false)){  //upgrade_upsell
                                    if (itemList.rank?.isNotEmpty() ?: false) {
                                        if (itemList.rank?.get(0)?.inlineBanner != null) {
                                            if ("UPGRADE_UPSELL".equals(itemList.rank?.get(0)?.inlineBanner?.type,true)) {
                                                fragment.rowsAdapter?.add(ListRow(listRowAdapter))
                                            }
                                        }
                                    }
                                }
                            }
                            else ->fragment.rowsAdapter?.add(TitledCard(labelItem, listRowAdapter, itemList.widgetType))
                        }
                        // The continue_watching rank items go to scheduleWatchNext as well as into
                        // the row.
                        if (itemList.template_name.equals("continue_watching", true)) {
                            fragment.scheduleWatchNext(itemList.rank)
                        }
                    }
                    // The lookups run after all rows are added, the renewal row included, so the
                    // stored values are absolute adapter positions; indexOfFirst gives -1 when no
                    // row has the id, e.g. header ids 0, 123232 and 2 give movieRowIndex 1, while
                    // no match resets it to -1.
                    fragment.rowsAdapter?.unmodifiableList<Any>()?.indexOfFirst { (it as ListRow).headerItem?.id == 123232L }?.let { fragment.movieRowIndex = it }
                    fragment.rowsAdapter?.unmodifiableList<Any>()?.indexOfFirst { (it as ListRow).headerItem?.id == 191919L }?.let { fragment.showRowIndex = it }
                    fragment.rowsAdapter?.unmodifiableList<Any>()?.indexOfFirst { (it as ListRow).headerItem?.id == 121212L }?.let { fragment.sportsRowIndex = it }

                    //add all widget titles into track metadata and into the event name path
                    val list1 = ArrayList<String>()
                    // Widgets with a null title are left out of both the name list and the path;
                    // titles A and B give the path /A/B.
                    for (i in widgets) {
                        i.title?.let {
                            list1.add(it)
                            totalEventNames = totalEventNames + "/" + it
                        }
                    }
                    //send widget impression event to track metadata
                    val entryPoint = com.selbeto.fenvivan.view.home.CommonUtilsHolder[AppPackageHelper.getInstance().provideContext(), AnalyticsEntryPoint::class.java]
                    val contentRepository = entryPoint.contentRepository
                    // Logs the impression with the title path as action, home as label and the
                    // widget count, titled or not, as value.
                    fragment.getAnalyticsHelper().logEvent("widget_impression", totalEventNames, "home", widgets.size.toString())
                    // The impression is sent again to the content repository with only the page
                    // name and the collected titles set; every other field is null or false.
                    contentRepository.trackEvent("widget_impression", "home",null,null,null,null,null, null,null,null,null,null,null, null,false,null,list1, isSubscribe = false,null,null,null)

                } else {
                    // show no content found
                    if (k0_2.p("is_parental_control", false) &&  (fragment.rowsAdapter?.size() ?: -1) == 0 && widgets.isNullOrEmpty()) {
                        // The dialog shows only when the is_parental_control flag is set and the
                        // adapter holds no rows; a null rowsAdapter counts as -1 rows, so no
                        // dialog appears.
                        val activity = fragment.requireActivity()
                        val alertDialogFragment = ExtraControlViews(null)
                        val supportFragmentManager = activity?.supportFragmentManager
                        supportFragmentManager?.let { alertDialogFragment.show(it, "") }

                    }
                }
                // This runs after every index 4 callback, empty or not, so each delivery enqueues
                // another one-time HomeRecommendedWorker request.
                WorkManager.getInstance(fragment.requireContext()).enqueue(
                    listOf(OneTimeWorkRequest.Builder(HomeRecommendedWorker::class.java).build()))
            }
            // Index 5 falls to the continue_watching branch of updateRowFromWidget, while 6, 7 and
            // 8 each have their own branch.
            5,6,7,8 -> {val newItem = p1 as ActiveWidget
                updateRowFromWidget(newItem)
            }
            // Indexes 9, 11 and any unmatched index all end in populateRow with the list they were
            // given.
            9 -> {val newItemList = p1 as java.util.ArrayList<ActiveWidget>
                updateRows(newItemList)
            }
            // Index 10 consumes the OneShot's value as a Boolean and changes no row.
            10 -> {val event = p1 as app.metadata.OneShot<*>
                removeSearchedItems(event)
            }
            11 -> {val newItemList = p1 as java.util.ArrayList<ActiveWidget>
                updateRows(newItemList)
            }
            12 -> {val isInWatchlist = p1 as Boolean?
                onWatchlistChanged(isInWatchlist)
            }
            else -> {val newItemList = p1 as java.util.ArrayList<ActiveWidget>
                updateRows(newItemList)
            }
        }
    }

    /**
     * Index 3 always shows the toast; any other index (12 here) shows the warning dialog only when
     * the value is true, and false does nothing.
     */
    private fun onWatchlistChanged(isInWatchlist: Boolean?) {
        when (index) {
            3 -> {
                CollectionUtils.showToast(
                    fragment.requireContext(),
                    fragment.getString(R.string.this_title_will_be_added_to_your_watchlist_once_it_has_released)
                )
            }
            else -> {
                if (isInWatchlist!!) {
                    //show alert on watch list item is  removed
                    val activity = fragment.requireActivity()
                    val arguments = Bundle()
                    arguments.putString(
                        "message",
                        fragment.getString(R.string.msg_watchlist_remove)
                    )
                    val alertDialogFragment = ErrorDialogFragment2()
                    alertDialogFragment.dialogStyle = DialogStyle.WARNING
                    arguments.putString(
                        "DialogType",
                        "WatchListRemoveInfoDialog"
                    )
                    // Both string keys go into the same Bundle before it becomes the fragment's
                    // arguments, and the DialogType value is also used as the show tag.
                    alertDialogFragment.arguments = arguments
                    val supportFragmentManager = activity.supportFragmentManager
                    supportFragmentManager?.let {
                        alertDialogFragment.show(
                            it,
                            "WatchListRemoveInfoDialog"
                        )
                    }
                }
            }
        }

    }


    /**
     * Each branch fills a new row adapter from the widget's rank items in the same way; the
     * branches differ in how they find the row to change. An empty rank makes branch 6 do nothing,
     * while branch 7, branch 8 and the default branch remove their tracked row.
     */
    private fun updateRowFromWidget(newItem:ActiveWidget){
        when (index) {
            6 -> {
                if(!newItem.rank.isNullOrEmpty()){
                    val listRowAdapter = ArrayObjectAdapter(fragment.rowPresenter)
                    newItem.rank?.forEach {
                        listRowAdapter.add(it)
                    }
                    var targetIndex = -1
                    var id = -1L
                    var matchesHeader = false
                    //*Find the rowHeader item position*/
                    fragment.rowsAdapter?.unmodifiableList<Any>()?.apply {
                        // matchesHeader is rewritten for each row the search visits, and
                        // indexOfFirst stops at the first hit, so afterwards it holds the result
                        // for the found row. A row matches by a header name equal to the title
                        // (case ignored) or, failing that, by a first item that is an ActiveWidget
                        // with that title.
                        targetIndex = this.indexOfFirst {
                            it as ListRow
                            matchesHeader = it.headerItem?.name.equals("${newItem.title}", true)
                            val rowAdapter = it.adapter
                            val matchesWidget = !matchesHeader && rowAdapter != null && rowAdapter.size() > 0 &&
                                    rowAdapter.get(0).let { first -> first is ActiveWidget && first.title.equals("${newItem.title}", true) }
                            matchesHeader || matchesWidget
                        }
                        // Only a header match supplies an id; a row found through its first item
                        // keeps id -1.
                        if (targetIndex != -1 && matchesHeader) {
                            id = (this[targetIndex] as ListRow?)?.headerItem?.id ?: -1
                        }
                    }
                    val labelItem = RowHeaderItem(id, newItem.title, newItem.template_name)
                    // A header match with an id replaces the row with a labelled row of the rank
                    // items; an item match replaces it with a header-less row that holds the
                    // widget itself, as index 4 builds whole-item widgets; no match changes
                    // nothing.
                    if (targetIndex != -1 && id != -1L) {
                        fragment.rowsAdapter?.replace(targetIndex, ListRow(labelItem,listRowAdapter))
                    }else if(targetIndex != -1&& id == -1L){
                        val listRowHeaderAdapter = ArrayObjectAdapter(fragment.rowPresenter)
                        listRowHeaderAdapter.add(newItem)
                        fragment.rowsAdapter?.replace(targetIndex, ListRow(listRowHeaderAdapter))
                    }
                }
            }
            // Works on the stored showRowIndex and reuses id 191919, so the new row keeps the
            // favourite channels header id.
            7 -> {//insert or remove row item propagate
                if (!newItem.rank.isNullOrEmpty()) {
                    val listRowAdapter = ArrayObjectAdapter(fragment.rowPresenter)
                    newItem.rank?.forEach {
                        listRowAdapter.add(it)
                    }
                    val labelItem = RowHeaderItem(191919L, newItem.title, newItem.template_name)
                    // Replacement needs a stored position below the current row count; a null
                    // adapter counts as -1 rows and skips it.
                    if (fragment.showRowIndex != -1 && fragment.showRowIndex < (fragment.rowsAdapter?.size() ?: -1)) {
                        fragment.rowsAdapter?.replace(fragment.showRowIndex, ListRow(labelItem, listRowAdapter))
                    }
                } else {
                    // After the removal, any tracked row that sat after it moves up one; e.g.
                    // showRowIndex 2, sportsRowIndex 5 and movieRowIndex 0 become -1, 4 and 0.
                    if (fragment.showRowIndex != -1) {
                        val rowItem = fragment.rowsAdapter?.get(fragment.showRowIndex)
                        fragment.rowsAdapter?.remove(rowItem)
                        if (fragment.sportsRowIndex > fragment.showRowIndex) fragment.sportsRowIndex--
                        if (fragment.movieRowIndex > fragment.showRowIndex) fragment.movieRowIndex--
                        fragment.showRowIndex = -1
                    }
                }
            }
            // Same steps as branch 7 for the sports row, using sportsRowIndex and id 121212.
            8 -> {// invoked on sport row updated
                if (!newItem.rank.isNullOrEmpty()) {
                    val listRowAdapter = ArrayObjectAdapter(fragment.rowPresenter)
                    newItem.rank?.forEach {
                        listRowAdapter.add(it)
                    }
                    val labelItem = RowHeaderItem(121212L, newItem.title, newItem.template_name)
                    if (fragment.sportsRowIndex != -1 && fragment.sportsRowIndex < (fragment.rowsAdapter?.size() ?: -1)) {
                        fragment.rowsAdapter?.replace(fragment.sportsRowIndex, ListRow(labelItem, listRowAdapter))
                    }
                } else {
                    // showRowIndex and movieRowIndex drop by one when they lay after the removed
                    // sports row, then sportsRowIndex is cleared.
                    if (fragment.sportsRowIndex != -1) {
                        val rowItem = fragment.rowsAdapter?.get(fragment.sportsRowIndex)
                        fragment.rowsAdapter?.remove(rowItem)
                        if (fragment.showRowIndex > fragment.sportsRowIndex) fragment.showRowIndex--
                        if (fragment.movieRowIndex > fragment.sportsRowIndex) fragment.movieRowIndex--
                        fragment.sportsRowIndex = -1
                    }
                }
            }
            else -> {
                // The default branch (index 5) handles the continue_watching row through
                // movieRowIndex and id 123232, and hands the new rank to scheduleWatchNext again.
                if(!newItem.rank.isNullOrEmpty()){
                    val listRowAdapter = ArrayObjectAdapter(fragment.rowPresenter)
                    newItem.rank?.forEach {
                        listRowAdapter.add(it)
                    }
                    val labelItem = RowHeaderItem(123232L,newItem.title, newItem.template_name)
                    if (fragment.movieRowIndex != -1) {
                        fragment.rowsAdapter?.replace(fragment.movieRowIndex, ListRow(labelItem, listRowAdapter))
                    }
                    fragment.scheduleWatchNext(newItem.rank)
                }else {
                    // Removal clears movieRowIndex and shifts the other two tracked positions that
                    // lay after it.
                    if(fragment.movieRowIndex != -1){
                        val rowItem = fragment.rowsAdapter?.get(fragment.movieRowIndex)
                        fragment.rowsAdapter?.remove(rowItem)
                        if (fragment.showRowIndex > fragment.movieRowIndex) fragment.showRowIndex--
                        if (fragment.sportsRowIndex > fragment.movieRowIndex) fragment.sportsRowIndex--
                        fragment.movieRowIndex = -1
                    }
                }
            }
        }
    }

    /**
     * Every index calls populateRow with the same list; the branches differ only in their labels.
     */
    private fun updateRows(rows: java.util.ArrayList<ActiveWidget>) {
        when (index) {
            9 -> {
                fragment.populateRow(rows)
            }
            11 -> {
                fragment.populateRow(rows)
            }
            else -> {
                fragment.populateRow(rows)
            }
        }
    }
    /**
     * take consumes the OneShot's value: index 10 reads a Boolean and ignores it, while the other
     * index (0) reads a row title and trims that row.
     */
    private fun removeSearchedItems(event: app.metadata.OneShot<*>) {
        when (index) {
            10 -> {
                val shouldRemove = event.take() as Boolean?
                shouldRemove?.let {
                    // the flag is consumed without changing any row
                }
            }else ->{
                val title = event.take() as String?
                title?.let {
                    // An empty or null title leaves the rows unchanged.
                    if (it.isNotEmpty()) {
                        val rowsAdapter = fragment.rowsAdapter
                        rowsAdapter?.let {
                            // Only rows whose header is a RowHeaderItem with a label exactly equal
                            // to the title count, and the first such row is trimmed.
                            val targetIndex = rowsAdapter.unmodifiableList<Any>().indexOfFirst { item ->
                                item as ListRow
                                item.headerItem is RowHeaderItem && (item.headerItem as RowHeaderItem).label == title
                            }
                            if (targetIndex != -1) {
                                // The found row's adapter must be an ArrayObjectAdapter for this
                                // cast to succeed.
                                val adapter = (rowsAdapter.unmodifiableList<Any>()[targetIndex] as ListRow).adapter as ArrayObjectAdapter
                                // drops up to the last five items of the row
                                val startIndex = maxOf(adapter.size() - 5, 0)
                                // Five items are always requested; a row of 8 items gives
                                // startIndex 3, and a row of 3 gives startIndex 0.
                                adapter.removeItems(startIndex, 5)
                            }
                        }
                    }
                }
            }
        }
    }
}

/** The dialog's button action (a do-nothing DialogStyle here), under the name the rows set it by. */
private var ErrorDialogFragment2.dialogStyle: app.functions.NullaryFunction?
    get() = callback
    set(value) { callback = value }

/** The tracker's event with action, label and value, under the name the rows log it by. */
private fun app.analytics2.AnalyticsTracker.logEvent(eventName: String, action: String?, label: String?, value: String?) =
    trackEvent(eventName, action, label, value)

/** The repository's event as the rows send it: profilePinEnabled under the name isSubscribe, any list of names. */
private fun app.analytics.AnalyticsRepository.trackEvent(
    eventName: String, pageName: String?, name: String?, titleId: String?, contentType: String?,
    widgetName: String?, preferredLanguages: String?, preferredProviders: String?, sessionEndTime: Long?,
    sessionStartTime: Long?, planName: String?, keyword: String?, suggestion: String?, sessionDuration: Long?,
    loggedIn: Boolean, position: Int?, widgetNames: List<String>?, isSubscribe: Boolean, formatted_id: String?,
    planType: String?, coupon: String?
) = trackEvent(
    eventName, pageName, name, titleId, contentType, widgetName, preferredLanguages, preferredProviders,
    sessionEndTime, sessionStartTime, planName, keyword, suggestion, sessionDuration, loggedIn, position,
    widgetNames?.let { ArrayList<String?>(it) }, isSubscribe, formatted_id, planType, coupon
)
