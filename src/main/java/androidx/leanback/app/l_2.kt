/*
 * Routes Leanback row clicks, row selections and on-screen keyboard keys to one of many screens,
 * chosen by the kind value and the fragment held in target. The interface methods m and i forward
 * to onItemClicked and onItemSelected, and d and h forward to onKeyInput and appendText. Each
 * branch casts target to the fragment type it expects, so a kind paired with another fragment
 * throws ClassCastException when that branch runs. Clicks hand items to q0_2.r or open dialogs and
 * activities, while selections start paged loads on the IO dispatcher. The only mutable state here
 * is apiResponseOwner, which stops a second apiResponse observer being added for the same view
 * lifecycle.
 */
package androidx.leanback.app

import app.profile2.AddMobileNumberFragment
import app.profile2.ConfirmPinFragment
import app.profile2.EditProfileNameFragment
import app.profile2.OtpVerificationFragment
import app.profile2.PinEntryDialogFragment
import app.profile2.SmsFragment
import app.contenttype.LiveDataObserver
import app.tv.cards.TvKeyListener
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.RowPresenter
import androidx.leanback.widget.s0_2
import androidx.leanback.widget.t0_2
import androidx.recyclerview.widget.RecyclerView
import app.base2.TimeoutActivity
import com.google.android.gms.internal.measurement.q0_2
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.videoplayer.VideoPlayerActivity
import app.tv.detail.TvNewDetailFragment as TvDetailRowSupportFragment
import com.selbeto.fenvivan.view.freeContent.FreeContentPlayerActivity
import com.selbeto.fenvivan.view.home.TvHomeRowFragment
import com.selbeto.fenvivan.view.home.TvNewHomeActivity
import com.selbeto.fenvivan.view.newAndHot.HotAndNewRowFragment
import com.selbeto.fenvivan.view.ottPartnerDetail.ContentTypeDetailActivity
import com.selbeto.fenvivan.view.seeAll.SeeAllActivity
import com.selbeto.fenvivan.view.sportsTab.newUI.NewSportsRowFragment
import com.selbeto.fenvivan.viewmodel.SeeAllViewModel
import com.selbeto.fenvivan.widget.AppCustomButton
import com.selbeto.fenvivan.widget.TvCustomButton
import app.metadata.ImageLoader
import app.metadata.ContentMetadataFormatter as MetadataFormatter
import app.metadata.Navigator
import app.tv.detail.TvNewDetailFragment
import app.tv.detail.TvNewDetailFragment as TvNewDetailFragment2
import app.tv.detail.TvTrailerFragment
import app.dialog.ErrorDialogFragment
import app.dialog.JuspayQrPackInfoDialog
import app.dialog.UnsubscribedUserDialog
import app.dialog.UnsubscribedUserDialog2
import app.account.ContentHelper
import home.HomeNavigationHost
import app.tv.home.TvHomeRowLambda as HomeRowCallback
import app.keyboard.KeyboardListener
import app.keyboard.KeyboardTarget
import app.livetv.LiveTvHomeFragment
import loaders.LoadDetailSectionPageTask
import loaders.LoadHomeWidgetPageTask
import loaders.LoadHomeWidgetsTask
import loaders.LoadHotAndNewWidgetPageTask
import loaders.LoadHotAndNewWidgetsTask
import loaders.LoadLiveTvWidgetsTask
import loaders.LoadSportsWidgetsTask
import app.model.ActiveWidget
import app.model.Backdrops
import app.model.Certifications
import app.model.LiveTv
import app.model.MediaTitle
import app.model.MovieShowInfo
import app.model.PostExpiryRenewalDetails
import app.model.RankItem
import app.model.Sport
import app.model.UserSubscriptionDetails
import app.model.Video
import app.model.VideoSong
import app.model.VideosTrailers
import app.model.WhereToWatch
import app.contenttype.OttPartnerDetailVerticalGridFragment as OttPartnerVerticalGridFragment
import app.profile.EditAccountNameDialog
import reminder.ReminderUtils
import app.seeall.SeeAllGridFragment
import app.metadata.FormatterHolder
import app.sports.SportsTabFragment
import app.settings.OtpDialogFragment
import app.settings.OtpFragment
import app.settings.OtpFragment2
import app.settings.ParentalControlDialog
import app.tv.detail2.TvPlayerFragment
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Row click/selection and on-screen keyboard callbacks for several screens.
 * [kind] selects which screen's behaviour runs; the same number means a different
 * screen for each callback.
 */
