/*
 * Handles values posted to a NewSportsRowFragment with one callback class whose `$type` picks the
 * branch. Type 0 builds the sports rows from a list of ActiveWidget. Types 1 and 4 and above
 * refresh a single row. Types 2 and 3 pass a one-shot event to the parent tab's error display. All
 * branches work on the fragment's rows adapter. Type 0 records trendingRowIndex and
 * renewalWidgetChecked on the fragment, and type 1 later reads trendingRowIndex, so a type 1
 * update only lands after a type 0 pass has found a trending row.
 */
package app.sports

import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import app.account.ContentHelper
import app.analytics.AnalyticsRepository
import app.di2.AppPackageHelper
import app.metadata.AnalyticsEntryPoint
import app.metadata.OneShot
import app.model.ActiveWidget
import app.model.PostExpiryRenewalDetails
import app.model.UserSubscriptionDetails
import app.tv.cards.GeneralWidget
import app.tv.cards.LabelItem
import app.util2.CommonUtils
import com.google.android.gms.internal.play_billing.k0_2
import com.selbeto.fenvivan.view.sportsTab.newUI.NewSportsRowFragment
import kotlin.jvm.internal.Lambda

/**
 * A one-argument function whose behaviour is fixed per instance by `$type`. Each instance keeps a
 * reference to the fragment it mutates.
 */
