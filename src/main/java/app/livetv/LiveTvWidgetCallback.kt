/*
 * Turns LiveTvViewModel results into rows of LiveTvHomeFragment's rows adapter, choosing the
 * handling by callbackType. Type 0 builds rows from a widget list, may first insert a renewal
 * banner at position 0, records the favourites row position in selectedRowIndex and sends
 * impression analytics. Types 1 and 2 hide the loading state and ask the parent LiveTvFragment to
 * show an error. Type 3 rewrites or removes the row at selectedRowIndex, and any other type finds
 * a row by widget title and replaces it in place. The header id 191919 links the row built by type
 * 0, the search for selectedRowIndex and the row rebuilt by type 3.
 */
package app.livetv

import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.HeaderItem
import app.analytics.AnalyticsRepository
import app.di2.AppComponent
import app.di2.AppPackageHelper
import app.metadata.AnalyticsEntryPoint
import app.account.ContentHelper
import app.metadata.CryptoConstants
import app.metadata.OneShot
import app.model.ActiveWidget
import app.model.PostExpiryRenewalDetails
import app.model.UserSubscriptionDetails
import app.tv.cards.GeneralWidget
import app.tv.cards.LabelItem
import app.tv.cards.TitledCard
import app.util2.CommonUtils
import com.google.android.gms.internal.play_billing.k0_2
import kotlin.jvm.internal.Lambda

