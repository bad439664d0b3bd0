/*
 * Handles results on the password login fragment, with caseId picking the branch. Case 1 receives
 * a GetUserSubscriptionDetailsResponse directly, while every other case casts its argument to
 * OneShot and goes through handleResult. After a successful login, case 0 passes the client id,
 * token and Android ID to k0_2.A and sets three boolean flags through k0_2.B. It then asks the
 * login view model for subscription details. Case 1 writes subscription state into SessionManager
 * and updates analytics user properties. It then either opens the detail screen and finishes the
 * login task, or registers the device.
 */
package login

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.coroutines.job.CommonUtils
import app.dialog.EmailLoginErrorDialog
import app.metadata.OneShot
import app.model.GetUserSubscriptionDetailsResponse
import app.model.VerifyEmailAndPassResponse
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.base.TvBaseActivity
import com.selbeto.fenvivan.view.newDetail.TvDetailActivity as TvNewDetailActivity
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel
import java.io.Serializable
import java.util.Date
import session.SessionManager
import unnamed.WindowUtils

/**
 * Observer callbacks of the password login screen; [caseId] selects which response is handled.
 */
class TvSubscriptionHandler(val fragment: LoginNewPasswordFragment, val caseId: Int) : (Any?) -> Unit {
    fun handleResult(result: OneShot<*>) {
        when (caseId) {
            0 -> {

                val verifyEmailAndPassResponse = result.take() as VerifyEmailAndPassResponse?
                if (verifyEmailAndPassResponse != null) {
                    if (verifyEmailAndPassResponse.success) {
                        // When clientId is null, the three k0_2.A calls are skipped, but the flags
                        // and the subscription fetch below still run.
                        var strClientId = verifyEmailAndPassResponse.data?.clientId
                        if (strClientId != null) {
                            val token: String = k0_2.o("token", "")
                            val strAndroidID: String = fragment.androidId
                            k0_2.A("token", token)
                            k0_2.A("client_id", strClientId)
                            k0_2.A("device_id", strAndroidID)
                        }
                        k0_2.B("is_user_logged_in", true)
                        k0_2.B("is_video_auto_play", true)
                        k0_2.B("is_next_video", true)
                        // The fetch comes last, after every flag has been passed to k0_2.B.
                        fragment.getLoginViewModel().fetchSubscriptionDetails()
                    } else {
                        // The server message is compared case-insensitively with
                        // api_msg_forgot_password. A match is replaced by the local
                        // msg_forgot_password text, any other message is shown as received, and a
                        // missing message gives a generic toast.
                        val strApiMsg = verifyEmailAndPassResponse.message?.text
                        if (strApiMsg != null) {
                            if (strApiMsg.equals(fragment.getString(R.string.api_msg_forgot_password), ignoreCase = true)) {
                                val bundle = Bundle()
                                bundle.putString("error_message", fragment.getString(R.string.msg_forgot_password))
                                val mActivity = fragment.requireActivity() as TvBaseActivity
                                val emailLoginErrorDialog = EmailLoginErrorDialog()
                                emailLoginErrorDialog.setArguments(bundle)
                                val fm: FragmentManager = mActivity.supportFragmentManager
                                if (fm != null) {
                                    emailLoginErrorDialog.show(fm, "")
                                }
                            } else {
                                val bundle = Bundle()
                                bundle.putString("error_message", strApiMsg)
                                val mActivity = fragment.requireActivity() as TvBaseActivity
                                val emailLoginErrorDialog = EmailLoginErrorDialog()
                                emailLoginErrorDialog.setArguments(bundle)
                                val fm: FragmentManager = mActivity.supportFragmentManager
                                if (fm != null) {
                                    emailLoginErrorDialog.show(fm, "")
                                }
                            }
                        } else {
                            if ((fragment.activity) != null) {
                                CommonUtils.showToast((fragment.activity)!!, fragment.getString(R.string.something_went_wrong))
                            }
                        }
                    }
                }
            }
            // Case 2 shows the generic toast and any other case shows the network toast, each only
            // for a non-null value.
            2 -> {
                val registerDeviceResponse = result.take()
                if (registerDeviceResponse != null) {
                    (fragment.activity)?.let { activity -> CommonUtils.showToast(activity, fragment.getString(R.string.something_went_wrong)) }
                }
            }
            else -> {
                val registerDeviceResponse = result.take()
                if (registerDeviceResponse != null) {
                    (fragment.activity)?.let { activity -> CommonUtils.showToast(activity, fragment.getString(R.string.something_went_wrong_network_connection)) }
                }
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> handleResult(p1 as OneShot<*>)
            1 -> {
                // A null response skips the SessionManager updates, but the analytics update and
                // navigation below still run.
                val apis = p1 as GetUserSubscriptionDetailsResponse?
                if (apis != null) {
                    val userSubscriptionDetailsData = apis.getUserSubscriptionDetailsData
                    // Free-trial and post-expiry details are written for any non-null response,
                    // even when the subscription list is null.
                    SessionManager.setFreeTrialAvailed(apis.isFreeTrailAvailed)
                    SessionManager.setPostExpiryRenewalDetails(apis.postExpiryRenewalDetails)
                    if (userSubscriptionDetailsData != null) {
                        // The stored subscription is cleared before any new one is set. An empty
                        // list therefore leaves no subscription, and the plan and renewal flags
                        // are left as they were.
                        SessionManager.clearSubscription()
                        if (!userSubscriptionDetailsData.isEmpty()) {
                            // Only the first entry of the list is used.
                            val subscription = userSubscriptionDetailsData[0]
                            SessionManager.setSubscription(subscription)
                            // The comparison is case-sensitive, so "Fenvivan_One" counts as a
                            // different plan. A matching plan with a null expiry leaves days-left
                            // unchanged.
                            if (subscription.plan_code.equals("fenvivan_one", ignoreCase = false)) {
                                SessionManager.setFenvivanOnePlan(true)
                                val expiry = subscription.expiry
                                if (expiry != null) {
                                    // A date that cannot be parsed as yyyy-MM-dd sets days-left to
                                    // 0.
                                    val endDate: Date? = WindowUtils.parseDate("yyyy-MM-dd", expiry)
                                    if (endDate != null) {
                                        // Whole days left until the plan expires
                                        val time = (WindowUtils.toMillis(endDate) - System.currentTimeMillis()) / (1000 * 60 * 60 * 24)
                                        // Dividing by 86,400,000 ms truncates toward zero. An end
                                        // 36 hours ahead gives 1, an end 12 hours past gives 0,
                                        // and an end 36 hours past gives -1.
                                        val daysLeft = time.toInt()
                                        SessionManager.setDaysLeft(daysLeft)
                                    } else SessionManager.setDaysLeft(0)
                                }
                            } else SessionManager.setFenvivanOnePlan(false)
                            // "Cancelled" in any letter case turns renewal off. Any other status,
                            // including null, turns it on.
                            if ("cancelled".equals(subscription.status, ignoreCase = true)) SessionManager.setRenewalActive(false)
                            else SessionManager.setRenewalActive(true)
                        }
                    }
                }
                // This runs on every case-1 call, whatever the response held.
                fragment.analyticsHelper.updateUserProperties()
                // The match is exact and case-sensitive, so only "detail" takes the detail-screen
                // path.
                if ("detail" == fragment.screenName) {
                    val intent = Intent(fragment.requireActivity(), TvNewDetailActivity::class.java)
                    intent.putExtra("seo_url", fragment.seoUrl)
                    intent.putExtra("contentType", fragment.contentType)
                    intent.putExtra("show_id", fragment.showId)
                    // These are three independent checks, so a content type other than movie, show
                    // or sport leaves source_page unset.
                    if ("movie".equals(fragment.contentType, ignoreCase = true)) {
                        intent.putExtra("source_page", "MovieDetail")
                    }
                    if ("show".equals(fragment.contentType, ignoreCase = true)) {
                        intent.putExtra("source_page", "ShowDetail")
                    }
                    if ("sport".equals(fragment.contentType, ignoreCase = true)) {
                        intent.putExtra("source_page", "sportsdetails")
                    }
                    intent.putExtra("source_widget", "")
                    intent.putExtra("fenvivan_id", fragment.fenvivanId)
                    // The cast picks the Serializable overload so that the extra is present with a
                    // null value.
                    intent.putExtra("sport_format", null as Serializable?)
                    intent.putExtra("screen_login", "screen_login")
                    fragment.startActivity(intent)
                    val loginActivity = fragment.activity
                    // finishAffinity removes the login activity and the activities below it with
                    // the same affinity, so Back does not return to login.
                    loginActivity?.finishAffinity()
                } else {
                    // The device is registered only when k0_2.p reports true for
                    // "is_user_logged_in", the key case 0 passes to k0_2.B with true.
                    if (k0_2.p("is_user_logged_in", false)) {
                        (fragment.tvHomeViewModel.value as TvHomeViewModel).registerDevice()
                    }
                }
            }
            2 -> handleResult(p1 as OneShot<*>)
            else -> handleResult(p1 as OneShot<*>)
        }
    }

}
