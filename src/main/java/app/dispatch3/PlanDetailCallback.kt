/*
 * Reacts to observed emissions for a payment screen and picks its handling by the caseIndex fixed
 * at construction. Cases that receive plain values redraw the coupon price labels, or refresh
 * session subscription state and open a plan-details sheet. OneShot cases pass through
 * handleResource, which reads the content once to show errors, log events or start further
 * view-model calls. Coupon state moves between branches through fields of the fragment: the
 * default branch of handleResource stores the code, discount and flags, and case 1 of invoke reads
 * them to draw prices.
 */
package app.dispatch3

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import app.account.ContentHelper
import app.metadata.OneShot
import app.model.ApplyCouponRequest
import app.model.ApplyCouponResponse
import app.model.CreatePurchaseResponse
import app.model.GetUserSubscriptionDetailsResponse
import app.model.FenviVanData
import app.model.RenewCouponResponse
import app.tv.cards.CallbackRunnable
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.view.purchaseJourney.PurchaseActivity
import kotlin.jvm.internal.Lambda
import session.SessionManager2
import unnamed.WindowUtils

// Callbacks observed by PaymentViaFragment; caseIndex selects which emission is handled.
// Cases 1, 2 and 5 receive plain values, all others receive a OneShot wrapper.
class PlanDetailCallback(
    private val fragment: PaymentViaFragment,
    private val caseIndex: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * The value is cast to the type the case expects, so a value of another type throws. Null is
     * accepted only by the nullable casts of cases 1, 2 and 5; a null sent to a OneShot case fails
     * its non-null cast.
     */
    override fun invoke(value: Any?) {
        when (caseIndex) {
            2 -> {
                // The possibly-null flag goes unchanged into a CallbackRunnable posted on the
                // checkbox, so the work runs later on the main thread rather than inside this
                // callback.
                val value2 = value as Boolean?
                fragment.mBinding.couponCheckBox.post(
                    CallbackRunnable(12, fragment, value2)
                )
            }
            1 -> {
                // The branch redraws only when a non-empty coupon code and a discount are both
                // stored on the fragment and a plan is selected; otherwise the emission changes
                // nothing.
                val value3 = value as String?
                if (!fragment.couponCode.isNullOrEmpty() && fragment.couponDiscount != null) {
                    val pkg = fragment.subscriptionPlan
                    if (pkg != null) {
                        fragment.isLightningDeal = true
                        // Action 2 is always posted, 3 only when defaultRenewFlag is true and 4
                        // only when enforceMandateFlag is true; a null flag counts as false.
                        fragment.mBinding.couponCheckBox.post(PurchaseActionRunnable(fragment, 2))
                        if (fragment.defaultRenewFlag == true) {
                            fragment.mBinding.couponCheckBox.post(PurchaseActionRunnable(fragment, 3))
                        }
                        if (fragment.enforceMandateFlag == true) {
                            fragment.mBinding.couponCheckBox.post(PurchaseActionRunnable(fragment, 4))
                        }
                        // Action 0 is scheduled 300 ms later on the main looper, after the actions
                        // posted above.
                        Handler(Looper.getMainLooper()).postDelayed(PurchaseActionRunnable(fragment, 0), 300L)
                        val planDiscount = pkg.planDiscount
                        // A plan without planDiscount is priced from 0.
                        val priceAfter = (planDiscount?.priceAfterDiscount ?: 0)
                        val couponDiscount = fragment.couponDiscount!!
                        // For example, priceAfterDiscount 499 and couponDiscount 100 give
                        // totalAmount 399. The discounted label then shows "*", the plan's
                        // currency symbol and 399, while the original-price label shows the symbol
                        // and 499.
                        val totalAmount = priceAfter - couponDiscount
                        fragment.mBinding.discountedPriceText.text = "*" + pkg.currency_symbol + totalAmount
                        fragment.mBinding.originalPriceText.text = pkg.currency_symbol + priceAfter
                        val planDiscount2 = fragment.couponDiscount ?: 0
                        // Once couponApplied is true the label is the generic "Coupon applied"
                        // form; otherwise the stored code names the coupon, so code SAVE with
                        // discount 100 gives "SAVE applied (-₹100)".
                        val string = if (fragment.couponApplied) {
                            "Coupon applied (-₹" + planDiscount2 + ")"
                        } else {
                            fragment.couponCode + " applied (-₹" + planDiscount2 + ")"
                        }
                        // Colour the "(...)" part of the label
                        val pos0 = string.indexOf("(")
                        // The end index is one past ")" because the span end is exclusive; in
                        // "Coupon applied (-₹100)" the span covers positions 15 up to 22,
                        // parentheses included.
                        val pos1 = string.indexOf(")") + 1
                        val spannableString = ContentHelper.applyColorSpan(pos0, pos1, string, "#EC3E6D")
                        fragment.mBinding.couponAppliedText.text = spannableString
                        // Expiry text is written only for the FLASH_SALE coupon type; other types
                        // leave the label's current text in place.
                        if ("FLASH_SALE" == fragment.couponType) {
                            fragment.mBinding.expiryText.text =
                                "On expiry, you'll be subscribed to the ${fragment.expiryPlanName} plan " +
                                        "at ₹${fragment.expiryPrice}/${fragment.expiryPeriod}"
                        }
                        // The coupon view takes the place of the plan view: the original price and
                        // coupon layout are shown and the plan layout is removed from layout.
                        fragment.mBinding.originalPriceText.visibility = View.VISIBLE
                        fragment.mBinding.couponLayout.visibility = View.VISIBLE
                        fragment.mBinding.planLayout.visibility = View.GONE
                    }
                }
            }
            // These indices share handleResource, which switches on caseIndex again to decide what
            // type the content has.
            0 -> handleResource(value as OneShot<*>)
            4 -> handleResource(value as OneShot<*>)
            3 -> handleResource(value as OneShot<*>)
            6 -> handleResource(value as OneShot<*>)
            7 -> handleResource(value as OneShot<*>)
            8 -> handleResource(value as OneShot<*>)
            5 -> {
                // Session updates need a non-null response, but the details sheet below still
                // opens for a null response whenever the host activity is a PurchaseActivity.
                val subResp2 = value as GetUserSubscriptionDetailsResponse?
                if (subResp2 != null) {
                    val subscriptionDetailsData = subResp2.getUserSubscriptionDetailsData
                    SessionManager2.setFreeTrailAvailed(subResp2.isFreeTrailAvailed)
                    SessionManager2.setPostExpiryRenewal(subResp2.postExpiryRenewalDetails)
                    if (subscriptionDetailsData != null) {
                        // Stored subscriptions are cleared whenever the list is present, so an
                        // empty list leaves none stored, while a null list keeps the earlier ones.
                        SessionManager2.clearSubscriptions()
                        if (subscriptionDetailsData.isNotEmpty()) {
                            // Only the first entry is stored and inspected.
                            SessionManager2.setSubscription(subscriptionDetailsData[0])
                            val subscriptionDetails0 = subscriptionDetailsData[0]
                            if (subscriptionDetails0.plan_code == "fenvivan_one") {
                                SessionManager2.setOneSubscription(true)
                                val expiryDate = subscriptionDetails0.expiry
                                if (expiryDate != null) {
                                    // Days remaining are whole days from now to the parsed expiry,
                                    // truncated toward zero by the integer division: an expiry 2.5
                                    // days ahead gives 2 and a past expiry gives a negative count.
                                    // A null parse result gives 0.
                                    val parsedDate = WindowUtils.parseDate("yyyy-MM-dd", expiryDate)
                                    val timestampDay = if (parsedDate != null) {
                                        ((WindowUtils.toMillis(parsedDate) - System.currentTimeMillis()) / 86400000).toInt()
                                    } else {
                                        0
                                    }
                                    SessionManager2.setDaysRemaining(timestampDay)
                                }
                            } else {
                                SessionManager2.setOneSubscription(false)
                            }
                            // Auto-renew is off only for status "cancelled" in any letter case;
                            // every other status, null included, turns it on.
                            if ("cancelled".equals(subscriptionDetails0.status, ignoreCase = true)) {
                                SessionManager2.setAutoRenewEnabled(false)
                            } else {
                                SessionManager2.setAutoRenewEnabled(true)
                            }
                            k0_2.B("is_free_trial_activated", false)
                        }
                    }
                }
                if (fragment.getActivity() is PurchaseActivity) {
                    val purchaseActivity = fragment.getActivity() as PurchaseActivity
                    val sub = fragment.subscriptionPlan
                    // A missing plan, name or description falls back to an empty string; the sheet
                    // receives PurchaseActionLambda callbacks with indices 1 and 2.
                    val str3 = sub?.name ?: ""
                    val sub2 = fragment.subscriptionPlan
                    val description = sub2?.description ?: ""
                    PurchaseActivity.`showPlanDetailsSheet$default`(
                        purchaseActivity, str3, description, false,
                        PurchaseActionLambda(fragment, 1),
                        PurchaseActionLambda(fragment, 2), 0
                    )
                }
            }
            else -> {
                handleResource(value as OneShot<*>)
            }
        }
    }

    /**
     * Every branch except 6 reads the content with take() and acts only when it is non-null; case
     * 6 shows its dialog without reading the content.
     */
    private fun handleResource(resource: OneShot<*>) {
        when (caseIndex) {
            0 -> {
                val resource1 = resource.take() as String?
                if (resource1 != null) {
                    // Kotlin string concatenation renders null as "null", so with no plan selected
                    // subId is "/null/null".
                    val subId = "/" + fragment.subscriptionPlan?.name + "/" + fragment.subscriptionPlan?.planCode
                    val instruments = "/" + (fragment.couponCode ?: "")
                    fragment.analyticsHelper.trackEventWithDefaults(
                        "post_expiry_coupon_applied_failure", subId, instruments
                    )
                    // The same failure is recorded through both analyticsHelper and
                    // mongodbRepository, labelled with the page name and the plan name.
                    fragment.mongodbRepository.trackEvent(
                        "post_expiry_coupon_applied_failure", "Plans detail Page",
                        null, null, null, null, null, null, null, null,
                        fragment.subscriptionPlan?.name, null, null, null, false,
                        null, null, false, k0_2.getPref("client_id", ""),
                        fragment.analyticsHelper.planName(fragment.subscriptionPlan), null
                    )
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.sorry_discount_is_not_eligible_on_this_plan),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            4 -> {
                val resource2 = resource.take() as String?
                if (resource2 != null) {
                    val string = fragment.getString(R.string.create_purchase_error)
                    PaymentViaFragment.showSimpleErrorDialog(fragment, string)
                }
            }
            6 -> {
                val string2 = fragment.getString(R.string.juspay_user_subscription_error)
                PaymentViaFragment.showSimpleErrorDialog(fragment, string2)
            }
            3 -> {
                val createPurchaseResponse = resource.take() as CreatePurchaseResponse?
                if (createPurchaseResponse != null) {
                    val subId = "/" + fragment.subscriptionPlan?.name + "/" + fragment.subscriptionPlan?.planCode
                    fragment.analyticsHelper.trackEventWithDefaults("restore_purchase_success", subId)
                    fragment.mongodbRepository.trackEvent(
                        "restore_purchase_success", "Plans detail Page",
                        null, null, null, null, null, null, null, null,
                        fragment.subscriptionPlan?.name, null, null, null, false,
                        null, null, false, k0_2.getPref("client_id", ""),
                        fragment.analyticsHelper.planName(fragment.subscriptionPlan), null
                    )
                    // Once a restore succeeds, the view model reloads the purchase options.
                    fragment.mViewModel.loadPurchaseOptions()
                }
            }
            7 -> {
                // A successful renew response with a coupon code becomes an ApplyCouponRequest
                // with the flag true, sent to purchasePlan. A failed status shows the not-eligible
                // toast, and a success with no data or no code does nothing.
                val coupon = resource.take() as RenewCouponResponse?
                if (coupon != null) {
                    if (coupon.status) {
                        val data = coupon.data
                        if (data != null) {
                            val couponCode = data.couponCode
                            if (couponCode != null) {
                                val applyCoupon = ApplyCouponRequest(
                                    fragment.subscriptionPlan?.productId,
                                    fragment.subscriptionPlan?.planCode,
                                    couponCode, true
                                )
                                fragment.mViewModel.purchasePlan(applyCoupon)
                            } else {
                                return
                            }
                        }
                    } else {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(R.string.sorry_discount_is_not_eligible_on_this_plan),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
            8 -> {
                val resource3 = resource.take() as String?
                if (resource3 != null) {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.sorry_discount_is_not_eligible_on_this_plan),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            else -> {
                // Only response code 1022 applies the coupon; any other code, or a null code,
                // leaves the fragment unchanged.
                val applyCouponResponse = resource.take() as ApplyCouponResponse?
                if (applyCouponResponse != null) {
                    val code1 = applyCouponResponse.code
                    if (code1 != null && code1 == 1022) {
                        var code2 = applyCouponResponse.discountValue
                        // For percentage discounts the amount comes from the first returned plan
                        // whose planCode matches the selected plan; with plans A and B returned
                        // and B selected, B's couponDiscount is used. A match without a
                        // couponDiscount gives -1, and no match keeps discountValue.
                        if ("percentage".equals(applyCouponResponse.discountBy, ignoreCase = true)) {
                            val fenviVan = applyCouponResponse.plan?.plans?.fenviVan
                            var filteredFenviVan: ArrayList<FenviVanData?>? = null
                            if (fenviVan != null) {
                                filteredFenviVan = ArrayList<FenviVanData?>()
                                for (item in fenviVan) {
                                    if (item.planCode == fragment.subscriptionPlan?.planCode) {
                                        filteredFenviVan.add(item)
                                    }
                                }
                            }
                            if (filteredFenviVan != null && filteredFenviVan.isNotEmpty()) {
                                val planDiscount = filteredFenviVan[0]?.planDiscount
                                code2 = planDiscount?.couponDiscount ?: -1
                            }
                        }
                        // These fields are what case 1 of invoke reads to draw prices. Setting
                        // couponApplied to true makes that label the generic form.
                        fragment.couponApplied = true
                        fragment.couponCode = applyCouponResponse.couponCode
                        fragment.couponDiscount = code2
                        fragment.defaultRenewFlag = applyCouponResponse.defaultRenewFlag
                        fragment.enforceMandateFlag = applyCouponResponse.enforceMandateFlag
                        // This runs after every coupon field is set, so whatever reacts to
                        // retryState reads a complete coupon state.
                        fragment.mViewModel.retryState.setValue(fragment.couponCode)
                        val subscriptionPlan = fragment.subscriptionPlan
                        // The subId and instruments strings are built from the stored values, so
                        // the logged code is the one just saved from the response.
                        val subId = "/" + subscriptionPlan?.name + "/" + subscriptionPlan?.planCode
                        val instruments = "/" + (fragment.couponCode ?: "")
                        fragment.analyticsHelper.trackEventWithDefaults(
                            "post_expiry_coupon_applied_success", subId, instruments
                        )
                        fragment.mongodbRepository.trackEvent(
                            "post_expiry_coupon_applied_success", "Plans detail Page",
                            null, null, null, null, null, null, null, null,
                            subscriptionPlan?.name, null, null, null, false,
                            null, null, false, k0_2.getPref("client_id", ""),
                            fragment.analyticsHelper.planName(fragment.subscriptionPlan), null
                        )
                    }
                }
            }
        }
    }
}
