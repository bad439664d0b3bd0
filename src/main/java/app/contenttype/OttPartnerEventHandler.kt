/*
 * Routes view-model results into an OttPartnerDetailFragment. Each instance is built with a kind,
 * and invoke casts its single argument to the type that kind expects, then hands it to that kind's
 * branch or helper. The handlers build and edit the fragment's rowsAdapter of ListRows and share
 * the fragment fields isTemplateLoading, isSecondaryFlagSet and pendingRowIndex. They also reach
 * into the host OttPartnerDetailActivity for empty, parental-control and subscription state. Kind
 * 6 must run before the catch-all kind, because it records pendingRowIndex for the row whose
 * header id is LOADING_ROW.
 */
package app.contenttype

import android.view.View
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import app.di2.AppPackageHelper
import app.dialog.ExtraControlViews
import app.metadata.AnalyticsEntryPoint
import app.metadata.OneShot
import app.model.ActiveWidget
import app.model.PostExpiryRenewalDetails
import app.model.RankItem
import app.model.UserSubscriptionDetails
import app.tv.cards.GeneralWidget
import app.tv.cards.LabelItem
import app.tv.cards.TitledCard
import app.util2.CommonUtils
import app.util.CollectionUtils
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.view.ottPartnerDetail.OttPartnerDetailActivity
import dagger.hilt.android.EntryPointAccessors
import kotlin.jvm.internal.Lambda
import java.util.ArrayList

/**
 * Extending Lambda and Function1 lets an instance be passed as a one-argument Kotlin function, and
 * kind is fixed at construction.
 */