class LiveTvWidgetCallback(private val detailFragment: LiveTvHomeFragment, private val callbackType: Int) :
    Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Updates the row that belongs to the given widget
     * */
    fun onWidgetUpdated(activeWidget: ActiveWidget) {
        // Type 3 relies on the selectedRowIndex found by type 0. A widget with ranked items
        // replaces that row under a header with the same id, 191919. An empty rank removes the row
        // and sets the index to -1, which also stops onResume from reloading favourites.
        when (callbackType) {
            3 -> {
                if (!activeWidget.rank.isNullOrEmpty()) {
                    val widgetRow = ArrayObjectAdapter(detailFragment.presenter)
                    activeWidget.rank?.forEach {
                        widgetRow.add(it)
                    }
                    val header = HeaderItem(191919L, activeWidget.title)
                    detailFragment.getRowAdapter()?.replace(detailFragment.selectedRowIndex, ListRow(header, widgetRow))
                } else if (detailFragment.selectedRowIndex != -1) {
                    val row = detailFragment.getRowAdapter()?.get(detailFragment.selectedRowIndex)
                    detailFragment.getRowAdapter()?.remove(row)
                    detailFragment.selectedRowIndex = -1
                }
            }

            else -> {
                // Other types act only on widgets with ranked items; a null or empty rank leaves
                // the rows unchanged.
                if (!activeWidget.rank.isNullOrEmpty()) {
                    val title = activeWidget.title.toString()
                    var rowIndex = -1
                    var headerId = -1L
                    // Every row must be a ListRow, or the cast in the loop throws.
                    val rows = detailFragment.getRowAdapter()?.unmodifiableList<Any>()
                    if (rows != null) {
                        var headerMatched = false
                        // Finds the row whose header or first item carries the widget title
                        for ((index, item) in rows.withIndex()) {
                            val row = item as ListRow
                            headerMatched = row.headerItem?.name.equals(title, true)
                            val rowItems = row.adapter
                            // The first item is checked only when the header did not match. A
                            // headerless row gives a null header name, which never equals the
                            // non-null title.
                            val firstItem =
                                if (!headerMatched && rowItems != null && rowItems.size() > 0) rowItems.get(0) else null
                            val firstItemMatched =
                                firstItem is ActiveWidget && firstItem.title.equals(title, true)
                            if (headerMatched || firstItemMatched) {
                                rowIndex = index
                                break
                            }
                        }
                        // When rowIndex is set, headerMatched still holds the value from the row
                        // that ended the loop. Example: with rows headed Sports and News, the
                        // title news matches index 1 by header, so headerId becomes that row's
                        // header id. A headerless row whose first item is a widget titled News
                        // matches by item instead and leaves headerId at -1.
                        if (rowIndex != -1 && headerMatched) {
                            headerId = (rows[rowIndex] as ListRow?)?.headerItem?.id ?: -1L
                        }
                    }
                    val header = LabelItem(headerId, activeWidget.title, activeWidget.template_name)
                    // A header match rebuilds the row from the ranked items under the old header
                    // id. An item match rebuilds a headerless row that holds the widget itself. No
                    // match changes nothing.
                    if (rowIndex != -1 && headerId != -1L) {
                        val widgetRow = ArrayObjectAdapter(detailFragment.presenter)
                        activeWidget.rank?.forEach {
                            widgetRow.add(it)
                        }
                        detailFragment.getRowAdapter()?.replace(rowIndex, ListRow(header, widgetRow))
                    } else if (rowIndex != -1 && headerId == -1L) {
                        val widgetRow = ArrayObjectAdapter(detailFragment.presenter)
                        widgetRow.add(activeWidget)
                        detailFragment.getRowAdapter()?.replace(rowIndex, ListRow(widgetRow))
                    }
                }
            }
        }
    }

    /**
     * Hides loading and lets the parent show the error
     * */
    fun onError(result: OneShot<*>) {
        // Loading is hidden for every error value, even one already handled. The error is shown
        // only for an unhandled value under a LiveTvFragment parent, with 0 for type 1 and 1 for
        // any other type.
        detailFragment.setParentLoading(false)
        if (result.getContentIfNotHandled() != null && detailFragment.parentFragment is LiveTvFragment) {
            val parent = detailFragment.parentFragment as LiveTvFragment
            if (callbackType == 1) {
                parent.showError(0)
            } else {
                parent.showError(1)
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (callbackType) {
            0 -> {
                // A null list is ignored entirely, so the shimmer stays visible.
                val list = p1 as List<ActiveWidget>?
                if (list != null) {
                    detailFragment.setParentLoading(false)
                    // An empty list adds no rows but keeps existing ones. Only when both the list
                    // and the adapter are empty does the parent get showResults(true).
                    if (list.isNotEmpty() || detailFragment.rowsAdapter.size() > 0) {
                        // This block runs once per view, because onViewCreated resets
                        // subscriptionChecked. The banner is skipped when isISP and
                        // ispCoolOfPeriod are both true. Otherwise it is added at position 0 only
                        // when renewal details are stored, k0_2.m(0, "selected_profile_type") is
                        // not 1 and the device is Android TV.
                        if (!detailFragment.subscriptionChecked) {
                            val subscriptionDetails =
                                k0_2.l(
                                    UserSubscriptionDetails::class.java,
                                    "user_subscription_details"
                                ) as UserSubscriptionDetails?
                            val shownCoolingPeriodBanner =
                                subscriptionDetails != null && subscriptionDetails.isISP &&
                                    (k0_2.l(
                                        UserSubscriptionDetails::class.java,
                                        "user_subscription_details"
                                    ) as UserSubscriptionDetails?)?.ispCoolOfPeriod == true
                            if (!shownCoolingPeriodBanner) {
                                val postExpiryRenewalDetailsPost =
                                    k0_2.l(
                                        PostExpiryRenewalDetails::class.java,
                                        "post_expiry_renewal_details"
                                    ) as PostExpiryRenewalDetails?
                                if (postExpiryRenewalDetailsPost != null && k0_2.m(
                                        0,
                                        "selected_profile_type"
                                    ) != 1
                                ) {
                                    if (ContentHelper.isAndroidTv()) {
                                        val row = ArrayObjectAdapter(GeneralWidget())
                                        row.add(postExpiryRenewalDetailsPost)
                                        val adapter = detailFragment.getRowAdapter()
                                        adapter?.add(
                                            0,
                                            ListRow(
                                                row
                                            )
                                        )
                                    }
                                }
                            }
                            detailFragment.subscriptionChecked = true
                        }

                        // Rows are appended after any existing rows and the banner. A
                        // widget_with_bg_preview widget becomes a headerless ListRow holding the
                        // widget itself; any other widget becomes a TitledCard of its ranked
                        // items.
                        list.forEachIndexed { index, activeWidget ->
                            val widgetRow: ArrayObjectAdapter = ArrayObjectAdapter(detailFragment.presenter)
                            if ("widget_with_bg_preview".equals(
                                    activeWidget.widgetType,
                                    true
                                )
                            ) {
                                widgetRow.add(activeWidget)
                            } else {
                                activeWidget.rank?.forEach {
                                    widgetRow.add(it)
                                }
                            }

                            // The header id is the widget's index in this list, or 191919 for
                            // favourite_tv_channels. For example, [trending,
                            // favourite_tv_channels, news] gets the ids 0, 191919 and 2.
                            val title =
                                LabelItem(
                                    if ("favourite_tv_channels".equals(
                                            activeWidget.template_name,
                                            true
                                        )
                                    ) 191919L else index.toLong(),
                                    activeWidget.title,
                                    activeWidget.template_name
                                )
                            if ("widget_with_bg_preview".equals(
                                    activeWidget.widgetType,
                                    true
                                )
                            ) {
                                detailFragment.getRowAdapter()?.add(ListRow(widgetRow))
                            } else {
                                detailFragment.getRowAdapter()?.add(
                                    TitledCard(
                                        title,
                                        widgetRow,
                                        activeWidget.widgetType
                                    )
                                )
                            }
                        }
                        // The favourites row is found by its header id rather than its list index,
                        // because the banner and earlier rows shift adapter positions.
                        // indexOfFirst gives -1 when no row has that id.
                        detailFragment.getRowAdapter()?.unmodifiableList<Any>()?.let { rows ->
                            detailFragment.selectedRowIndex = rows.indexOfFirst { (it as ListRow).headerItem?.id == 191919L }
                        }
                        val ctx = AppPackageHelper.getInstance().provideContext()
                        val analyticsEntryPoint: AnalyticsEntryPoint = CommonUtils.getApplicationComponent(
                            ctx,
                            AnalyticsEntryPoint::class.java
                        ) as AnalyticsEntryPoint
                        // Titles are joined with a leading slash, so titles A and B give /A/B. The
                        // count sent is list.size, which includes widgets without a title.
                        val genreList: MutableList<String> = mutableListOf()
                        var movieNames = ""
                        list.forEach {
                            val widgetTitle = it.title
                            if (widgetTitle != null) {
                                genreList.add(widgetTitle)
                                movieNames = "$movieNames/$widgetTitle"
                            }
                        }
                        val repo: AnalyticsRepository = analyticsEntryPoint.contentRepository
                        // analyticsHelper is lateinit on the fragment and must be set before this
                        // branch runs.
                        detailFragment.analyticsHelper.trackEvent(
                            "widget_impression", movieNames,
                            "livetv",
                            list.size.toString()
                        )
                        // The repository event receives the same titles as a list.
                        repo.trackEvent(
                            "widget_impression",
                            "livetv",
                            widgetNames = ArrayList<String?>(genreList),
                        )
                    } else {
                        val parent = detailFragment.parentFragment
                        if (parent is LiveTvFragment) {
                            parent.showResults(true)
                        }
                    }
                }
            }

            1 -> {
                onError(p1 as OneShot<*>)
            }

            2 -> {
                onError(p1 as OneShot<*>)
            }

            3 -> {
                onWidgetUpdated(p1 as ActiveWidget)
            }

            else -> {
                onWidgetUpdated(p1 as ActiveWidget)
            }
        }
    }

}
