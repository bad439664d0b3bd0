package com.selbeto.fenvivan.view.home

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.Row
import app.account.ContentHelper
import app.model.MovieShowInfo
import app.model.Rank
import app.model.Sport
import com.google.android.gms.internal.measurement.q0_2
import com.htlabs.fenvivan.R
import app.tv.cards.LabelItem as RowHeaderItem

// The names that the home row screen's own item listener (TvHomeRowFragment.onCreate) uses.

/** A live channel card. */
typealias Channel = app.model.LiveTv

/** A favourite channel card. */
typealias FavoriteChannel = app.model.FavouriteLiveTVData

/** A partner's content card: a provider channel. */
typealias PartnerContentInfo = app.model.ProviderChannel

/** The card kinds that a detail page is opened from. */
enum class CardType(val cardType: Int) {
    FEATURE(0)
}

/** The API handle that a channel's detail is opened with: none is needed, the live TV screen loads its own. */
object ApiUtilities {
    @JvmStatic
    fun getCompleteApisInstance(): Any? = null
}

object FragmentUtils {
    /** Opens the settings screen of the home screen's side menu. */
    @JvmStatic
    fun openSettings(activity: FragmentActivity) {
        (activity as? TvNewHomeActivity)?.showMenu("category-tv-settings")
    }
}

/** A movie's or show's details (title and synopsis) with a button to its detail page. */
class MovieDetailsDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val info = requireArguments().getParcelable<MovieShowInfo>(ARG_INFO)
        return AlertDialog.Builder(requireContext())
            .setTitle(info?.name)
            .setMessage(info?.fullSynopsis ?: info?.short_synopsis)
            .setPositiveButton(R.string.more_info) { _, _ ->
                info?.let { ContentHelper.showContentDetailForTv(requireContext(), CardType.FEATURE.cardType, it) }
            }
            .create()
    }

    companion object {
        private const val ARG_INFO = "movie_show_info"

        @JvmStatic
        fun newInstance(info: MovieShowInfo): MovieDetailsDialogFragment {
            val dialog = MovieDetailsDialogFragment()
            dialog.arguments = Bundle().apply { putParcelable(ARG_INFO, info) }
            return dialog
        }
    }
}

/** Opens a sport's detail page (its live score). */
fun ContentHelper.Companion.goToLiveScoreActivity(context: Context, sport: Sport, fromHome: Boolean) {
    q0_2.r(context, Rank(sport = sport), null, if (fromHome) "home" else null)
}

/** Opens the live TV screen of the home screen's side menu. */
fun ContentHelper.Companion.showLiveChannelDetail(activity: FragmentActivity, channel: Any?, api: Any?) {
    (activity as? TvNewHomeActivity)?.showMenu("category-live")
}

/** Any other card opens the detail page of the rank item it holds, if any. */
fun ContentHelper.Companion.handleCommonEvents(activity: FragmentActivity, rowType: String, item: Any?) {
    if (item is Rank) q0_2.r(activity, item, null, rowType)
}

/** A row's type: the template name its header carries, empty when it has none. */
fun TvHomeRowFragment.getRowType(row: Row?): String =
    ((row as? ListRow)?.headerItem as? RowHeaderItem)?.label ?: ""

/** The preference request as the row screen builds it, by named preference. */
fun ContentPreferencesRequest(
    contentType: String,
    moviePref: String? = null,
    showPref: String? = null,
    sportPref: String? = null
) = app.model2.ContentPreferencesRequest(contentType, moviePref, showPref, sportPref, 0)

/** A sport's id (its "_id" field, Id) under the name the row screen reads. */
internal val Sport.id: String? get() = Id

/** Hilt's entry point look-up (EntryPoints.get) under the name the home rows index it by. */
object CommonUtilsHolder {
    operator fun <T : Any> get(context: Context, type: Class<T>): T = dagger.hilt.EntryPoints.get(context, type)
}