class OttPartnerEventHandler(val owner: OttPartnerDetailFragment, val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {

    companion object {
        // Header id of the trending-in-sports row, whose content is replaced once loaded
        const val LOADING_ROW = 121212L
    }

    override fun invoke(p1: Any?): Unit {
        when (kind) {
            0 -> {
                // Kind 0 receives ranked items for a template. Loading is marked finished first,
                // so this happens even when the list is null or empty.
                val itemsToAdd = p1 as ArrayList<RankItem>?
                owner.isTemplateLoading = false
                if (!itemsToAdd.isNullOrEmpty()) {
                    val rowsAdapterObj = owner.rowsAdapter
                    if (rowsAdapterObj != null) {
                        val rowItems = rowsAdapterObj.unmodifiableList<Any>()
                        if (rowItems != null) {
                            // Only the first item's templateName picks the target row, so every
                            // item in the batch is appended to that row. Every row must be a
                            // ListRow, or the cast throws.
                            val matchingRow = rowItems.firstOrNull { row ->
                                val header = (row as ListRow).headerItem
                                header is LabelItem && header.label == itemsToAdd[0].templateName
                            } as ListRow?
                            matchingRow?.let {
                                val adapter = it.adapter as ArrayObjectAdapter
                                for (item in itemsToAdd) {
                                    adapter.add(item)
                                }
                            }
                        }
                    }
                }
            }
            1 -> showError(p1 as OneShot<*>)
            2 -> updateRow(p1 as ActiveWidget)
            3 -> setTitleIfEmpty(p1 as String?)
            4 -> setTitleIfEmpty(p1 as String?)
            5 -> setTitleIfEmpty(p1 as String?)
            6 -> {
                val items = p1 as List<ActiveWidget>
                // The empty state is shown only when no widgets arrived and the rows adapter is
                // empty or missing. An empty list with, say, two rows already present takes the
                // else branch: no rows are added, but impressions are still tracked with a count
                // of "0".
                if (items.isEmpty() && (owner.rowsAdapter?.size() ?: 0) <= 0) {
                    if (owner.activity is OttPartnerDetailActivity) {
                        val activity = owner.activity as OttPartnerDetailActivity
                        activity.mBinding.emptyView.visibility = View.VISIBLE
                        // Focus goes to the fallback view when the activity's list is empty and to
                        // the list view otherwise.
                        if (activity.itemList.size == 0) {
                            activity.mBinding.fallbackFocusView.requestFocus()
                        } else {
                            activity.mBinding.itemListView.requestFocus()
                        }
                    }
                    // With parental control on, an ExtraControlViews dialog is shown on top of the
                    // empty screen. Its listener is OttPartnerDetailAction with kind 3.
                    if (PrefsHelper.getBoolean("is_parental_control", false)) {
                        if (owner.activity is OttPartnerDetailActivity) {
                            val activity = owner.activity as OttPartnerDetailActivity
                            val listener = OttPartnerDetailAction(activity, 3)
                            val dialog = ExtraControlViews(listener)
                            activity.supportFragmentManager?.let { dialog.show(it, "") }
                        }
                    }
                } else {
                    // isSecondaryFlagSet limits this block to the first non-empty batch, so the
                    // renewal row is inserted at most once.
                    if (!owner.isSecondaryFlagSet) {
                        val subscription = PrefsHelper.getObject(UserSubscriptionDetails::class.java, "user_subscription_details") as UserSubscriptionDetails?
                        val ispCooling = subscription?.isISP == true && (PrefsHelper.getObject(UserSubscriptionDetails::class.java, "user_subscription_details") as UserSubscriptionDetails?)?.ispCoolOfPeriod == true
                        if (!ispCooling) {
                            val postExpiry = PrefsHelper.getObject(PostExpiryRenewalDetails::class.java, "post_expiry_renewal_details") as PostExpiryRenewalDetails?
                            if (postExpiry != null && PrefsHelper.getInt(0, "selected_profile_type") != 1 && CommonUtils.shouldShowRenewal()) {
                                val row = ArrayObjectAdapter(GeneralWidget(owner, 1))
                                row.add(postExpiry)
                                owner.rowsAdapter?.add(0, ListRow(row))
                            }
                        }
                        owner.isSecondaryFlagSet = true
                    }
                    for ((index, item) in items.withIndex()) {
                        // By default the header id is the widget's position within this batch; for
                        // example, the third widget gets id 2.
                        var idx = index.toLong()
                        val activeWidget = item
                        val sportsAdapter = ArrayObjectAdapter(owner.rowAdapter)
                        // A bg-preview widget becomes a single-card row that holds the widget
                        // itself. Any other widget becomes a row of its ranked items.
                        if ("widget_with_bg_preview".equals(activeWidget.widgetType, ignoreCase = true)) {
                            sportsAdapter.add(activeWidget)
                        } else {
                            activeWidget.rank?.forEach { rankItem ->
                                if (rankItem.movieShowInfo == null && rankItem.episode == null && rankItem.sport == null &&
                                        rankItem.genres == null && rankItem.languages == null && rankItem.provider == null &&
                                        rankItem.movies == null && rankItem.shows == null && rankItem.webSeries == null &&
                                        rankItem.liveTv == null && rankItem.tvShows == null && rankItem.providerChannel == null &&
                                        rankItem.content_type != "Nothing_to_Watch"
                                ) return@forEach
                                var allowed = true
                                // Items carrying liveTv are dropped whenever live TV is disabled.
                                if (CommonUtils.isLiveTvDisabled() && rankItem.liveTv != null) {
                                    allowed = false
                                }
                                if (allowed) {
                                    sportsAdapter.add(rankItem)
                                }
                            }
                        }
                        // The trending_in_sports row gets header id LOADING_ROW, which marks it
                        // for later replacement by the catch-all kind.
                        if ("trending_in_sports".equals(activeWidget.template_name, ignoreCase = true)) {
                            idx = LOADING_ROW
                        }
                        // Bg-preview rows have no HeaderItem, so header-id lookups never match
                        // them.
                        val listRow = if ("widget_with_bg_preview".equals(activeWidget.widgetType, ignoreCase = true)) {
                            ListRow(sportsAdapter)
                        } else {
                            TitledCard(LabelItem(idx, activeWidget.title, activeWidget.template_name), sportsAdapter, activeWidget.widgetType)
                        }
                        owner.rowsAdapter?.add(listRow)
                    }
                    val rowsAdapter = owner.rowsAdapter
                    if (rowsAdapter != null) {
                        val rowsList = rowsAdapter.unmodifiableList<Any>()
                        if (rowsList != null) {
                            // The index counts every row in the adapter, so a renewal row at 0
                            // shifts it by one. It is -1 when no row carries LOADING_ROW.
                            owner.pendingRowIndex = rowsList.indexOfFirst { row ->
                                (row as ListRow).headerItem?.id == LOADING_ROW
                            }
                        }
                    }
                    val appContext = AppPackageHelper.getInstance().provideContext()
                    val analyticsWrapper = EntryPointAccessors.fromApplication(appContext, AnalyticsEntryPoint::class.java)
                    val contentIds = ArrayList<String>()
                    // titles builds a string such as "/A/B" with a leading slash. Widgets with a
                    // null title are left out of both titles and contentIds.
                    var titles = ""
                    for (rankItem in items) {
                        rankItem.title?.let {
                            contentIds.add(it)
                            titles = titles + "/" + it
                        }
                    }
                    val contentRepo = analyticsWrapper.getContentRepository()
                    // Two impressions are sent: one through the fragment's analyticsHelper with
                    // the slash-joined titles and the widget count, and one through the content
                    // repository with the title list.
                    owner.analyticsHelper.trackEvent("widget_impression", titles, "OttPartner", items.size.toString())
                    contentRepo.trackEvent("widget_impression", "OttPartner", null, null, null, null, null, null, null, null, null, null, null, null, false, null, contentIds, false, null, null, null)
                }
            }
            7 -> showError(p1 as OneShot<*>)
            8 -> showError(p1 as OneShot<*>)
            9 -> onToggle(p1 as Boolean?)
            10 -> onToggle(p1 as Boolean?)
            else -> updateRow(p1 as ActiveWidget)
        }
        return Unit
    }

    fun onToggle(value: Boolean?) {
        when (kind) {
            9 -> {
                // Kind 9 passes the flag to setHidden. A null value throws at !!.
                val isHidden = value!!
                if (owner.activity is OttPartnerDetailActivity) {
                    (owner.activity as OttPartnerDetailActivity).setHidden(isHidden)
                }
            }
            else -> {
                // Kind 10 forwards the flag to setSubscription, and a null value throws. Both
                // kinds do nothing when the activity is not an OttPartnerDetailActivity.
                if (value!!) {
                    if (owner.activity is OttPartnerDetailActivity) {
                        (owner.activity as OttPartnerDetailActivity).setSubscription(true)
                    }
                } else {
                    if (owner.activity is OttPartnerDetailActivity) {
                        (owner.activity as OttPartnerDetailActivity).setSubscription(false)
                    }
                }
            }
        }
    }

    fun showError(event: OneShot<*>) {
        when (kind) {
            1 -> {
                // Kind 1 ends template loading whenever take() yields a non-null Boolean, whether
                // it is true or false.
                val isEmpty = event.take() as Boolean?
                if (isEmpty != null) {
                    owner.isTemplateLoading = false
                }
            }
            7 -> {
                if (event.take() != null) {
                    // With no rows yet, the error appears as a dialog of type 0. Once rows exist,
                    // a toast is used and the content stays in place.
                    if (owner.rowsAdapter?.size() == 0) {
                        owner.showErrorDialog(0, owner.getString(R.string.something_went_wrong_screen_content))
                    } else {
                        CollectionUtils.showToast(owner.requireContext(), owner.getString(R.string.something_went_wrong_screen_content))
                    }
                }
            }
            else -> {
                if (event.take() != null) {
                    // Kind 8 shows the network-connection error dialog, type 1, when the event
                    // yields a value.
                    owner.showErrorDialog(1, owner.getString(R.string.error_network_connection))
                }
            }
        }
    }

    fun updateRow(widget: ActiveWidget) {
        when (kind) {
            2 -> {
                if (!widget.rank.isNullOrEmpty()) {
                    val widgetTitle = widget.title.toString()
                    val rowsAdapterObj = owner.rowsAdapter
                    // Kind 2 finds the first row whose header name, or whose first card's
                    // ActiveWidget title, equals the widget title, ignoring case.
                    var rowIndex = -1
                    var headerId = -1L
                    val itemsList = rowsAdapterObj?.unmodifiableList<Any>()
                    if (rowsAdapterObj != null && itemsList != null) {
                        var matches = false
                        for (idx in itemsList.indices) {
                            val listRow = itemsList[idx] as ListRow
                            // matches is reassigned on each pass, so after the loop it describes
                            // the row that was found.
                            matches = listRow.headerItem?.name.equals(widgetTitle, ignoreCase = true)
                            val itemAdapter = listRow.adapter
                            var firstItemMatches = false
                            if (!matches && itemAdapter != null && itemAdapter.size() > 0) {
                                val firstItem = itemAdapter.get(0)
                                if (firstItem is ActiveWidget) {
                                    firstItemMatches = firstItem.title.equals(widgetTitle, ignoreCase = true)
                                }
                            }
                            if (matches || firstItemMatches) {
                                rowIndex = idx
                                break
                            }
                        }
                        // The header id is kept only for a header-name match. A match through the
                        // first card, which is a headerless bg-preview row, leaves headerId at -1.
                        headerId = if (rowIndex != -1 && matches) {
                            (itemsList[rowIndex] as ListRow?)?.headerItem?.id ?: -1L
                        } else {
                            -1L
                        }
                    }
                    val newHeader = LabelItem(headerId, widget.title, widget.template_name)
                    // A header match rebuilds the row with the ranked items under a new LabelItem
                    // that keeps the old id. A card match rebuilds it as a headerless single-card
                    // row of the widget. With no match, the rows stay unchanged.
                    if (rowIndex != -1 && headerId != -1L) {
                        val newRowAdapter = ArrayObjectAdapter(owner.rowAdapter)
                        widget.rank?.forEach { newRowAdapter.add(it) }
                        val newRow = ListRow(newHeader, newRowAdapter)
                        owner.rowsAdapter?.replace(rowIndex, newRow)
                    } else if (rowIndex != -1 && headerId == -1L) {
                        val newRowAdapter = ArrayObjectAdapter(owner.rowAdapter)
                        newRowAdapter.add(widget)
                        val newRow = ListRow(newRowAdapter)
                        owner.rowsAdapter?.replace(rowIndex, newRow)
                    }
                }
            }
            else -> {
                if (!widget.rank.isNullOrEmpty()) {
                    // The catch-all kind replaces the placeholder row at pendingRowIndex with the
                    // ranked items. The new header still carries LOADING_ROW, and nothing happens
                    // if no placeholder was recorded.
                    val newRowAdapter = ArrayObjectAdapter(owner.rowAdapter)
                    widget.rank?.forEach { newRowAdapter.add(it) }
                    val newHeader = HeaderItem(LOADING_ROW, widget.title)
                    val newRow = ListRow(newHeader, newRowAdapter)
                    if (owner.pendingRowIndex != -1) {
                        owner.rowsAdapter?.replace(owner.pendingRowIndex, newRow)
                    }
                } else if (owner.pendingRowIndex != -1) {
                    owner.rowsAdapter?.remove(owner.rowsAdapter?.get(owner.pendingRowIndex))
                    owner.pendingRowIndex = -1
                }
            }
        }
    }

    fun setTitleIfEmpty(title: String?) {
        when (kind) {
            3 -> {
                // The first non-empty value wins and later ones are ignored. Kind 3 sets
                // partnerId, kind 4 sets partnerName, and every other kind sets partnerLogoUrl.
                if (!title.isNullOrEmpty() && owner.partnerId.isEmpty()) {
                    owner.partnerId = title
                }
            }
            4 -> {
                if (!title.isNullOrEmpty() && owner.partnerName.isEmpty()) {
                    owner.partnerName = title
                }
            }
            else -> {
                if (!title.isNullOrEmpty() && owner.partnerLogoUrl.isEmpty()) {
                    owner.partnerLogoUrl = title
                }
            }
        }
    }
}
