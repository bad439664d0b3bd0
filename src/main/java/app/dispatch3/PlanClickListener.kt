/*
 * Handles clicks on the plan details payment screen, with one listener per view and the
 * constructor's clickId choosing the action. Each branch works on the plan, binding, view model
 * and helpers held by the PaymentViaFragment it was given. Depending on clickId it opens the
 * more-info dialog, launches the coupon screen, clears an applied coupon, reports a JusPay or
 * Google Play payment click, starts a Google Play purchase restore on the view model's scope, or
 * returns to the home screen. The tracking branches send the same event name to both
 * analyticsHelper and mongodbRepository, along with the plan name and the stored client_id
 * preference.
 */
package app.dispatch3

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsTracker
import app.model.PostExpiryRenewalDetails
import app.model.Provider
import app.model.RestorePurchaseRequest
import app.plans.PlanMoreInfoDialog
import app.util.EventParams
import app.viewmodel.jobs.PurchaseJourneyCoroutine
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.k0_2
import com.selbeto.fenvivan.view.home.TvNewHomeActivity
import com.selbeto.fenvivan.view.purchaseJourney.ApplyCouponActivity
import com.selbeto.fenvivan.view.purchaseJourney.PurchaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlanClickListener(
    val fragment: PaymentViaFragment,
    val clickId: Int
) : View.OnClickListener {
    // clickId selects which view of the plan details screen this listener serves.
    override fun onClick(view: View) {
        // Values 0 to 5 each have a branch, and any other clickId falls through to the final else.
        when (clickId) {
            0 -> {
                // discountAmount and totalPrice stay 0 unless both totalOttPrice and
                // planDiscount.priceAfterDiscount are present. For example, 500 and 400 give
                // discountAmount 100 and totalPrice 500, and that difference is what reaches the
                // dialog's savePercent.
                var discountAmount = 0
                val plan = fragment.subscriptionPlan
                if (plan != null) {
                    var totalPrice = 0
                    val totalOttPrice: Int? = plan.totalOttPrice
                    if (totalOttPrice != null) {
                        val priceAfterDiscount: Int? = plan.planDiscount?.priceAfterDiscount
                        if (priceAfterDiscount != null) {
                            discountAmount = totalOttPrice - priceAfterDiscount
                            totalPrice = totalOttPrice
                        }
                    }
                    // If the plan has no providers list, no dialog is shown at all, even when the
                    // prices are known.
                    plan.providers?.let { providers ->
                        val mutableProviders = mutableListOf<Provider>()
                        // Every provider is copied except the one named live_channels_card, so the
                        // dialog lists the rest in their original order.
                        for (provider in providers) {
                            if (provider.name != "live_channels_card") {
                                mutableProviders.add(provider)
                            }
                        }
                        val fragmentManager: FragmentManager? = fragment.requireActivity().getSupportFragmentManager()
                        // Null interval and currency become empty strings so the dialog fields are
                        // never null.
                        val period: String = plan.intervalUnit ?: ""
                        val currencySymbol: String = plan.currency_symbol ?: ""
                        plan.name
                        val planMoreInfoDialog = PlanMoreInfoDialog()
                        planMoreInfoDialog.providers = mutableProviders
                        planMoreInfoDialog.totalPrice = totalPrice
                        planMoreInfoDialog.savePercent = discountAmount
                        planMoreInfoDialog.period = period
                        planMoreInfoDialog.currency = currencySymbol
                        // The dialog is shown with an empty tag and only when the activity
                        // returned a fragment manager.
                        if (fragmentManager != null) {
                            planMoreInfoDialog.show(fragmentManager, "")
                        }
                    }
                }
            }
            1 -> {
                // The plan name picks the event suffix, so only "monthly" and "quarterly" get
                // their own event names.
                val planName: String = fragment.analyticsHelper.planName(fragment.subscriptionPlan)
                val event = when {
                    planName == "monthly" -> "apply_coupon_cta_click_monthly"
                    planName == "quarterly" -> "apply_coupon_cta_click_quarterly"
                    else -> "apply_coupon_cta_click"
                }

                // The label is "/name/planCode"; a missing plan makes both parts the text "null"
                // through string interpolation.
                fragment.analyticsHelper.trackEvent(
                    event,
                    "/${fragment.subscriptionPlan?.name}/${fragment.subscriptionPlan?.planCode}"
                )
                fragment.mongodbRepository.trackEvent(
                    eventName = event,
                    screenName = "Plans detail Page",
                    planName = fragment.subscriptionPlan?.name,
                    planType = fragment.analyticsHelper.planName(fragment.subscriptionPlan),
                    clientId = k0_2.getPref("client_id", "")
                )

                val intent = Intent(fragment.requireActivity(), ApplyCouponActivity::class.java)
                intent.putExtra("subscription_plan", fragment.subscriptionPlan)
                // The coupon screen gets the plan as an extra; if activityResultLauncher is null
                // the click only records the events.
                fragment.activityResultLauncher?.launch(intent)
            }
            // Posting to the checkbox queues PurchaseActionRunnable with code 9 on the UI thread,
            // to run after this click handler has returned.
            2 -> {
                (fragment.mBinding.autoDebitCheckBox as CheckBox).post(PurchaseActionRunnable(fragment, 9))
            }
            3 -> {
                // Outside a PurchaseActivity this click does nothing, not even tracking.
                if (fragment.activity is PurchaseActivity) {
                    // The auto-debit checkbox state is passed on as 1 when checked and 0
                    // otherwise.
                    val checkBoxChecked =
                        if ((fragment.mBinding.autoDebitCheckBox as CheckBox).isChecked) 1 else 0
                    (fragment.activity as PurchaseActivity).showPaymentCompleted(
                        "JusPay",
                        fragment.transactionId ?: "",
                        fragment.mBinding.payableAmountText.text.toString(),
                        checkBoxChecked
                    )

                    // When a value is found under post_expiry_renewal_details, only the
                    // post-expiry CTA tracking runs, and the plan-specific subscribe events are
                    // skipped.
                    val renewalDetails = k0_2.l(
                        PostExpiryRenewalDetails::class.java,
                        "post_expiry_renewal_details"
                    )

                    if (renewalDetails != null) {
                        fragment.trackPostExpiryCtaClick("JusPay")
                    } else {
                        val planName: String =
                            fragment.analyticsHelper.planName(fragment.subscriptionPlan)
                        val event = when {
                            planName == "monthly" -> "subscribe_cta_click_juspay_monthly"
                            planName == "quarterly" -> "subscribe_cta_click_juspay_quarterly"
                            else -> "subscribe_cta_click_juspay"
                        }
                        // This label adds the checkbox state as a third path segment, for example
                        // "/name/code/true", and passes the transaction id as a separate "/id"
                        // argument.
                        fragment.analyticsHelper.trackEvent(
                            event,
                            "/${fragment.subscriptionPlan?.name}/${fragment.subscriptionPlan?.planCode}/${(fragment.mBinding.autoDebitCheckBox as CheckBox).isChecked}",
                            "/${fragment.transactionId}"
                        )
                        fragment.mongodbRepository.trackEvent(
                            eventName = event,
                            screenName = "Plans detail Page",
                            planName = fragment.subscriptionPlan?.name,
                            planType = fragment.analyticsHelper.planName(fragment.subscriptionPlan),
                            clientId = k0_2.getPref("client_id", "")
                        )
                    }
                }
            }
            5 -> {
                // With no plan loaded the reset is skipped entirely, leaving the coupon state and
                // layouts untouched.
                fragment.subscriptionPlan?.let { plan ->
                    fragment.isLightningDeal = false
                    fragment.transactionId = null
                    fragment.couponCode = null
                    fragment.couponMessage = null
                    fragment.couponError = null
                    fragment.isCouponApplied = false
                    // applyCheckBoxState runs only after every coupon and lightning-deal field
                    // above has been cleared.
                    fragment.applyCheckBoxState()
                    fragment.mViewModel.retryState.setValue(null)

                    (fragment.mBinding.autoDebitCheckBox as CheckBox).post(PurchaseActionRunnable(fragment, 8))

                    // The payable text is rebuilt from the plan itself. For example, symbol "₹"
                    // and priceAfterDiscount 400 give "*₹400", and a missing discount gives
                    // "*₹null".
                    fragment.mBinding.payableAmountText.text =
                        "*" + plan.currency_symbol + plan.planDiscount?.priceAfterDiscount
                    // The applied-coupon views are hidden and the apply-coupon layout is shown
                    // again, so the screen returns to its no-coupon state.
                    fragment.mBinding.appliedCouponInfo.visibility = View.GONE
                    (fragment.mBinding.couponAppliedLayout as LinearLayout).visibility = View.GONE
                    (fragment.mBinding.applyCouponLayout as LinearLayout).visibility = View.VISIBLE
                }
            }
            4 -> {
                if (fragment.activity is PurchaseActivity) {
                    // The Google Play button's current text decides the path: exactly "Restore
                    // Purchase" restores a held purchase, and any other text is treated as a new
                    // Google Play payment.
                    if ("Restore Purchase" == fragment.mBinding.googlePlayButton.text) {
                        val purchase: Purchase? = fragment.purchaseToRestore
                        // Without a purchaseToRestore the restore click does nothing and sends no
                        // events.
                        if (purchase != null) {
                            // The product id is the first entry of purchase.a(), and the remaining
                            // fields are read from the purchase's JSON in purchase.c.
                            val productId = purchase.a()[0] as String
                            val json = purchase.c
                            val orderId = json.optString("orderId")
                            // The token is taken from "token", or from "purchaseToken" if that key
                            // is absent. An empty orderId is sent as null rather than "".
                            val restorePurchaseRequest = RestorePurchaseRequest(
                                "GooglePlay",
                                true,
                                "com.example.app",
                                productId,
                                json.optString("token", json.optString("purchaseToken")),
                                json.optLong("purchaseTime"),
                                if (TextUtils.isEmpty(orderId)) null else orderId,
                                json.optBoolean("autoRenewing")
                            )
                            val vm = fragment.mViewModel
                            // The restore request runs on the view model's scope on the IO
                            // dispatcher, so the click returns at once and the request outlives
                            // this listener.
                            vm.viewModelScope.launch(
                                Dispatchers.IO,
                                block = PurchaseJourneyCoroutine(vm, restorePurchaseRequest, null)
                            )

                            fragment.analyticsHelper.trackEvent(
                                "restore_purchase_googleplay",
                                "/${fragment.subscriptionPlan?.name}/${fragment.subscriptionPlan?.planCode}"
                            )

                            fragment.mongodbRepository.trackEvent(
                                eventName = "restore_purchase_googleplay",
                                screenName = "Plans detail Page",
                                planName = fragment.subscriptionPlan?.name,
                                planType = fragment.analyticsHelper.planName(fragment.subscriptionPlan),
                                clientId = k0_2.getPref("client_id", "")
                            )
                        }
                    } else {
                        // The coupon is passed as "" on this path, unlike the JusPay path.
                        val checkboxChecked = if ((fragment.mBinding.autoDebitCheckBox as CheckBox).isChecked) 1 else 0
                        (fragment.activity as PurchaseActivity).showPaymentCompleted(
                            "GooglePlay",
                            "",
                            fragment.mBinding.payableAmountText.text.toString(),
                            checkboxChecked
                        )

                        // The price is the discounted price only; it is null when the plan or its
                        // discount is missing.
                        val plan = fragment.subscriptionPlan
                        val price = plan?.planDiscount?.priceAfterDiscount
                        val analyticsHelper = fragment.analyticsHelper

                        // Any exception while building or sending this analytics event is printed
                        // and swallowed, so the renewal check and subscribe tracking below still
                        // run.
                        try {
                            val bundle = Bundle()
                            val eventParams = EventParams(26)
                            bundle.putString("eventCategory", "play_billing_google_clicked")
                            eventParams.add("play_billing_google_clicked", "eventCategory")
                            // A null price is stored as a null string value in both the bundle and
                            // eventParams.
                            bundle.putString("eventValue", price?.toString())
                            eventParams.add(price?.toString(), "eventValue")
                            eventParams.add(AnalyticsTracker.getDevicePlatform(), "Device_Platform")
                            // The same event goes to two places: the bundle to
                            // analyticsHelper.analytics, and eventParams, which also carries the
                            // device platform, to AnalyticsTracker.
                            analyticsHelper.analytics.logEvent("play_billing_google_clicked", bundle)
                            AnalyticsTracker.sendEvent("play_billing_google_clicked", eventParams)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        val renewalDetails = k0_2.l(
                            PostExpiryRenewalDetails::class.java,
                            "post_expiry_renewal_details"
                        )

                        // This uses the same post-expiry check as the JusPay branch, but it is
                        // labelled "GooglePlay".
                        if (renewalDetails != null) {
                            fragment.trackPostExpiryCtaClick("GooglePlay")
                        } else {
                            val planName: String =
                                fragment.analyticsHelper.planName(fragment.subscriptionPlan)
                            val event = when {
                                planName == "monthly" -> "subscribe_cta_click_googleplay_monthly"
                                planName == "quarterly" -> "subscribe_cta_click_googleplay_quarterly"
                                else -> "subscribe_cta_click_googleplay"
                            }
                            fragment.analyticsHelper.trackEvent(
                                event,
                                "/${fragment.subscriptionPlan?.name}/${fragment.subscriptionPlan?.planCode}/${(fragment.mBinding.autoDebitCheckBox as CheckBox).isChecked}",
                                "/${fragment.transactionId}"
                            )
                            fragment.mongodbRepository.trackEvent(
                                eventName = event,
                                screenName = "Plans detail Page",
                                planName = fragment.subscriptionPlan?.name,
                                planType = fragment.analyticsHelper.planName(fragment.subscriptionPlan),
                                clientId = k0_2.getPref("client_id", "")
                            )
                        }
                    }
                }
            }
            else -> {
                // Every event here goes out before navigation starts.
                fragment.analyticsHelper.trackEvent("post_expiry_view_all_plans")
                fragment.mongodbRepository.trackEvent(
                    eventName = "post_expiry_view_all_plans",
                    screenName = "Plans detail Page",
                    planName = fragment.subscriptionPlan?.name,
                    planType = fragment.analyticsHelper.planName(fragment.subscriptionPlan),
                    clientId = k0_2.getPref("client_id", "")
                )
                // The intent targets the home activity with the subscribe category as its initial
                // menu.
                val appContext = fragment.requireContext()
                appContext.startActivity(
                    Intent(appContext, TvNewHomeActivity::class.java).also {
                        it.putExtra("initial_menu", "category-subscribe")
                        // FLAG_ACTIVITY_NEW_TASK together with FLAG_ACTIVITY_CLEAR_TASK clears the
                        // existing task, so the home screen replaces the whole purchase flow
                        // instead of stacking on top of it.
                        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                )
            }
        }
    }
}

/** PaymentViaFragment's binding and view model under the names the Kotlin callers read. */
internal val PaymentViaFragment.mBinding get() = binding
internal val PaymentViaFragment.mViewModel get() = viewModel
