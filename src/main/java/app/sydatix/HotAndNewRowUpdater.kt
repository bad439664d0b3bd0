/*
 * Implements one callback for HotAndNewRowFragment whose behaviour is chosen by caseIndex, each
 * case feeding or adjusting the fragment's leanback rows adapter. Case 0 builds the initial rows:
 * an optional renewal row at the top, then one ListRow per widget. Case 2 appends a further page
 * of Rank items to the row whose header matches their category. The default case replaces an
 * existing row with a refreshed widget. Case 1 shows a watchlist message, and case 3 may clear
 * isLoading; renewalRowHandled and isLoading on the fragment carry state between calls, and every
 * case returns Unit.
 */
package app.sydatix

import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import app.util.CollectionUtils
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.view.newAndHot.HotAndNewRowFragment
import app.tv.cards.GeneralWidget
import app.model.ActiveWidget
import app.model.PostExpiryRenewalDetails
import app.model.Rank
import app.model.UserSubscriptionDetails
import kotlin.jvm.internal.Lambda
import app.account.ContentHelper
import app.metadata.CryptoConstants
import app.metadata.OneShot

class HotAndNewRowUpdater(
    private val fragment: HotAndNewRowFragment,
    private val caseIndex: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Each case casts p1 to its own expected type, so a caller must pass the matching type or a
     * ClassCastException is thrown.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val items = p1 as List<ActiveWidget>?
            if (!items.isNullOrEmpty()) {
                // renewalRowHandled limits the renewal check to one run per fragment. It is set
                // true whether or not a row was added.
                if (!fragment.renewalRowHandled) {
                    val s = k0_2.l(UserSubscriptionDetails::class.java, "user_subscription_details") as UserSubscriptionDetails?
                    // ISP subscribers in their cool-off period get no renewal row
                    if (s == null || !s.isISP || k0_2.l(UserSubscriptionDetails::class.java, "user_subscription_details").let { it as UserSubscriptionDetails? }?.ispCoolOfPeriod != true) {
                        val e = k0_2.l(PostExpiryRenewalDetails::class.java, "post_expiry_renewal_details") as PostExpiryRenewalDetails?
                        if (e != null && k0_2.m(0, "selected_profile_type") != 1) {
                            CryptoConstants.keySizeBits
                            if (ContentHelper.isAndroidTv()) {
                                val a = ArrayObjectAdapter(GeneralWidget(fragment, 1))
                                a.add(e)
                                fragment.getRowsAdapter()?.add(0, ListRow(a))
                            }
                        }
                    }
                    fragment.renewalRowHandled = true
                }
                // Each widget becomes a row headed by its title and filled with its rank items
                // through the shared cardPresenter. A widget with a null rank still gets an empty
                // row.
                items.forEachIndexed { _, item ->
                    val k = item
                    val h = fragment.cardPresenter
                    val r = ArrayObjectAdapter(h)
                    k.rank?.forEach { r.add(it) }
                    val m = HeaderItem(k.title)
                    fragment.getRowsAdapter()?.add(ListRow(m, r))
                }
            }
            Unit
        }
        1 -> {
            p1 as Boolean
            // The Boolean is cast but not used, so the message shows for either value.
            CollectionUtils.showMessage(fragment.requireContext(), fragment.getString(R.string.this_title_will_be_added_to_your_watchlist_once_it_has_released))
            Unit
        }
        2 -> {
            val c = p1 as ArrayList<*>?
            fragment.isLoading = false
            if (!c.isNullOrEmpty()) {
                val ma = fragment.getRowsAdapter()
                if (ma == null) {
                    Unit
                } else {
                    val k = ma.unmodifiableList<Any>()
                    if (k == null) {
                        Unit
                    } else {
                        // Row whose header matches the category of the loaded items
                        val b = k.find {
                            val row = it as ListRow
                            val i = row.headerItem
                            // Only the first item's widgetCategoryTitle selects the row, so the
                            // whole page goes to that one row. Rows with a null header are
                            // skipped, and if no row matches, the items are dropped.
                            i != null && i.name == (c[0] as Rank).widgetCategoryTitle
                        } as ListRow?
                        if (b != null) {
                            val q = b.adapter
                            c.forEach { item ->
                                val i = item as Rank
                                val h = q as ArrayObjectAdapter
                                h.add(i)
                            }
                        }
                        Unit
                    }
                }
            } else Unit
        }
        3 -> {
            val e3 = p1 as OneShot<Boolean>
            val b = e3.take()
            // isLoading is cleared only when take() returns a non-null value.
            if (b != null) fragment.isLoading = false
            Unit
        }
        else -> {
            val k = p1 as ActiveWidget
            // A widget with a null or empty rank is ignored, and the existing row stays as it is.
            if (k.rank?.isNotEmpty() == true) {
                val b = k.title.toString()
                HotAndNewRowFragment.classInitMarker
                val ma = fragment.getRowsAdapter()
                // Position of the row whose header or first item carries this title, else -1
                val a = if (ma == null) -1 else {
                    val items = ma.unmodifiableList<Any>()
                    if (items == null) -1 else {
                        items.indexOfFirst { kk ->
                            kk as ListRow
                            val i = kk.headerItem
                            // A row matches when its header equals the title ignoring case, or
                            // else when its first item is an ActiveWidget with that title. For
                            // example, rows [Trending, Top] with the title "top" give 1.
                            val e = i?.name.equals(b, ignoreCase = true)
                            val adapter = kk.adapter
                            val f = if (!e && adapter != null && adapter.size() > 0) {
                                val first = adapter.get(0)
                                first is ActiveWidget && first.title.equals(b, ignoreCase = true)
                            } else false
                            e || f
                        }
                    }
                }
                // With no match (-1) nothing changes. replace keeps the row's position and swaps
                // in a new header and adapter holding the new rank items.
                if (a != -1) {
                    val q = ArrayObjectAdapter(fragment.cardPresenter)
                    k.rank?.forEach { q.add(it) }
                    val m = HeaderItem(k.title)
                    fragment.getRowsAdapter()?.replace(a, ListRow(m, q))
                }
            }
            Unit
        }
    }
}