class l_2(
    @JvmField val target: Fragment,
    @JvmField val kind: Int
) : t0_2, KeyboardListener, KeyboardTarget, s0_2 {

    /** View lifecycle owner that already has the apiResponse observer for the home rows. */
    private var apiResponseOwner: LifecycleOwner? = null

    /**
     * Keyboard input for OtpFragment2, reached from onKeyInput when kind is 5. "x" empties the
     * highest-numbered box that has text, from etOtp6 down to etOtp1. "Clear" hands the reset to
     * clearInputs. Any other value goes into the first empty box, from etOtp1 up. refreshState
     * runs at the end of every branch. Example: with etOtp1 to etOtp3 holding 4, 7 and 1, pressing
     * 9 fills etOtp4 and leaves submit as it was.
     */
    private fun updateOtp2Input(value: String) {
        val fragment = target as OtpFragment2
        if (value == "x") {
            fragment.setSubmitEnabled(false)
            val binding = fragment.mBinding
            // The chain checks the boxes from last to first and stops at the first box with text,
            // so each press empties exactly one box. If all six are already empty, nothing is
            // cleared, but submit still ends up disabled.
            if (!(binding.etOtp6 as AppCompatEditText).text.isNullOrEmpty()) {
                (binding.etOtp6 as AppCompatEditText).setText("")
            } else if (!(binding.etOtp5 as AppCompatEditText).text.isNullOrEmpty()) {
                (binding.etOtp5 as AppCompatEditText).setText("")
            } else if (!(binding.etOtp4 as AppCompatEditText).text.isNullOrEmpty()) {
                (binding.etOtp4 as AppCompatEditText).setText("")
            } else if (!(binding.etOtp3 as AppCompatEditText).text.isNullOrEmpty()) {
                (binding.etOtp3 as AppCompatEditText).setText("")
            } else if (!(binding.etOtp2 as AppCompatEditText).text.isNullOrEmpty()) {
                (binding.etOtp2 as AppCompatEditText).setText("")
            } else if (!(binding.etOtp1 as AppCompatEditText).text.isNullOrEmpty()) {
                (binding.etOtp1 as AppCompatEditText).setText("")
            }
            // This runs after the box has been emptied, so whatever refreshState derives from the
            // boxes reflects the deletion.
            OtpFragment2.refreshState(fragment)
        } else if (value == "Clear") {
            // Unlike the delete branch, Clear makes no setSubmitEnabled(false) call here. Whether
            // submit ends up disabled depends on clearInputs and refreshState.
            fragment.clearInputs()
            OtpFragment2.refreshState(fragment)
        } else {
            // The value is written whole into one box, so a value longer than one character still
            // fills only one box. A value typed while all six boxes are full changes nothing apart
            // from the refreshState call.
            val binding = fragment.mBinding
            if ((binding.etOtp1 as AppCompatEditText).text.isNullOrEmpty()) {
                (binding.etOtp1 as AppCompatEditText).setText(value)
            } else if ((binding.etOtp2 as AppCompatEditText).text.isNullOrEmpty()) {
                (binding.etOtp2 as AppCompatEditText).setText(value)
            } else if ((binding.etOtp3 as AppCompatEditText).text.isNullOrEmpty()) {
                (binding.etOtp3 as AppCompatEditText).setText(value)
            } else if ((binding.etOtp4 as AppCompatEditText).text.isNullOrEmpty()) {
                (binding.etOtp4 as AppCompatEditText).setText(value)
            } else if ((binding.etOtp5 as AppCompatEditText).text.isNullOrEmpty()) {
                (binding.etOtp5 as AppCompatEditText).setText(value)
            } else if ((binding.etOtp6 as AppCompatEditText).text.isNullOrEmpty()) {
                (binding.etOtp6 as AppCompatEditText).setText(value)
                // Only the write into the sixth box enables submit and moves focus to btnContinue.
                // Writes into boxes one to five never enable it again after a delete has disabled
                // it.
                fragment.setSubmitEnabled(true)
                (fragment.mBinding.btnContinue as AppCustomButton).requestFocus()
            }
            OtpFragment2.refreshState(fragment)
        }
    }

    /**
     * Uses the same box order and rules as updateOtp2Input, but for OtpFragment, reached when kind
     * is 6 in onKeyInput. Here the state is refreshed through the fragment's own updateState
     * method rather than a static helper.
     */
    private fun updateOtpInput(value: String) {
        val fragment = target as OtpFragment
        if (value == "x") {
            fragment.setSubmitEnabled(false)
            val binding = fragment.mBinding
            if (!(binding.etOtp6 as AppCompatEditText).text.isNullOrEmpty()) {
                (binding.etOtp6 as AppCompatEditText).setText("")
            } else if (!(binding.etOtp5 as AppCompatEditText).text.isNullOrEmpty()) {
                (binding.etOtp5 as AppCompatEditText).setText("")
            } else if (!(binding.etOtp4 as AppCompatEditText).text.isNullOrEmpty()) {
                (binding.etOtp4 as AppCompatEditText).setText("")
            } else if (!(binding.etOtp3 as AppCompatEditText).text.isNullOrEmpty()) {
                (binding.etOtp3 as AppCompatEditText).setText("")
            } else if (!(binding.etOtp2 as AppCompatEditText).text.isNullOrEmpty()) {
                (binding.etOtp2 as AppCompatEditText).setText("")
            } else if (!(binding.etOtp1 as AppCompatEditText).text.isNullOrEmpty()) {
                (binding.etOtp1 as AppCompatEditText).setText("")
            }
            // updateState follows the edit in each of the three branches, so it always sees the
            // boxes after the change.
            fragment.updateState()
        } else if (value == "Clear") {
            // As in the OtpFragment2 path, Clear relies on clearInputs and updateState and does
            // not disable submit itself.
            fragment.clearInputs()
            fragment.updateState()
        } else {
            // Boxes fill from etOtp1 upward, so the first digit typed after a Clear always lands
            // in etOtp1.
            val binding = fragment.mBinding
            if ((binding.etOtp1 as AppCompatEditText).text.isNullOrEmpty()) {
                (binding.etOtp1 as AppCompatEditText).setText(value)
            } else if ((binding.etOtp2 as AppCompatEditText).text.isNullOrEmpty()) {
                (binding.etOtp2 as AppCompatEditText).setText(value)
            } else if ((binding.etOtp3 as AppCompatEditText).text.isNullOrEmpty()) {
                (binding.etOtp3 as AppCompatEditText).setText(value)
            } else if ((binding.etOtp4 as AppCompatEditText).text.isNullOrEmpty()) {
                (binding.etOtp4 as AppCompatEditText).setText(value)
            } else if ((binding.etOtp5 as AppCompatEditText).text.isNullOrEmpty()) {
                (binding.etOtp5 as AppCompatEditText).setText(value)
            } else if ((binding.etOtp6 as AppCompatEditText).text.isNullOrEmpty()) {
                (binding.etOtp6 as AppCompatEditText).setText(value)
                // Submit is enabled and btnContinue takes focus only on the write that fills
                // etOtp6.
                fragment.setSubmitEnabled(true)
                (fragment.mBinding.btnContinue as AppCustomButton).requestFocus()
            }
            fragment.updateState()
        }
    }

    /**
     * Keyboard input for OtpDialogFragment. Digits fill six boxes in the order fieldOne,
     * fieldThree, fieldFour, groupOne, divider, groupTwo, and backspace empties them in
     * reverse. Field backgrounds are reset after every key.
     */
    private fun updateCodeInput(value: String) {
        val dlg = target as OtpDialogFragment
        if (value == "x") {
            dlg.setSubmitEnabled(false)
            val binding = dlg.mBinding
            // delete the last filled box
            if (!(binding.groupTwo as AppCompatEditText).text.isNullOrEmpty()) {
                (binding.groupTwo as AppCompatEditText).setText("")
            } else if (!(binding.divider as AppCompatEditText).text.isNullOrEmpty()) {
                (binding.divider as AppCompatEditText).setText("")
            } else if (!(binding.groupOne as AppCompatEditText).text.isNullOrEmpty()) {
                (binding.groupOne as AppCompatEditText).setText("")
            } else if (!(binding.fieldFour as AppCompatEditText).text.isNullOrEmpty()) {
                (binding.fieldFour as AppCompatEditText).setText("")
            } else if (!(binding.fieldThree as AppCompatEditText).text.isNullOrEmpty()) {
                (binding.fieldThree as AppCompatEditText).setText("")
            } else if (!(binding.fieldOne as AppCompatEditText).text.isNullOrEmpty()) {
                (binding.fieldOne as AppCompatEditText).setText("")
            }
            // resetFieldBackgrounds runs even when every box was already empty and the delete
            // changed nothing.
            OtpDialogFragment.resetFieldBackgrounds(dlg)
        } else if (value == "Clear") {
            // Clear empties all six boxes directly instead of calling a fragment helper. It then
            // disables submit, which the OtpFragment and OtpFragment2 paths leave to their
            // helpers.
            val binding = dlg.mBinding
            (binding.fieldOne as AppCompatEditText).setText("")
            (binding.fieldThree as AppCompatEditText).setText("")
            (binding.fieldFour as AppCompatEditText).setText("")
            (binding.groupOne as AppCompatEditText).setText("")
            (binding.divider as AppCompatEditText).setText("")
            (binding.groupTwo as AppCompatEditText).setText("")
            dlg.setSubmitEnabled(false)
            OtpDialogFragment.resetFieldBackgrounds(dlg)
        } else { // number
            val binding = dlg.mBinding
            if ((binding.fieldOne as AppCompatEditText).text.isNullOrEmpty()) {
                (binding.fieldOne as AppCompatEditText).setText(value)
            } else if ((binding.fieldThree as AppCompatEditText).text.isNullOrEmpty()) {
                (binding.fieldThree as AppCompatEditText).setText(value)
            } else if ((binding.fieldFour as AppCompatEditText).text.isNullOrEmpty()) {
                (binding.fieldFour as AppCompatEditText).setText(value)
            } else if ((binding.groupOne as AppCompatEditText).text.isNullOrEmpty()) {
                (binding.groupOne as AppCompatEditText).setText(value)
            } else if ((binding.divider as AppCompatEditText).text.isNullOrEmpty()) {
                (binding.divider as AppCompatEditText).setText(value)
            } else if ((binding.groupTwo as AppCompatEditText).text.isNullOrEmpty()) {
                (binding.groupTwo as AppCompatEditText).setText(value)
                // groupTwo is the last box in the fill order, so only filling it enables submit
                // and moves focus to buttonTwo, a TvCustomButton.
                dlg.setSubmitEnabled(true)
                (dlg.mBinding.buttonTwo as TvCustomButton).requestFocus()
            }
            OtpDialogFragment.resetFieldBackgrounds(dlg)
        }
    }

    /** Handles a click on a row item. */
    fun onItemClicked(itemViewHolder: Presenter.ViewHolder?, item: Any?, row: ListRow?) {
        // Each branch casts target to its own fragment type. The else branch handles every kind
        // above 9 and every negative kind, and it expects a TvPlayerFragment.
        when (kind) {
            0 -> {
                val fragment = target as TvDetailRowSupportFragment
                // rowIndex is -1 when the rows adapter is null or does not contain row. position
                // is null whenever no view holder comes back for rowIndex. Otherwise it is the
                // index of the focused item within that row. The lookup runs twice: once for the
                // null test and once to read the value.
                val rowIndex = fragment.getRowsAdapter()?.indexOf(row) ?: -1
                val position: Int? = if (fragment.findRowViewHolderByPosition(rowIndex) != null) {
                    (fragment.findRowViewHolderByPosition(rowIndex) as ListRowPresenter.ViewHolder).selectedPosition
                } else {
                    null
                }
                // Every branch of the type check assigns whereToWatch and contentType, so the
                // subscription check below can read them. Items of any other type leave both null.
                // They skip the navigation call and go straight to finishing the activity.
                val whereToWatch: ArrayList<WhereToWatch>?
                val contentType: String?
                if (item is MediaTitle) {
                    whereToWatch = item.whereToWatch
                    contentType = item.content_type
                    // Only content_type "show" picks ShowDetail. Every other value, including
                    // null, picks MovieDetail.
                    val detailPage = if (item.content_type == "show") "ShowDetail" else "MovieDetail"
                    q0_2.r(fragment.requireContext(), null, item, detailPage, null, fragment.sourcePage, position, false, null, 400)
                } else if (item is LiveTv) {
                    whereToWatch = item.whereToWatch
                    contentType = item.contentType
                    q0_2.r(fragment.requireContext(), null, null, "LiveTvDetail", item, fragment.sourcePage, position, false, null, 390)
                } else if (item is RankItem) {
                    // A RankItem takes its providers from its movieShowInfo, so a RankItem without
                    // movieShowInfo has null whereToWatch here.
                    whereToWatch = item.movieShowInfo?.whereToWatch as ArrayList<WhereToWatch>?
                    contentType = item.content_type
                    q0_2.r(fragment.requireContext(), item, null, "LiveTvDetail", null, fragment.sourcePage, position, false, null, 404)
                } else {
                    whereToWatch = null
                    contentType = null
                }

                // Subscribed users stay on the detail screen for sport / live content they can watch
                if ((contentType == "sport" || contentType == "tournament" || contentType == "live_tv")
                    && k0_2.p("is_user_logged_in", false)
                ) {
                    // Each return skips finish, so the detail activity stays open. The activity
                    // finishes only when all of these hold: the is_user_subscribed lookup is true,
                    // and whereToWatch is either empty or both matches a provider and is not a
                    // free subscription. Example: a logged-in subscriber clicks a live_tv item
                    // whose providers match but are free; the third check returns.
                    if (!k0_2.p("is_user_subscribed", false)) return
                    if (!whereToWatch.isNullOrEmpty() && !ContentHelper.hasMatchingProvider(whereToWatch)) return
                    if (!whereToWatch.isNullOrEmpty() && ContentHelper.isFreeSubscription(whereToWatch)) return
                }

                // This line is reached in three cases: for every content type outside the three
                // listed, for any item when the is_user_logged_in lookup is false, and for sport
                // or live items that pass all three checks. The navigation call above has already
                // run in each case.
                fragment.requireActivity().finish()
            }

            1 -> {
                val fragment = target as TvHomeRowFragment
                val rowIndex = fragment.getRowsAdapter()?.indexOf(row) ?: -1
                val position: Int? = if (fragment.findRowViewHolderByPosition(rowIndex) != null) {
                    (fragment.findRowViewHolderByPosition(rowIndex) as ListRowPresenter.ViewHolder).selectedPosition
                } else {
                    null
                }
                // RankItem clicks take one of three routes. See-all cards open SeeAllActivity.
                // Reminder widgets toggle a reminder. All other items try, in order, a deeplink,
                // an inline banner and finally q0_2.r.
                if (item is RankItem) {
                    if (item.isSeeAllWidget) {
                        val templateName = item.templateName
                        // SeeAllActivity starts only when templateName, widgetCategoryTitle and
                        // widgetType are all non-null. The widget_seeall event is tracked whether
                        // or not the activity started.
                        if (templateName != null) {
                            val widgetCategoryTitle = item.widgetCategoryTitle
                            if (widgetCategoryTitle != null) {
                                val widgetType = item.widgetType
                                if (widgetType != null) {
                                    val context = fragment.requireContext()
                                    val intent = Intent(context, SeeAllActivity::class.java)
                                    intent.putExtra("templateName", templateName)
                                    intent.putExtra("title", widgetCategoryTitle)
                                    intent.putExtra("widget_type", widgetType)
                                    context.startActivity(intent)
                                }
                            }
                        }
                        fragment.analyticsHelper.trackEvent("widget_seeall")
                    } else if ("widget_remind_me".equals(item.widgetType, ignoreCase = true)) {
                        // The reminder acts only when timeUntil returns zero or more for the
                        // item's reminder time; otherwise the click does nothing. A false
                        // is_user_logged_in lookup opens login. The flag passed to toggleReminder
                        // is true when movieShowInfo is set and false when only sport is set. An
                        // item with neither is ignored.
                        if (ReminderUtils.timeUntil(ReminderUtils.reminderTime(item)) >= 0) {
                            if (!k0_2.p("is_user_logged_in", false)) {
                                Navigator.openLogin(fragment.requireContext())
                            } else if (item.movieShowInfo != null) {
                                TvHomeRowFragment.toggleReminder(fragment, itemViewHolder, item, true)
                            } else if (item.sport != null) {
                                TvHomeRowFragment.toggleReminder(fragment, itemViewHolder, item, false)
                            }
                        }
                    } else {
                        // A non-empty ctaTextDeeplink takes priority over the inline banner and
                        // over q0_2.r. The parsed Uri reaches handleDeepLink only when the
                        // activity implements HomeNavigationHost, and the cast then also requires
                        // it to be a TvNewHomeActivity.
                        val ctaTextDeeplink = item.movieShowInfo?.ctaTextDeeplink
                        if (!ctaTextDeeplink.isNullOrEmpty()) {
                            val link = Uri.parse(item.movieShowInfo?.ctaTextDeeplink)
                            if (link != null) {
                                link.pathSegments.firstOrNull()
                                val host = fragment.requireActivity() as? HomeNavigationHost
                                if (host != null) {
                                    (host as TvNewHomeActivity).handleDeepLink(link)
                                }
                            }
                        } else if (item.inlineBanner != null) {
                            // For an inline banner, checks run in this order. When isISP is true
                            // on the stored user_subscription_details, UnsubscribedUserDialog2 is
                            // shown and the method returns. Otherwise, if the subscription nudge
                            // is enabled and the selected_profile_type lookup is not 1, the
                            // purchase flow opens. Every remaining case shows
                            // UnsubscribedUserDialog.
                            val userSubscriptionDetails = k0_2.l(
                                UserSubscriptionDetails::class.java,
                                "user_subscription_details"
                            ) as UserSubscriptionDetails?
                            val ispUser = userSubscriptionDetails != null && userSubscriptionDetails.isISP
                            if (ispUser) {
                                val activity = fragment.requireActivity()
                                val dialog = UnsubscribedUserDialog2(true)
                                if (activity is TimeoutActivity) dialog.show(activity.supportFragmentManager, "")
                                else dialog.show(activity.supportFragmentManager, "")
                                // The return skips both the purchase nudge and the fallback dialog
                                // below.
                                return
                            }
                            if (ContentHelper.isSubscriptionNudgeEnabled() && k0_2.m(0, "selected_profile_type") != 1) {
                                val activity = fragment.requireActivity()
                                val planCode = item.inlineBanner!!.planCode
                                // The purchase path has the form
                                // /home/banner_nudge/<planName>/<planCode>. Example: a plan named
                                // Gold with code G1 gives /home/banner_nudge/Gold/G1. A null name
                                // or code is written as the text null by Kotlin string
                                // concatenation.
                                val path = "/home/banner_nudge/" + item.inlineBanner!!.planName + "/" +
                                    item.inlineBanner!!.planCode
                                Navigator.openPurchase(activity, null, null, false, path, null, true, planCode, 0)
                            } else {
                                val activity = fragment.requireActivity()
                                val dialog = UnsubscribedUserDialog()
                                dialog.onDismissCallback = null
                                if (activity is TimeoutActivity) dialog.show(activity.supportFragmentManager, "")
                                else dialog.show(activity.supportFragmentManager, "")
                            }
                        } else {
                            // This is the fallback for RankItems that are not see-all, reminder,
                            // deeplink or banner cards. It passes "home" and the focused index
                            // from position.
                            q0_2.r(fragment.requireActivity(), item, null, "home", null, null, position, false, null, 432)
                        }
                    }
                }

                // PostExpiryRenewalDetails items open the pack info dialog with journey_source set
                // to home_banner. Click kinds 2, 6 and 9 repeat this same block.
                if (item is PostExpiryRenewalDetails) {
                    val bundle = bundleOf("journey_source" to "home_banner")
                    val activity = fragment.requireActivity()
                    val dialog = JuspayQrPackInfoDialog()
                    dialog.arguments = bundle
                    dialog.show(activity.supportFragmentManager, "")
                }
            }

            2 -> {
                // Hot and new clicks follow the same reminder rules as the home rows. Any other
                // RankItem goes straight to q0_2.r with no see-all, deeplink or banner handling,
                // and with a null position.
                if (item is RankItem) {
                    if ("widget_remind_me".equals(item.widgetType, ignoreCase = true)) {
                        if (ReminderUtils.timeUntil(ReminderUtils.reminderTime(item)) >= 0) {
                            if (!k0_2.p("is_user_logged_in", false)) {
                                Navigator.openLogin((target as HotAndNewRowFragment).requireContext())
                            } else if (item.movieShowInfo != null) {
                                HotAndNewRowFragment.updateReminder(target as HotAndNewRowFragment, itemViewHolder, item, true)
                            } else if (item.sport != null) {
                                HotAndNewRowFragment.updateReminder(target as HotAndNewRowFragment, itemViewHolder, item, false)
                            }
                        }
                    } else {
                        val activity = (target as HotAndNewRowFragment).requireActivity()
                        q0_2.r(activity, item, null, "hotAndNew", null, "Hot And New", null, false, null, 464)
                    }
                }

                if (item is PostExpiryRenewalDetails) {
                    val bundle = bundleOf("journey_source" to "home_banner")
                    val activity = (target as HotAndNewRowFragment).requireActivity()
                    val dialog = JuspayQrPackInfoDialog()
                    dialog.arguments = bundle
                    dialog.show(activity.supportFragmentManager, "")
                }
            }

            // Only VideoSong items react to a click here. The row index comes from the fragment's
            // adapter property rather than getRowsAdapter, and an adapter that is not an
            // ArrayObjectAdapter gives -1.
            3 -> {
                val fragment = target as TvNewDetailFragment
                val rowsAdapter = fragment.adapter as? ArrayObjectAdapter
                val rowIndex = rowsAdapter?.indexOf(row) ?: -1
                val position: Int? = if (fragment.findRowViewHolderByPosition(rowIndex) != null) {
                    (fragment.findRowViewHolderByPosition(rowIndex) as ListRowPresenter.ViewHolder).selectedPosition
                } else {
                    null
                }
                if (item is VideoSong) {
                    q0_2.r(fragment.requireContext(), null, null, "playlist", null, null, position, false, item, 182)
                }
            }

            // A trailer click needs a non-null videoUrl. URLs that ContentHelper.isYoutubeUrl
            // accepts open FreeContentPlayerActivity with the extracted id, and nothing opens when
            // no id comes back. Every other URL opens VideoPlayerActivity with a Video marked as a
            // trailer.
            4 -> {
                if (item is VideosTrailers) {
                    val videoUrl = item.videoUrl
                    // When the item's title is null or empty, the fragment's title is used
                    // instead.
                    val videoName =
                        if (!item.title.isNullOrEmpty()) item.title else (target as TvTrailerFragment).title
                    val titleId = item._id
                    val backdrop = item.backdropImage
                    if (videoUrl != null) {
                        val fragment = target as TvTrailerFragment
                        if (ContentHelper.isYoutubeUrl(videoUrl)) {
                            val youtubeId = ContentHelper.extractYoutubeId(videoUrl)
                            if (youtubeId != null) {
                                val context: Context = fragment.requireActivity()
                                val intent = Intent(context, FreeContentPlayerActivity::class.java)
                                intent.putExtra("video_id", youtubeId)
                                context.startActivity(intent)
                            }
                        } else {
                            // The Video starts with every constructor field null except the last
                            // two, which are empty strings. Only the fields set below carry the
                            // trailer's data. title_id and defaultLanguage fall back to empty
                            // strings when their sources are null.
                            val video = Video(
                                null, null, null, null, null, null, null, null, null, null, null, "", ""
                            )
                            video.title = if (videoName.isNullOrEmpty()) fragment.title else videoName
                            video.title_id = titleId ?: ""
                            video.trailer = true
                            video.trailerUrl = videoUrl
                            video.backdrop = backdrop
                            video.defaultLanguage = fragment.language ?: ""
                            val context: Context = fragment.requireActivity()
                            val intent = Intent(context, VideoPlayerActivity::class.java)
                            intent.putExtra("video", video)
                            context.startActivity(intent)
                        }
                    }
                }
            }

            // Follows the same flow as kind 0, but on TvNewDetailFragment2. It passes
            // fragment.sourceWidget where kind 0 passes sourcePage, and it maps more content types
            // to detail pages.
            5 -> {
                val fragment = target as TvNewDetailFragment2
                val rowIndex = fragment.getRowsAdapter()?.indexOf(row) ?: -1
                val position: Int? = if (fragment.findRowViewHolderByPosition(rowIndex) != null) {
                    (fragment.findRowViewHolderByPosition(rowIndex) as ListRowPresenter.ViewHolder).selectedPosition
                } else {
                    null
                }
                val whereToWatch: ArrayList<WhereToWatch>?
                val contentType: String?
                if (item is MediaTitle) {
                    whereToWatch = item.whereToWatch
                    contentType = item.content_type
                    // Example: tournament and sport map to sportsdetails, both "live TV" and
                    // "live_tv" map to LiveTvDetail, and null or any other value gives
                    // MovieDetail. Matching is exact and case-sensitive.
                    val sourcePage = when (contentType) {
                        "tournament" -> "sportsdetails"
                        "show" -> "ShowDetail"
                        "sport" -> "sportsdetails"
                        "live TV" -> "LiveTvDetail"
                        "live_tv" -> "LiveTvDetail"
                        else -> "MovieDetail"
                    }
                    q0_2.r(fragment.requireContext(), null, item, sourcePage, null, fragment.sourceWidget, position, false, null, 400)
                } else if (item is LiveTv) {
                    whereToWatch = item.whereToWatch
                    contentType = item.contentType
                    q0_2.r(fragment.requireContext(), null, null, "LiveTvDetail", item, fragment.sourceWidget, position, false, null, 390)
                } else if (item is RankItem) {
                    whereToWatch = item.movieShowInfo?.whereToWatch as ArrayList<WhereToWatch>?
                    contentType = item.content_type
                    q0_2.r(fragment.requireContext(), item, null, "LiveTvDetail", null, fragment.sourceWidget, position, false, null, 404)
                } else {
                    contentType = null
                    whereToWatch = null
                }

                // Only the exact value live_tv enters these checks. A content type of "live TV" is
                // treated like any other type, so the activity finishes.
                if ((contentType == "sport" || contentType == "tournament" || contentType == "live_tv")
                    && k0_2.p("is_user_logged_in", false)
                ) {
                    if (!k0_2.p("is_user_subscribed", false)) return
                    if (!whereToWatch.isNullOrEmpty() && !ContentHelper.hasMatchingProvider(whereToWatch)) return
                    if (!whereToWatch.isNullOrEmpty() && ContentHelper.isFreeSubscription(whereToWatch)) return
                }

                fragment.requireActivity().finish()
            }

            6 -> {
                // Live TV clicks pass the item's widgetCategoryTitle as the source together with
                // the focused index within the row.
                val fragment = target as LiveTvHomeFragment
                val rowIndex = fragment.getRowAdapter()?.indexOf(row) ?: -1
                val position: Int? = if (fragment.findRowViewHolderByPosition(rowIndex) != null) {
                    (fragment.findRowViewHolderByPosition(rowIndex) as ListRowPresenter.ViewHolder).selectedPosition
                } else {
                    null
                }
                if (item is RankItem) {
                    q0_2.r(fragment.requireActivity(), item, null, "livetv", null, item.widgetCategoryTitle, position, false, null, 400)
                }

                if (item is PostExpiryRenewalDetails) {
                    val bundle = bundleOf("journey_source" to "home_banner")
                    val activity = fragment.requireActivity()
                    val dialog = JuspayQrPackInfoDialog()
                    dialog.arguments = bundle
                    dialog.show(activity.supportFragmentManager, "")
                }
            }

            // Grid items arrive as MovieShowInfo and are wrapped in a new RankItem before q0_2.r.
            // A contentType of sport builds a Sport from the matching fields and puts it in the
            // sport slot. Any other value puts the MovieShowInfo itself in the movieShowInfo slot.
            7 -> {
                if (item is MovieShowInfo) {
                    if (item.contentType == "sport") {
                        // Each as? cast turns backdrops, certifications or whereToWatch into null,
                        // instead of throwing, when that list is not an ArrayList.
                        val sport = Sport(
                            item.name, item.seoUrl, item.eventScheduleStartDate, item.eventScheduleEndDate,
                            null, null, item.short_synopsis, item.fullSynopsis, item.contentType, item.format,
                            null, null, null, item.releaseYear, item.id,
                            item.backdrops as? ArrayList<Backdrops>,
                            item.certifications as? ArrayList<Certifications>,
                            item.fenvivanId, item.posters, item.primaryLanguage, null, false, null,
                            item.whereToWatch as? ArrayList<WhereToWatch>
                        )
                        val rankItem = RankItem(null, null, null, null, null, false, sport, null)
                        val outer = target as OttPartnerVerticalGridFragment
                        val adapter = outer.adapter as? ArrayObjectAdapter
                        // indexOf compares by equals, so the position depends on how a freshly
                        // built RankItem compares with the adapter's entries. It is null when the
                        // adapter is not an ArrayObjectAdapter.
                        q0_2.r(
                            outer.requireContext(), rankItem, null, "ott_partner_content_list", null,
                            rankItem.widgetCategoryTitle, adapter?.indexOf(rankItem), false, null, 400
                        )
                    } else {
                        val rankItem = RankItem(null, item, null, null, null, false, null, null)
                        val outer = target as OttPartnerVerticalGridFragment
                        val adapter = outer.adapter as? ArrayObjectAdapter
                        q0_2.r(
                            outer.requireContext(), rankItem, null, "ott_partner_content_list", null,
                            rankItem.widgetCategoryTitle, adapter?.indexOf(rankItem), false, null, 400
                        )
                    }
                }
            }

            // See-all grid clicks follow the same login and reminder-toggle rules as the home
            // rows. Other RankItems go to q0_2.r with the widget title and a null position.
            8 -> {
                if (item is RankItem) {
                    val seeallGrid = target as SeeAllGridFragment
                    if ("widget_remind_me".equals(item.widgetType, ignoreCase = true)) {
                        if (ReminderUtils.timeUntil(ReminderUtils.reminderTime(item)) >= 0) {
                            if (!k0_2.p("is_user_logged_in", false)) {
                                Navigator.openLogin(seeallGrid.requireContext())
                            } else if (item.movieShowInfo != null) {
                                SeeAllGridFragment.updateReminder(seeallGrid, itemViewHolder, item, true)
                            } else if (item.sport != null) {
                                SeeAllGridFragment.updateReminder(seeallGrid, itemViewHolder, item, false)
                            }
                        }
                    } else {
                        q0_2.r(seeallGrid.requireContext(), item, null, "seeAll", null, item.widgetCategoryTitle, null, false, null, 464)
                    }
                }
            }

            9 -> {
                val tv = target as NewSportsRowFragment
                val rowIndex = tv.getRowsAdapter()?.indexOf(row) ?: -1
                val selectedPosition: Int? = if (tv.findRowViewHolderByPosition(rowIndex) != null) {
                    (tv.findRowViewHolderByPosition(rowIndex) as ListRowPresenter.ViewHolder).selectedPosition
                } else {
                    null
                }
                if (item is RankItem) {
                    q0_2.r(tv.requireActivity(), item, null, "sports", null, item.widgetCategoryTitle, selectedPosition, false, null, 400)
                }
                if (item is PostExpiryRenewalDetails) {
                    val bundle = bundleOf("journey_source" to "home_banner")
                    val activity = tv.requireActivity()
                    val dialog = JuspayQrPackInfoDialog()
                    dialog.arguments = bundle
                    dialog.show(activity.supportFragmentManager, "")
                }
            }

            else -> {
                // This branch runs for kind 10 and above and for negative kinds. A MediaTitle goes
                // to q0_2.r with WatchNext and then finishes the activity. Any other item shows
                // SimpleErrorDialog, but only when the fragment's context is a FragmentActivity.
                val tv = target as TvPlayerFragment
                val rowIndex = tv.getRowAdapter()?.indexOf(row) ?: -1
                val position: Int? = if (tv.findRowViewHolderByPosition(rowIndex) != null) {
                    (tv.findRowViewHolderByPosition(rowIndex) as ListRowPresenter.ViewHolder).selectedPosition
                } else {
                    null
                }
                if (item is MediaTitle) {
                    q0_2.r(tv.requireContext(), null, item, "WatchNext", null, "", position, false, null, 400)
                    tv.requireActivity().finish()
                } else {
                    val context = tv.requireContext()
                    val bundle = Bundle()
                    val dialog = ErrorDialogFragment()
                    dialog.callback = null
                    bundle.putString("DialogType", "SimpleErrorDialog")
                    dialog.arguments = bundle
                    val activity = context as? FragmentActivity
                    if (activity != null) {
                        dialog.show(activity.supportFragmentManager, "SimpleErrorDialog")
                    }
                }
            }
        }
    }

    /** Handles selection of a row item; loads further rows / pages near the end of the list. */
    fun onItemSelected(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: ListRow?
    ) {
        // Kinds 1 and 4 do nothing. Kinds 2, 3, 7 and 10 start loading more rows when an item in
        // the second-to-last row is selected. Kinds 8 and 9 page a five-column grid instead.
        when (kind) {
            0 -> {
                val gridFragment = target as m_2
                val selectedPosition = gridFragment.p0.c.selectedPosition
                // The new selected position is stored in t0 and z runs only when the position
                // differs from the stored value, so repeated selections at the same position skip
                // z. The event is then forwarded to q0 when q0 is not null.
                if (selectedPosition != gridFragment.t0) {
                    gridFragment.t0 = selectedPosition
                    gridFragment.z()
                }
                gridFragment.q0?.i(itemViewHolder, item, rowViewHolder, row)
            }

            1 -> {}

            2 -> {
                val tv = target as TvHomeRowFragment
                val rowIndex = tv.getRowsAdapter()?.indexOf(row) ?: -1
                val rowCount = tv.getRowsAdapter()?.size() ?: -1
                // Second-to-last row reached: load the next widgets or add the "nothing to watch" row
                if (rowCount != -1 && rowIndex != -1 && rowIndex + 2 == rowCount) {
                    // Example: with 10 rows, a selection in row index 8 triggers the load, because
                    // 8 + 2 == 10. A missing adapter or row yields -1 and blocks it.
                    val viewModel = tv.tvHomeViewModel
                    // Comparing with != true also lets a null value through, so a load can start
                    // before isLoading has ever been set.
                    if (viewModel.isLoading.value != true) {
                        val widgetList = viewModel.widgetList
                        if (widgetList != null) {
                            // Once currentIndex has passed the last widget, a single
                            // Nothing_to_Watch card is posted. isNothingToWatchAdded keeps it to
                            // one post, and it is skipped when the selected_profile_type lookup
                            // returns 1. Otherwise the next batch of widgets is loaded.
                            if (viewModel.currentIndex >= widgetList.size) {
                                if (!viewModel.isNothingToWatchAdded && k0_2.m(0, "selected_profile_type") != 1) {
                                    val nothingToWatch = RankItem(0, null, "Nothing_to_Watch", null, null, false)
                                    val widget = ActiveWidget(rank = ArrayList())
                                    widget.rank?.add(nothingToWatch)
                                    val list = ArrayList<ActiveWidget>()
                                    list.add(widget)
                                    viewModel.isNothingToWatchAdded = true
                                    viewModel.homeRows.postValue(list)
                                    list.toString()
                                }
                            } else {
                                // pageEnd is clamped to the list size before the loader runs.
                                // Example: pageEnd 30 with 24 widgets becomes 24.
                                if (viewModel.pageEnd > widgetList.size) {
                                    viewModel.pageEnd = widgetList.size
                                }
                                // The loader is cast to a suspend block and launched in
                                // viewModelScope on the IO dispatcher, so clearing the view model
                                // cancels it.
                                viewModel.viewModelScope.launch(Dispatchers.IO, block = LoadHomeWidgetsTask(viewModel, widgetList, null) as suspend CoroutineScope.() -> Unit)
                            }
                        }
                    }
                }

                // isLastItem is true only when the focused item is the final entry of the row at
                // the fragment's selectedPosition. It is false when no ListRowPresenter view
                // holder exists for that row. Example: in a row of 12 items, only index 11 counts.
                if (item is RankItem) {
                    val selectedRow = tv.findRowViewHolderByPosition(tv.selectedPosition) as? ListRowPresenter.ViewHolder
                    val isLastItem = if (selectedRow != null) {
                        val selected = selectedRow.selectedPosition
                        val listRow = tv.getRowsAdapter()?.get(tv.selectedPosition) as ListRow
                        selected == (listRow.adapter as ArrayObjectAdapter).size() - 1
                    } else {
                        false
                    }
                    if (isLastItem) {
                        // Only the top_languages template pages within a row. The first end-of-row
                        // selection, made while canChangeData is false, launches
                        // LoadHomeWidgetPageTask with page 0 for the first widget whose
                        // template_name matches. It then sets canChangeData, even when no widget
                        // matched. Later selections attach the apiResponse observer instead.
                        if (item.templateName != null && item.templateName == "top_languages") {
                            if (!tv.canChangeData) {
                                val viewModel = tv.tvHomeViewModel
                                val templateName = item.templateName!!
                                val matches = viewModel.widgetList?.filter { templateName == it.template_name }
                                val widget = if (!matches.isNullOrEmpty()) matches[0] else null
                                if (widget != null) {
                                    viewModel.viewModelScope.launch(Dispatchers.IO, block = LoadHomeWidgetPageTask(viewModel, widget, 0, null) as suspend CoroutineScope.() -> Unit)
                                }
                                tv.canChangeData = true
                            } else {
                                val viewModel = tv.tvHomeViewModel
                                val viewLifecycleOwner = tv.viewLifecycleOwner
                                // apiResponseOwner records which view lifecycle already has the
                                // observer, so repeated end-of-row selections on the same view add
                                // it only once. A new viewLifecycleOwner, as Fragment provides
                                // after its view is recreated, gets its own observer.
                                if (apiResponseOwner !== viewLifecycleOwner) {
                                    apiResponseOwner = viewLifecycleOwner
                                    viewModel.apiResponse.observe(
                                        viewLifecycleOwner,
                                        LiveDataObserver(20, HomeRowCallback(tv, 13))
                                    )
                                }
                            }
                        }
                    }
                }

                if (item is RankItem) {
                    if ("widget_top_10" != item.widgetType
                        && "widget_language" != item.widgetType
                        && "widget_genre" != item.widgetType
                        && "widget_provider" != item.widgetType
                        && "widget_with_bg_preview" != item.widgetType
                        && !item.isDummyCard
                        && !item.upgradePlan
                    ) {
                        val selectedRow = tv.findRowViewHolderByPosition(tv.selectedPosition) as? ListRowPresenter.ViewHolder
                        if (selectedRow != null) {
                            selectedRow.selectedPosition
                            val listRow = tv.getRowsAdapter()?.get(tv.selectedPosition) as ListRow
                            (listRow.adapter as ArrayObjectAdapter).size()
                        }
                    }
                }
            }

            // Both paging steps run here only for RankItem selections, unlike the home rows, where
            // row paging runs for any item. Row paging here adds no Nothing_to_Watch card and
            // simply stops once currentIndex reaches the widget count.
            3 -> {
                if (item is RankItem) {
                    val tv = target as HotAndNewRowFragment
                    val rowIndex = tv.getRowsAdapter()?.indexOf(row) ?: -1
                    val rowCount = tv.getRowsAdapter()?.size() ?: -1
                    if (rowCount != -1 && rowIndex != -1 && rowIndex + 2 == rowCount) {
                        val viewModel = tv.tvHotAndNewViewModel
                        if (viewModel.isLoading.value != true) {
                            val widgetList = viewModel.widgetList
                            // A null widget list or a currentIndex at or past its size skips the
                            // load, so repeated selections after the last batch do nothing.
                            if (widgetList != null && viewModel.currentIndex < widgetList.size) {
                                if (viewModel.pageEnd > widgetList.size) {
                                    viewModel.pageEnd = widgetList.size
                                }
                                viewModel.viewModelScope.launch(Dispatchers.IO, block = LoadHotAndNewWidgetsTask(viewModel, widgetList, null) as suspend CoroutineScope.() -> Unit)
                            }
                        }
                    }

                    val selectedRow = tv.findRowViewHolderByPosition(tv.selectedPosition) as? ListRowPresenter.ViewHolder
                    val isLastItem = if (selectedRow != null) {
                        val selected = selectedRow.selectedPosition
                        val listRow = tv.getRowsAdapter()?.get(tv.selectedPosition) as ListRow
                        selected == (listRow.adapter as ArrayObjectAdapter).size() - 1
                    } else {
                        false
                    }
                    if (isLastItem) {
                        val templateName = item.templateName
                        // A row loads its next page only when the item has a template and a page
                        // other than -1. canChangeData is set before the widget lookup, so it
                        // stays set even when no widget matches, and this method never clears it.
                        if (templateName != null && item.page != -1 && !tv.canChangeData) {
                            tv.canChangeData = true
                            val viewModel = tv.tvHotAndNewViewModel
                            val page = item.page
                            val matches = viewModel.widgetList?.filter { templateName == it.template_name }
                            val widget = if (!matches.isNullOrEmpty()) matches[0] else null
                            if (widget != null) {
                                // The item's own page value is passed to the loader, whereas the
                                // home rows always pass page 0.
                                viewModel.viewModelScope.launch(Dispatchers.IO, block = LoadHotAndNewWidgetPageTask(viewModel, widget, page, null) as suspend CoroutineScope.() -> Unit)
                            }
                        }
                    }
                }
            }

            4 -> {}

            5 -> {
                // Each selected card's view gets a new TvKeyListener for the trailer fragment,
                // replacing any key listener the view had before.
                if (itemViewHolder?.view != null) {
                    val view = itemViewHolder.view
                    view.setOnKeyListener(TvKeyListener(target as TvTrailerFragment, 8))
                }
            }

            6 -> {
                val tv = target as TvNewDetailFragment2
                tv.getRowsAdapter()?.indexOf(row)
                tv.getRowsAdapter()?.size()
                if (item is RankItem) {
                    val selectedRow = tv.findRowViewHolderByPosition(tv.selectedPosition) as? ListRowPresenter.ViewHolder
                    val isLastItem = if (selectedRow != null) {
                        val selected = selectedRow.selectedPosition
                        val listRow = tv.getRowsAdapter()?.get(tv.selectedPosition) as ListRow
                        selected == (listRow.adapter as ArrayObjectAdapter).size() - 1
                    } else {
                        false
                    }
                    if (isLastItem) {
                        val templateName = item.templateName
                        // Detail sections page like the hot and new rows, but isDataLoaded is the
                        // once-only flag. Sections are matched by name against sectionList, and
                        // the item's page becomes the section position passed to the loader.
                        if (templateName != null && item.page != -1 && !tv.isDataLoaded) {
                            tv.isDataLoaded = true
                            val viewModel = tv.tvNewDetailViewModel
                            val sectionPosition: Int = item.page
                            val matches = viewModel.sectionList?.filter { templateName == it.name }
                            val section = if (!matches.isNullOrEmpty()) matches[0] else null
                            if (section != null) {
                                viewModel.viewModelScope.launch(Dispatchers.IO, block = LoadDetailSectionPageTask(viewModel, section, sectionPosition, null) as suspend CoroutineScope.() -> Unit)
                            }
                        }
                    }
                }
            }

            7 -> {
                val tv = target as LiveTvHomeFragment
                val selectedRowId = tv.getRowAdapter()?.indexOf(row) ?: -1
                val rowCount = tv.getRowAdapter()?.size() ?: -1
                // Live TV rows page without checking isLoading. The Nothing_to_Watch flag guards
                // both paths, so once the card has been added, no further loads start from this
                // branch either.
                if (rowCount != -1 && selectedRowId != -1 && selectedRowId + 2 == rowCount) {
                    val model = tv.getLiveTvViewModel()
                    val widgetList = model.widgetList
                    if (widgetList != null && !model.isNothingToWatchAdded) {
                        if (model.currentIndex >= widgetList.size) {
                            val nothingToWatch = RankItem(0, null, "Nothing_to_Watch", null, null, false)
                            val widget = ActiveWidget(null, false, "", rank = ArrayList())
                            widget.rank!!.add(nothingToWatch)
                            val list = ArrayList<ActiveWidget>()
                            list.add(widget)
                            model.isNothingToWatchAdded = true
                            // The card goes to liveTvRows rather than homeRows. LiveData.postValue
                            // hands the list to the main thread.
                            model.liveTvRows.postValue(list)
                        } else {
                            if (model.pageEnd > widgetList.size) {
                                model.pageEnd = widgetList.size
                            }
                            model.viewModelScope.launch(Dispatchers.IO, block = LoadLiveTvWidgetsTask(model, widgetList, null) as suspend CoroutineScope.() -> Unit)
                        }
                    }
                }
            }

            8 -> {
                if (item is MovieShowInfo) {
                    // Grid selection on the content type screen first refreshes the preview panel
                    // of the hosting ContentTypeDetailActivity and then pages the grid.
                    // tv.callbacks must be that activity, or the cast throws.
                    val tv = target as OttPartnerVerticalGridFragment
                    val adapter = tv.adapter as? ArrayObjectAdapter
                    if (adapter != null) {
                        // selectedIndex keeps its previous value when the adapter is not an
                        // ArrayObjectAdapter, and becomes -1 when the item is not found.
                        tv.selectedIndex = adapter.indexOf(item)
                    }
                    val rankItem = RankItem(movieShowInfo = item)
                    val activity = tv.callbacks as ContentTypeDetailActivity
                    activity.mBinding.previewGroup.visibility = View.VISIBLE
                    activity.mBinding.previewOverlay.visibility = View.VISIBLE
                    val previewTags = activity.previewTags
                    // setTags receives previewTags before the list is cleared and refilled.
                    // mPreviewTagsAdapter.e runs only after the refill.
                    activity.mPreviewTagsAdapter.setTags(previewTags)
                    previewTags.clear()
                    val formatter = FormatterHolder.formatter
                    if (rankItem.movieShowInfo != null) {
                        val movieShowInfo = rankItem.movieShowInfo
                        if (movieShowInfo != null) {
                            // A Sport copy of the item is built in every case. Only sport content
                            // reads it; other types format movieShowInfo directly.
                            val sport = Sport(
                                movieShowInfo.name, movieShowInfo.seoUrl,
                                movieShowInfo.eventScheduleStartDate, movieShowInfo.eventScheduleEndDate,
                                null, null, movieShowInfo.short_synopsis, movieShowInfo.fullSynopsis,
                                movieShowInfo.contentType, movieShowInfo.format, null, null, null,
                                movieShowInfo.releaseYear, movieShowInfo.id,
                                movieShowInfo.backdrops as? ArrayList<Backdrops>,
                                movieShowInfo.certifications as? ArrayList<Certifications>,
                                movieShowInfo.fenvivanId, movieShowInfo.posters, movieShowInfo.primaryLanguage,
                                null, false, null,
                                movieShowInfo.whereToWatch as? ArrayList<WhereToWatch>
                            )
                            activity.mBinding.titleText.text = ContentHelper.fromHtml(movieShowInfo.name)
                            // For contentType sport, the metadata line and tags come from the
                            // sport formatters. Every other value, including null, uses the movie
                            // formatters.
                            if (movieShowInfo.contentType == "sport") {
                                activity.mBinding.metadataText.text =
                                    ContentHelper.styleMetadata(activity, MetadataFormatter.sportMetadata(sport))
                                previewTags.addAll(formatter.sportTags(sport))
                            } else {
                                activity.mBinding.metadataText.text =
                                    ContentHelper.styleMetadata(activity, MetadataFormatter.movieMetadata(movieShowInfo))
                                previewTags.addAll(formatter.movieTags(movieShowInfo))
                            }
                            val whereToWatch = movieShowInfo.whereToWatch
                            if (!whereToWatch.isNullOrEmpty()) {
                                // Only the first provider's name is shown. With no providers,
                                // providerText keeps the text it had for the previously selected
                                // item.
                                activity.mBinding.providerText.text = whereToWatch[0].provider?.name ?: ""
                            }
                            var synopsis = movieShowInfo.fullSynopsis
                            val shortSynopsis = movieShowInfo.short_synopsis
                            // The synopsis falls back from fullSynopsis to short_synopsis, and
                            // then to "", using the isNullOrBlank check on each.
                            if (synopsis.isNullOrBlank()) {
                                synopsis = if (!shortSynopsis.isNullOrBlank()) shortSynopsis else ""
                            }
                            activity.mBinding.synopsisText.text = ContentHelper.fromHtml(synopsis)
                            activity.mBinding.synopsisText.visibility = View.VISIBLE
                            (activity.mBinding.backdropImage as AppCompatImageView).visibility = View.VISIBLE
                            // The backdrop is shown and loaded for every selection, even when
                            // backdropUrl yields nothing usable for this item.
                            val backdropUrl = ContentHelper.backdropUrl(movieShowInfo)
                            ImageLoader.loadImage(backdropUrl, activity.mBinding.backdropImage as AppCompatImageView)
                        }
                    } else {
                        val sport = rankItem.sport
                        if (sport != null) {
                            // This path needs rankItem.movieShowInfo to be null and sport to be
                            // set. It fills the same preview views from the Sport, using
                            // pickSynopsis for the synopsis fallback.
                            activity.mBinding.titleText.text = ContentHelper.fromHtml(sport.name)
                            activity.mBinding.metadataText.text =
                                ContentHelper.styleMetadata(activity, MetadataFormatter.sportMetadata(sport))
                            previewTags.addAll(formatter.sportTags(sport))
                            val synopsis = MetadataFormatter.pickSynopsis(sport.fullSynopsis, sport.shortSynopsis)
                            activity.mBinding.synopsisText.text = ContentHelper.fromHtml(synopsis)
                            activity.mBinding.synopsisText.visibility = View.VISIBLE
                            (activity.mBinding.backdropImage as AppCompatImageView).visibility = View.VISIBLE
                            val backdropUrl = ContentHelper.sportBackdropUrl(sport)
                            ImageLoader.loadImage(backdropUrl, activity.mBinding.backdropImage as AppCompatImageView)
                            if (!sport.whereToWatch.isNullOrEmpty()) {
                                activity.mBinding.providerText.text = sport.whereToWatch!![0].provider?.name ?: ""
                            }
                        }
                    }
                    (activity.mBinding.tagsRecycler as RecyclerView).visibility =
                        if (previewTags.isEmpty()) View.INVISIBLE else View.VISIBLE
                    activity.mPreviewTagsAdapter.e()

                    // Load the next page once the last grid line (5 items per line) is reached
                    val gridAdapter = tv.adapter as? ArrayObjectAdapter
                    val size = gridAdapter?.size() ?: 0
                    val currentPosition = tv.selectedIndex
                    val lineCount = size / 5
                    val currentLine = currentPosition / 5 + 1
                    if (size > currentPosition && currentLine == lineCount) {
                        val detailActivity = tv.callbacks as ContentTypeDetailActivity
                        val ratingFilter = detailActivity.ratingFilter
                        val rating: String
                        val ratingType: String
                        if (!ratingFilter.isNullOrEmpty()) {
                            // A non-empty ratingFilter needs at least one & because the second
                            // part is read by index. Example: "8 & imdb" gives rating 8 and
                            // ratingType imdb.
                            rating = ratingFilter.split("&")[0].trim()
                            ratingType = ratingFilter.split("&")[1].trim()
                        } else {
                            rating = ""
                            ratingType = ""
                        }
                        val viewModel = detailActivity.getViewModel()
                        // Loading continues while currentPage is at most totalPages, and this
                        // method never changes currentPage. The activity's current filters are
                        // passed unchanged, with pageSize taken from the view model.
                        if (viewModel.currentPage <= viewModel.totalPages) {
                            viewModel.loadContent(
                                detailActivity.formatType,
                                detailActivity.providerId,
                                detailActivity.language,
                                detailActivity.year,
                                detailActivity.sportsCategory,
                                detailActivity.genre,
                                rating,
                                ratingType,
                                viewModel.pageSize
                            )
                        }
                    }
                }
            }

            9 -> {
                val rankItem = item as? RankItem
                if (rankItem != null) {
                    val outer = target as SeeAllGridFragment
                    val adapter = outer.gridAdapter as? ArrayObjectAdapter
                    if (adapter != null) {
                        // indexOf returns -1 for an item not in the adapter. In Kotlin, -1 / 5 is
                        // 0, so the line becomes 1, and a grid of five to nine items still passes
                        // the end test.
                        outer.selectedIndex = adapter.indexOf(rankItem)
                    }
                    val size = (outer.gridAdapter as? ArrayObjectAdapter)?.size() ?: 0
                    val currentPosition = outer.selectedIndex
                    val newSize = size / 5
                    val newCurrentPosition = currentPosition / 5 + 1

                    // Uses the same five-per-line end test as the content type grid. The next
                    // section loads only when gridItemSelectListener is set, sectionIndex is not
                    // -1, and sectionId and sectionType are both non-null.
                    if (size > currentPosition && newCurrentPosition == newSize) {
                        val listener = outer.gridItemSelectListener
                        if (listener != null) {
                            val activity = listener as SeeAllActivity
                            if (activity.sectionIndex != -1) {
                                val sectionId = activity.sectionId
                                if (sectionId != null) {
                                    val sectionType = activity.sectionType
                                    if (sectionType != null) {
                                        (activity.viewModelLazy.value as SeeAllViewModel)
                                            .loadSection(activity.sectionIndex, sectionId, sectionType)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            10 -> {
                if (item is RankItem) {
                    (target as NewSportsRowFragment).parentFragment is SportsTabFragment
                }
                val tv = target as NewSportsRowFragment
                val selectedRowId = tv.getRowsAdapter()?.indexOf(row) ?: -1
                val rowCount = tv.getRowsAdapter()?.size() ?: -1
                // Sports tab rows page like live TV rows: there is no isLoading check, one
                // Nothing_to_Watch card goes to sportsRows when the widgets run out, and
                // LoadSportsWidgetsTask runs otherwise.
                if (rowCount != -1 && selectedRowId != -1 && selectedRowId + 2 == rowCount) {
                    val model = tv.getSportsTabViewModel()
                    val widgetList = model.widgetList
                    if (widgetList != null && !model.isNothingToWatchAdded) {
                        if (model.currentIndex >= widgetList.size) {
                            val nothingToWatch = RankItem(0, null, "Nothing_to_Watch", null, null, false, null)
                            val widget = ActiveWidget(null, false, "", rank = ArrayList())
                            widget.rank!!.add(nothingToWatch)
                            val list = ArrayList<ActiveWidget>()
                            list.add(widget)
                            model.isNothingToWatchAdded = true
                            model.sportsRows.postValue(list)
                        } else {
                            // Example: pageEnd 20 with 15 sports widgets is clamped to 15 before
                            // the loader starts.
                            if (model.pageEnd > widgetList.size) {
                                model.pageEnd = widgetList.size
                            }
                            model.viewModelScope.launch(Dispatchers.IO, block = LoadSportsWidgetsTask(model, widgetList, null) as suspend CoroutineScope.() -> Unit)
                        }
                    }
                }
            }

            else -> {
                val tv = target as TvPlayerFragment
                tv.getRowAdapter()?.indexOf(row)
                tv.getRowAdapter()?.size()
            }
        }
    }

    /**
     * Requests focus on mBinding.e. Kind 0 uses EditProfileNameFragment, and every other kind uses
     * EditAccountNameDialog.
     */
    override fun focusButton() {
        when (kind) {
            0 -> {
                ((target as EditProfileNameFragment).mBinding.e as AppCustomButton).requestFocus()
            }
            else -> {
                ((target as EditAccountNameDialog).mBinding.e as AppCustomButton).requestFocus()
            }
        }
    }

    /** On-screen keyboard input: "x" deletes, "Clear" clears, anything else is typed. */
    override fun onKeyInput(value: String) {
        // Kinds 0 to 7 each pick a screen, and every other kind goes to updateCodeInput. Boxed
        // screens fill the first empty box and empty the last filled one. Kind 0 edits a single
        // text field instead.
        when (kind) {
            0 -> {
                // The mobile number is edited as one string. Delete drops the last character and
                // disables the button, but only when the field has text. Typing appends without
                // any length check and never enables the button here.
                val host = target as AddMobileNumberFragment
                if (value == "x") {
                    val field = host.mBinding.d as AppCompatEditText
                    if (!field.text.isNullOrEmpty()) {
                        field.setText(field.text.toString().dropLast(1))
                        host.setButtonEnabled(false)
                    }
                } else if (value == "Clear") {
                    (host.mBinding.d as AppCompatEditText).setText("")
                    // Clear also resets the field background to shape_rect_edit_text and makes the
                    // layout in mBinding.e invisible.
                    host.setButtonEnabled(false)
                    (host.mBinding.d as AppCompatEditText).setBackgroundResource(R.drawable.shape_rect_edit_text)
                    (host.mBinding.e as LinearLayout).visibility = View.INVISIBLE
                } else {
                    val field = host.mBinding.d as AppCompatEditText
                    field.setText(field.text.toString() + value)
                }
            }

            // Same six-box pattern as updateOtp2Input, for SmsFragment, with updateVerifyState run
            // after every branch.
            1 -> {
                val host = target as SmsFragment
                if (value == "x") {
                    host.setSubmitEnabled(false)
                    val binding = host.mBinding
                    // delete or clear
                    if (!(binding.etOtp6 as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.etOtp6 as AppCompatEditText).setText("")
                    } else if (!(binding.etOtp5 as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.etOtp5 as AppCompatEditText).setText("")
                    } else if (!(binding.etOtp4 as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.etOtp4 as AppCompatEditText).setText("")
                    } else if (!(binding.etOtp3 as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.etOtp3 as AppCompatEditText).setText("")
                    } else if (!(binding.etOtp2 as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.etOtp2 as AppCompatEditText).setText("")
                    } else if (!(binding.etOtp1 as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.etOtp1 as AppCompatEditText).setText("")
                    }
                    host.updateVerifyState()
                } else if (value == "Clear") {
                    host.clearInputs()
                    host.updateVerifyState()
                } else { // number
                    val binding = host.mBinding
                    if ((binding.etOtp1 as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.etOtp1 as AppCompatEditText).setText(value)
                    } else if ((binding.etOtp2 as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.etOtp2 as AppCompatEditText).setText(value)
                    } else if ((binding.etOtp3 as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.etOtp3 as AppCompatEditText).setText(value)
                    } else if ((binding.etOtp4 as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.etOtp4 as AppCompatEditText).setText(value)
                    } else if ((binding.etOtp5 as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.etOtp5 as AppCompatEditText).setText(value)
                    } else if ((binding.etOtp6 as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.etOtp6 as AppCompatEditText).setText(value)
                        host.setSubmitEnabled(true)
                        (host.mBinding.btnContinue as AppCustomButton).requestFocus()
                    }
                    host.updateVerifyState()
                }
            }

            // Four boxes, digitOne to digitFour. Typing runs no state refresh. Only filling
            // digitFour enables continue and moves focus to continueButton. Delete and Clear both
            // hide the error and disable continue.
            2 -> {
                val host = target as ConfirmPinFragment
                if (value == "x") {
                    host.setContinueEnabled(false)
                    val binding = host.mBinding
                    // delete or clear
                    if (!(binding.digitFour as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.digitFour as AppCompatEditText).setText("")
                    } else if (!(binding.digitThree as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.digitThree as AppCompatEditText).setText("")
                    } else if (!(binding.digitTwo as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.digitTwo as AppCompatEditText).setText("")
                    } else if (!(binding.digitOne as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.digitOne as AppCompatEditText).setText("")
                    }
                    host.hideError()
                } else if (value == "Clear") {
                    host.clearPin()
                    host.hideError()
                    host.setContinueEnabled(false)
                } else { // number
                    val binding = host.mBinding
                    // A digit typed while all four boxes are full is dropped, and continue keeps
                    // its current state.
                    if ((binding.digitOne as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.digitOne as AppCompatEditText).setText(value)
                    } else if ((binding.digitTwo as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.digitTwo as AppCompatEditText).setText(value)
                    } else if ((binding.digitThree as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.digitThree as AppCompatEditText).setText(value)
                    } else if ((binding.digitFour as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.digitFour as AppCompatEditText).setText(value)
                        host.setContinueEnabled(true)
                        (host.mBinding.continueButton as AppCustomButton).requestFocus()
                    }
                }
            }

            3 -> {
                // Four boxes, otpFieldOne to otpFieldFour. Filling the fourth enables submit and
                // focuses the view in posterImage, cast to AppCustomButton. Delete and Clear hide
                // the error and leave submit disabled.
                val host = target as PinEntryDialogFragment
                if (value == "x") {
                    host.setSubmitEnabled(false)
                    val binding = host.mBinding
                    // delete or clear
                    if (!(binding.otpFieldFour as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.otpFieldFour as AppCompatEditText).setText("")
                    } else if (!(binding.otpFieldThree as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.otpFieldThree as AppCompatEditText).setText("")
                    } else if (!(binding.otpFieldTwo as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.otpFieldTwo as AppCompatEditText).setText("")
                    } else if (!(binding.otpFieldOne as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.otpFieldOne as AppCompatEditText).setText("")
                    }
                    host.hideError()
                } else if (value == "Clear") {
                    val binding = host.mBinding
                    (binding.otpFieldOne as AppCompatEditText).setText("")
                    (binding.otpFieldTwo as AppCompatEditText).setText("")
                    (binding.otpFieldThree as AppCompatEditText).setText("")
                    (binding.otpFieldFour as AppCompatEditText).setText("")
                    host.setSubmitEnabled(false)
                    host.hideError()
                    host.setSubmitEnabled(false)
                } else { // number
                    val binding = host.mBinding
                    if ((binding.otpFieldOne as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.otpFieldOne as AppCompatEditText).setText(value)
                    } else if ((binding.otpFieldTwo as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.otpFieldTwo as AppCompatEditText).setText(value)
                    } else if ((binding.otpFieldThree as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.otpFieldThree as AppCompatEditText).setText(value)
                    } else if ((binding.otpFieldFour as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.otpFieldFour as AppCompatEditText).setText(value)
                        host.setSubmitEnabled(true)
                        (host.mBinding.posterImage as AppCustomButton).requestFocus()
                    }
                }
            }

            4 -> {
                // Six boxes like SmsFragment, but clearErrors runs after each branch instead of a
                // state refresh. Clear makes no setSubmitEnabled call here.
                val host = target as OtpVerificationFragment
                if (value == "x") {
                    host.setSubmitEnabled(false)
                    val binding = host.mBinding
                    // delete or clear
                    if (!(binding.etOtp6 as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.etOtp6 as AppCompatEditText).setText("")
                    } else if (!(binding.etOtp5 as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.etOtp5 as AppCompatEditText).setText("")
                    } else if (!(binding.etOtp4 as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.etOtp4 as AppCompatEditText).setText("")
                    } else if (!(binding.etOtp3 as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.etOtp3 as AppCompatEditText).setText("")
                    } else if (!(binding.etOtp2 as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.etOtp2 as AppCompatEditText).setText("")
                    } else if (!(binding.etOtp1 as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.etOtp1 as AppCompatEditText).setText("")
                    }
                    host.clearErrors()
                } else if (value == "Clear") {
                    host.clearInputs()
                    host.clearErrors()
                } else { // number
                    val binding = host.mBinding
                    if ((binding.etOtp1 as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.etOtp1 as AppCompatEditText).setText(value)
                    } else if ((binding.etOtp2 as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.etOtp2 as AppCompatEditText).setText(value)
                    } else if ((binding.etOtp3 as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.etOtp3 as AppCompatEditText).setText(value)
                    } else if ((binding.etOtp4 as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.etOtp4 as AppCompatEditText).setText(value)
                    } else if ((binding.etOtp5 as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.etOtp5 as AppCompatEditText).setText(value)
                    } else if ((binding.etOtp6 as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.etOtp6 as AppCompatEditText).setText(value)
                        host.setSubmitEnabled(true)
                        (host.mBinding.btnContinue as AppCustomButton).requestFocus()
                    }
                    host.clearErrors()
                }
            }

            5 -> {
                updateOtp2Input(value)
            }

            6 -> {
                updateOtpInput(value)
            }

            7 -> {
                // Four boxes. Delete only disables submit and empties one box, with no error or
                // state call. Clear also makes groupThree invisible.
                val host = target as ParentalControlDialog
                if (value == "x") {
                    host.setSubmitEnabled(false)
                    val binding = host.mBinding
                    // delete or clear
                    if (!(binding.fieldFour as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.fieldFour as AppCompatEditText).setText("")
                    } else if (!(binding.fieldThree as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.fieldThree as AppCompatEditText).setText("")
                    } else if (!(binding.fieldTwo as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.fieldTwo as AppCompatEditText).setText("")
                    } else if (!(binding.fieldOne as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.fieldOne as AppCompatEditText).setText("")
                    }
                } else if (value == "Clear") {
                    val binding = host.mBinding
                    (binding.fieldOne as AppCompatEditText).setText("")
                    (binding.fieldTwo as AppCompatEditText).setText("")
                    (binding.fieldThree as AppCompatEditText).setText("")
                    (binding.fieldFour as AppCompatEditText).setText("")
                    host.setSubmitEnabled(false)
                    (host.mBinding.groupThree as LinearLayout).visibility = View.INVISIBLE
                    host.setSubmitEnabled(false)
                } else { // number
                    val binding = host.mBinding
                    if ((binding.fieldOne as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.fieldOne as AppCompatEditText).setText(value)
                    } else if ((binding.fieldTwo as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.fieldTwo as AppCompatEditText).setText(value)
                    } else if ((binding.fieldThree as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.fieldThree as AppCompatEditText).setText(value)
                    } else if ((binding.fieldFour as AppCompatEditText).text.isNullOrEmpty()) {
                        (binding.fieldFour as AppCompatEditText).setText(value)
                        // Focus moves to buttonTwo, a TvCustomButton, once fieldFour takes a
                        // value.
                        host.setSubmitEnabled(true)
                        (host.mBinding.buttonTwo as TvCustomButton).requestFocus()
                    }
                }
            }

            else -> {
                // Every kind above 7, and any negative kind, arrives here and expects an
                // OtpDialogFragment.
                updateCodeInput(value)
            }
        }
    }

    /**
     * Kind 0 appends to EditProfileNameFragment's field with no checks. Every other kind appends
     * to EditAccountNameDialog's field, but with a leading-space rule.
     */
    override fun appendText(value: String) {
        when (kind) {
            0 -> {
                val host = target as EditProfileNameFragment
                val field = host.mBinding.f as AppCompatEditText
                field.setText(field.text.toString() + value)
            }
            else -> {
                val host = target as EditAccountNameDialog
                // Example: a space typed into an empty field would give " " and is ignored, while
                // a space after "Ann" is kept as "Ann ". The check looks only at the start of the
                // whole new text.
                val name = (host.mBinding.f as AppCompatEditText).text.toString() + value
                // a name may not start with a space
                if (!name.startsWith(" ")) {
                    (host.mBinding.f as AppCompatEditText).setText(name)
                }
            }
        }
    }

    /** onKeyInput under the name the number keyboard calls it by. */
    fun d(value: String) = onKeyInput(value)

    /** appendText under the name the profile name keyboard calls it by. */
    fun h(value: String) = appendText(value)

    /**
     * Entry point for selection events. row arrives as Any and is cast to ListRow?, so a non-null
     * row of another type throws before onItemSelected runs.
     */
    override fun i(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Any?
    ) {
        onItemSelected(itemViewHolder, item, rowViewHolder, row as ListRow?)
    }

    /**
     * Entry point for click events. rowViewHolder is not passed on, because onItemClicked looks up
     * the row view holder itself from row.
     */
    override fun m(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: ListRowPresenter.ViewHolder?,
        row: ListRow?
    ) {
        onItemClicked(itemViewHolder, item, row)
    }
}