internal class SportsRowsCallback(
    @JvmField val `this$0`: NewSportsRowFragment,
    @JvmField val `$type`: Int
) : Lambda<Any>(1), (Any?) -> Any {
    /**
     * The value is cast to the type each branch expects, so a value of another type throws
     * ClassCastException. Every branch returns Unit.
     */
    override fun invoke(value: Any?): Any {
        val self = `this$0`
        when (`$type`) {
            0 -> {
                // A null or empty list leaves the rows untouched and sends no impression events.
                val d = value as List<ActiveWidget>?
                if (d != null && d.isNotEmpty()) {
                    // The renewal widget is considered only on the first non-empty list, because
                    // the flag is set afterwards whether or not a widget was added.
                    if (!self.renewalWidgetChecked) {
                        run {
                            val userSubscriptionDetails = k0_2.l(UserSubscriptionDetails::class.java, "user_subscription_details") as UserSubscriptionDetails?
                            val isp1 = userSubscriptionDetails?.isISP == true
                            if (isp1) {
                                val ispCool1 = (k0_2.l(UserSubscriptionDetails::class.java, "user_subscription_details") as UserSubscriptionDetails?)?.ispCoolOfPeriod == true
                                // When the subscription is ISP and ispCoolOfPeriod is true,
                                // return@run skips the renewal widget. The flag below is still
                                // set.
                                if (ispCool1) return@run
                            }

                            val postExpiryRenewalWidgetResponse = k0_2.l(PostExpiryRenewalDetails::class.java, "post_expiry_renewal_details") as PostExpiryRenewalDetails?
                            if (postExpiryRenewalWidgetResponse != null && k0_2.m(0, "selected_profile_type") != 1 && ContentHelper.isAndroidTv()) {
                                val generalWidgetListRowAdapter = ArrayObjectAdapter(GeneralWidget())
                                generalWidgetListRowAdapter.add(postExpiryRenewalWidgetResponse)
                                val rowsAdapter = self.getRowsAdapter()
                                // Inserted at position 0, ahead of the widget rows that the loop
                                // below appends.
                                if (rowsAdapter != null) rowsAdapter.add(0, ListRow(generalWidgetListRowAdapter))
                            }
                        }

                        self.renewalWidgetChecked = true
                    }

                    // Each widget becomes one appended row. Its header id is its list index,
                    // unless its template is trending_in_sports. For example, widgets [A, trending
                    // B, C] get ids 0, 121212 and 2.
                    for ((index, listItem) in d.withIndex()) {
                        // 121212 is the header id of the trending row
                        val headerItem = HeaderItem(if ("trending_in_sports".equals(listItem.template_name, ignoreCase = true)) 121212L else index.toLong(), listItem.title)
                        val textListRowAdapter = ArrayObjectAdapter(self.cardPresenter)
                        val rankList = listItem.rank
                        if (rankList != null) {
                            for (item in rankList) {
                                // Each ranked item's templateName is overwritten before it is
                                // added to the row.
                                item.templateName = "SPORT_SECTION"
                                textListRowAdapter.add(item)
                            }
                        }

                        val sportsRowAdapter = self.getRowsAdapter()
                        if (sportsRowAdapter != null) {
                            // With no rows adapter the built row is dropped and nothing else
                            // changes.
                            sportsRowAdapter.add(ListRow(headerItem, textListRowAdapter))
                        }
                    }

                    // The index is a position in the whole adapter, so it counts the renewal row
                    // if one was inserted. For example, renewal row plus trending as the second
                    // widget gives 2. It is -1 when no row has id 121212. Every row is cast to
                    // ListRow.
                    self.getRowsAdapter()?.unmodifiableList<Any>()?.let { rows ->
                        self.trendingRowIndex = rows.indexOfFirst { (it as ListRow).headerItem?.id == 121212L }
                    }

                    val analyticsRepository = (CommonUtils.getApplicationComponent(AppPackageHelper.getInstance().context, AnalyticsEntryPoint::class.java) as AnalyticsEntryPoint).contentRepository
                    // Widgets without a title are left out of the title list.
                    val titleList = ArrayList<String?>(d.mapNotNull { it.title })
                    val sb = StringBuilder()
                    // Builds one path-like string with a leading slash. For example, titles A and
                    // B give "/A/B".
                    d.forEach { w -> w.title?.let { sb.append("/").append(it) } }

                    val activeWidgetTitle = sb.toString()
                    // The count is the size of the full list, so untitled widgets are counted too.
                    self.analyticsHelper.trackEvent("widget_impression", activeWidgetTitle, "sports", d.size.toString())

                    AnalyticsRepository.trackEvent(analyticsRepository, "widget_impression", "sports", null, null, null, null, null, null, null, null, null, null, null, null, false, null, titleList, false, null, null, null, 16646140)
                }
            }
            1 -> {
                updateSportsRow(value as ActiveWidget)
            }
            2 -> {
                selectSportsTab(value as OneShot<*>)
            }
            3 -> {
                selectSportsTab(value as OneShot<*>)
            }
            else -> {
                updateSportsRow(value as ActiveWidget)
            }
        }
        return Unit
    }

    // Type 1 refreshes the trending row; other types refresh the row whose title matches the widget.
    private fun updateSportsRow(activeWidget: ActiveWidget) {
        val self = `this$0`
        // The trending branch uses the index stored by type 0 rather than searching by title.
        if (`$type` == 1) {
            if (!activeWidget.rank.isNullOrEmpty()) {
                val listRowAdapter = ArrayObjectAdapter(self.cardPresenter)
                activeWidget.rank?.forEach {
                    it.templateName = "SPORT_SECTION"
                    listRowAdapter.add(it)
                }
                val rowsAdapter = self.getRowsAdapter()
                if (rowsAdapter != null && self.trendingRowIndex != -1) {
                    rowsAdapter.replace(self.trendingRowIndex, ListRow(HeaderItem(121212L, activeWidget.title), listRowAdapter))
                }
            } else if (self.trendingRowIndex != -1) {
                val item = self.getRowsAdapter()?.get(self.trendingRowIndex)
                self.getRowsAdapter()?.remove(item)
                self.trendingRowIndex = -1
            }
        } else {
            // For other types, a widget with no ranked items changes nothing.
            if (!activeWidget.rank.isNullOrEmpty()) {
                val title = activeWidget.title.toString()
                val rows = self.getRowsAdapter()?.unmodifiableList<Any>()
                var rowIndex: Int
                val headerId: Long
                if (rows != null) {
                    // Walks the rows and stops at the first row whose header name equals the
                    // title, ignoring case, or whose first item is an ActiveWidget with that
                    // title. rowIndex ends as -1 when nothing matches.
                    val iterator = rows.iterator()
                    rowIndex = 0
                    var titleMatches = false
                    while (true) {
                        if (!iterator.hasNext()) {
                            rowIndex = -1
                            break
                        }
                        val row = iterator.next() as ListRow
                        titleMatches = row.headerItem?.name.equals(title, ignoreCase = true)
                        val rowAdapter = row.adapter
                        // The first item is inspected only when the header name did not match, so
                        // a header match always wins.
                        val firstItem = if (!titleMatches && rowAdapter != null && rowAdapter.size() > 0) rowAdapter.get(0) else null
                        val firstItemMatches = firstItem is ActiveWidget && firstItem.title.equals(title, ignoreCase = true)
                        if (titleMatches || firstItemMatches) {
                            break
                        }
                        rowIndex++
                    }
                    // Only a header-name match yields a real header id. A match through the first
                    // item leaves headerId at -1.
                    headerId = if (rowIndex != -1 && titleMatches) {
                        (rows[rowIndex] as ListRow?)?.headerItem?.id ?: -1L
                    } else {
                        -1L
                    }
                } else {
                    rowIndex = -1
                    headerId = -1L
                }
                val headerItem = LabelItem(headerId, activeWidget.title, activeWidget.template_name)
                // A header match replaces the row with the new ranked items under a LabelItem that
                // keeps the old id. Unlike the trending branch, templateName is not rewritten
                // here.
                if (rowIndex != -1 && headerId != -1L) {
                    val listRowAdapter = ArrayObjectAdapter(self.cardPresenter)
                    activeWidget.rank?.forEach {
                        listRowAdapter.add(it)
                    }
                    self.getRowsAdapter()?.replace(rowIndex, ListRow(headerItem, listRowAdapter))
                } else if (rowIndex != -1 && headerId == -1L) {
                    val listRowAdapter = ArrayObjectAdapter(self.cardPresenter)
                    listRowAdapter.add(activeWidget)
                    self.getRowsAdapter()?.replace(rowIndex, ListRow(listRowAdapter))
                }
            }
        }
    }

    private fun selectSportsTab(value: OneShot<*>) {
        val self = `this$0`
        // take() consumes the event, so a value already taken does nothing. The call happens only
        // when the parent is a SportsTabFragment.
        if (value.take() != null && self.getParentFragment() is SportsTabFragment) {
            val tab = self.getParentFragment() as SportsTabFragment
            // Type 2 passes 0 to showError, and type 3 passes 1.
            tab.showError(if (`$type` == 2) 0 else 1)
        }
    }
}
