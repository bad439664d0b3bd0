/*
 * Reacts to results delivered to the payment screen. Each instance is bound to one fragment and a
 * fixed caseId, and invoke routes every incoming value by that caseId to one handler. Cases 1 to 8
 * and 10 arrive wrapped in OneShot events, case 0 is an order-status body, case 9 a
 * subscription-details body and any other id an SQS queue result. The handlers read and write
 * state shared on the fragment (order id, gateway, queue URL, loading dialog, billing client) and
 * drive its view models, dialogs, session storage and analytics.
 */
package app.dispatch3

import android.os.Bundle
import app.util.CollectionUtils
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.view.purchaseJourney.PurchaseActivity
import app.model.CheckOrderStatusResponse
import app.model.CreatePurchaseResponse
import app.model.GetUserSubscriptionDetailsResponse
import app.model.PurchaseResponse
import app.model.SqsQueueResponse
import app.analytics.AnalyticsRepository
import app.profile2.AddMobileNumberFragment
import pa.SessionManager
import app.metadata.Navigator
import app.metadata.OneShot
import unnamed.WindowUtils
import app.analytics2.AnalyticsTracker
import app.dialog.PaymentQrDialogFragment
import app.dialog.TransactionFailedDialog

/**
 * Handles purchase results, Juspay status checks, Google Play purchases, and error responses.
 */
class PurchaseStateHandler(
    @JvmField val fragment: PaymentProcessFragment,
    @JvmField val caseId: Int
) : Function1<Any?, Unit> {

    /**
     * The casts are not checked against the case: a value of the wrong type for the bound caseId
     * throws ClassCastException, for example caseId 0 given a OneShot.
     */
    override fun invoke(purchaseResult: Any?) {
        when (caseId) {
            0 -> handleJuspayStatusCheck(purchaseResult)
            1 -> handleEvent(purchaseResult as OneShot<*>)
            2 -> handleEvent(purchaseResult as OneShot<*>)
            3 -> handleEvent(purchaseResult as OneShot<*>)
            4 -> handleEvent(purchaseResult as OneShot<*>)
            5 -> handleEvent(purchaseResult as OneShot<*>)
            6 -> handleEvent(purchaseResult as OneShot<*>)
            7 -> handleEvent(purchaseResult as OneShot<*>)
            8 -> handleEvent(purchaseResult as OneShot<*>)
            9 -> handleSubscriptionDetailsResponse(purchaseResult)
            // Case 10 lands in handleEvent's else branch, which shows the Juspay subscription
            // error and never calls take on the event.
            10 -> handleEvent(purchaseResult as OneShot<*>)
            else -> handleSqsPaymentResult(purchaseResult)
        }
    }

    /**
     * Dispatches a one-shot event to the handler selected by [caseId].
     */
    fun handleEvent(event: OneShot<*>) {
        // Reached from invoke only with caseId 1 to 8 or 10. Any other id, including 10, falls to
        // the else branch without reading the event.
        when (caseId) {
            1 -> handlePurchaseToast(event)
            2 -> handlePurchaseFailure(event)
            3 -> handleNativePurchaseSuccess(event)
            4 -> handleJuspayPurchaseSuccess(event)
            5 -> handleCreatePurchaseSuccess(event)
            6 -> handleCreatePurchaseError(event)
            7 -> handlePurchaseError(event)
            8 -> handleExceptionError(event)
            else -> handleJuspayApiError()
        }
    }

    /**
     * The cast is to a non-null type, so a null result throws. A body without data shows the
     * generic error toast and stops.
     */
    private fun handleJuspayStatusCheck(purchaseResult: Any?) {
        val body = purchaseResult as CheckOrderStatusResponse
        val purchaseData = body.data ?: run {
            CollectionUtils.showToast(
                fragment.requireContext(), fragment.getString(R.string.something_went_wrong)
            )
            return
        }
        val status = purchaseData.paymentStatus
        // The comparison ignores case, so "Pending" or "PENDING" also shows the pending toast.
        if ("pending".equals(status, true)) {
            CollectionUtils.showToast(
                fragment.requireContext(), fragment.getString(R.string.juspay_purchase_pending)
            )
            return
        }
        // Only CHARGED, in any case, counts as paid: the dialog is made cancelable before it is
        // dismissed and the purchase options are reloaded. Every other status, including null,
        // repeats the pending toast.
        if ("CHARGED".equals(status, true)) {
            val loadingDialog = fragment.loadingDialog
            if (loadingDialog != null) {
                loadingDialog.setCancelable(true)
                loadingDialog.dismiss()
            }
            fragment.mViewModel.loadPurchaseOptions()
        } else {
            CollectionUtils.showToast(
                fragment.requireContext(), fragment.getString(R.string.juspay_purchase_pending)
            )
        }
    }

    private fun handlePurchaseToast(event: OneShot<*>) {
        // A null from take shows nothing.
        val message = event.take() as String?
        if (message != null) {
            CollectionUtils.showToast(fragment.requireContext(), message)
        }
    }

    private fun handlePurchaseFailure(event: OneShot<*>) {
        val message = event.take() as String?
        if (message != null) {
            fragment.showErrorAndGoBack(message)
            // After the error is shown, a PurchaseActivity host also opens AddMobileNumberFragment
            // full screen with call_from set to subscribe. Any other host only sees the error.
            if (fragment.activity is PurchaseActivity) {
                val activity = fragment.activity as PurchaseActivity
                val addMobileNumberFragment = AddMobileNumberFragment().apply {
                    val args = Bundle()
                    args.putString("call_from", "subscribe")
                    arguments = args
                }
                Navigator.addFragment(
                    addMobileNumberFragment, activity.supportFragmentManager, R.id.fragment_container_full_screen, true, true, false
                )
            }
        }
    }

    /**
     * Needs a non-empty orderId. The order id, gateway and queue URL are stored on the fragment
     * before the branch on paymentMethod, which must equal "GooglePlay" or "JusPay" exactly. Any
     * other method stores them and does nothing else.
     */
    private fun handleNativePurchaseSuccess(event: OneShot<*>) {
        val body = event.take() as PurchaseResponse?
        if (body == null) return
        val selectedPlanCode = body.orderId
        if (selectedPlanCode.isNullOrEmpty()) {
            fragment.showErrorAndGoBack(null)
            return
        }

        fragment.selectedPlanCode = body.orderId
        fragment.paymentGateway = body.paymentGateway
        fragment.sqsQueueUrl = body.sqsQueueUrl
        val paymentMethod = fragment.paymentMethod
        if (paymentMethod == "GooglePlay") {
            val context = fragment.requireContext()
            // With no purchasesUpdatedListener this throws IllegalArgumentException before any
            // client is created.
            val purchasesUpdatedListener = fragment.purchasesUpdatedListener
                ?: throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
            // The new client goes into the same fragment field ProductDetailsQuery reads, and c is
            // then called on it with ActionHandler case 0.
            val billingClient = v8.b_2(context, purchasesUpdatedListener)
            fragment.billingClient = billingClient
            billingClient.c(ActionHandler(fragment, 0))
        } else if (paymentMethod == "JusPay") {
            // A JusPay order without a QR code is treated as an error even though its ids were
            // already stored on the fragment.
            if (body.qrCode.isNullOrEmpty()) {
                fragment.showErrorAndGoBack(null)
                return
            }

            val fragmentActivity = fragment.requireActivity()

            // The dialog gets Handle cases 0 and 1. Storing it as loadingDialog lets the status
            // check and queue result handlers dismiss it.
            val qrDialog = PaymentQrDialogFragment(
                body.qrCode!!,
                Handle(fragment, 0),
                Handle(fragment, 1)
            )
            qrDialog.show(fragmentActivity.supportFragmentManager, "")
            fragment.loadingDialog = qrDialog

            // Without a queue URL the QR dialog stays open and no polling starts.
            val queueUrlMissing = fragment.sqsQueueUrl.isNullOrEmpty()
            if (queueUrlMissing) return

            fragment.mSqsViewModel.startPolling(fragment.sqsQueueUrl)
        }
    }

    /**
     * Follows the same steps as the JusPay branch of handleNativePurchaseSuccess but does not
     * check paymentMethod, and the dialog gets Handle cases 2 and 3.
     */
    private fun handleJuspayPurchaseSuccess(event: OneShot<*>) {
        val body = event.take() as PurchaseResponse?
        if (body == null) return

        val selectedPlanCode = body.orderId
        if (selectedPlanCode.isNullOrEmpty()) {
            fragment.showErrorAndGoBack(null)
            return
        }

        fragment.selectedPlanCode = body.orderId
        fragment.paymentGateway = body.paymentGateway
        fragment.sqsQueueUrl = body.sqsQueueUrl

        val qrCode = body.qrCode
        if (qrCode.isNullOrEmpty()) {
            fragment.showErrorAndGoBack(null)
            return
        }

        val fragmentActivity = fragment.requireActivity()

        val qrCodeData = body.qrCode!!
        val context = PaymentQrDialogFragment(
            qrCodeData,
            Handle(fragment, 2),
            Handle(fragment, 3)
        )
        context.show(fragmentActivity.supportFragmentManager, "")
        fragment.loadingDialog = context

        val queueUrlMissing = fragment.sqsQueueUrl.isNullOrEmpty()
        if (queueUrlMissing) return

        fragment.mSqsViewModel.startPolling(fragment.sqsQueueUrl)
    }

    private fun handleCreatePurchaseSuccess(event: OneShot<*>) {
        // Any non-null response reloads the purchase options; its contents are not read.
        val createPurchaseResponse = event.take() as CreatePurchaseResponse?
        if (createPurchaseResponse != null) {
            fragment.mViewModel.loadPurchaseOptions()
        }
    }

    private fun handleCreatePurchaseError(event: OneShot<*>) {
        // The taken text only decides whether to react. The user sees the fixed
        // create_purchase_error string instead.
        val take = event.take() as String?
        if (take != null) {
            val message = fragment.getString(R.string.create_purchase_error)
            PaymentProcessFragment.showPurchaseError(fragment, message)
        }
    }

    private fun handlePurchaseError(event: OneShot<*>) {
        val message = event.take() as String?
        if (message != null) {
            // An empty message is replaced by the generic something_went_wrong text, so the error
            // shown is never blank.
            if (message.isEmpty()) {
                fragment.showErrorAndGoBack(fragment.getString(R.string.something_went_wrong))
            } else {
                fragment.showErrorAndGoBack(message)
            }
        }
    }

    private fun handleExceptionError(event: OneShot<*>) {
        // Unlike handlePurchaseError, an empty string is passed on unchanged.
        val message = event.take() as String?
        if (message != null) {
            fragment.showErrorAndGoBack(message)
        }
    }

    /**
     * The non-null cast throws on a null result. Success and failure both dismiss the dialog, stop
     * polling and clear the queue at the stored URL, in that order. Success then reloads the
     * options, while failure shows TransactionFailedDialog with Handle case 5 and records one
     * failure event.
     */
    private fun handleSqsPaymentResult(purchaseResult: Any?) {
        if ((purchaseResult as SqsQueueResponse).success) {
            val loadingDialog = fragment.loadingDialog
            if (loadingDialog != null) {
                loadingDialog.setCancelable(true)
                loadingDialog.dismiss()
            }
            fragment.mSqsViewModel.stopPolling()
            fragment.mSqsViewModel.clearQueue(fragment.sqsQueueUrl)
            fragment.mViewModel.loadPurchaseOptions()
            return
        }
        val loadingDialog = fragment.loadingDialog
        if (loadingDialog != null) {
            loadingDialog.setCancelable(true)
            loadingDialog.dismiss()
        }
        fragment.mSqsViewModel.stopPolling()
        fragment.mSqsViewModel.clearQueue(fragment.sqsQueueUrl)

        val fragmentActivity = fragment.requireActivity()

        val transactionFailedDialog = TransactionFailedDialog(
            Handle(fragment, 5)
        )
        transactionFailedDialog.show(fragmentActivity.supportFragmentManager, "")
        // Exactly one analytics branch runs: post-expiry comes before upgrade, which comes before
        // the plain subscription event. For plan Gold, code G1, gateway JusPay and amount 499 the
        // path is /Gold/G1/JusPay/499; a null part becomes the text null, and so does a null
        // coupon in /null.
        if (fragment.isPostExpiry) {
            val planName = fragment.subscriptionPlan?.name
            val planCode = fragment.subscriptionPlan?.planCode
            val amount = fragment.finalAmount
            val gateway = fragment.paymentMethod
            val outerPath = "/" + planName + '/' + planCode + '/' + gateway + '/' + amount
            AnalyticsTracker.trackEventWithDefaults(
                fragment.analyticsHelper,
                "post_expiry_payment_failure",
                outerPath,
                "/" + fragment.couponCode,
                8
            )
            fragment.mongodbRepository.trackEvent(
                eventName = "post_expiry_payment_failure",
                pageName = "Plans detail Page",
                planName = fragment.subscriptionPlan?.name,
                planType = AnalyticsTracker.planName(fragment.subscriptionPlan)
            )
            return
        }
        if (fragment.upgradePlan != null) {
            // The upgrade path puts the amount first, for example /499/Gold/G1. The stored event
            // carries no planType.
            val outerPath = "/" + fragment.finalAmount + '/' + fragment.upgradePlan?.name + '/' + fragment.upgradePlan?.planCode
            AnalyticsTracker.trackEventWithDefaults(
                fragment.analyticsHelper,
                "upgrade_payment_failure",
                outerPath,
                "/" + fragment.couponCode,
                8
            )
            fragment.mongodbRepository.trackEvent(
                eventName = "upgrade_payment_failure",
                pageName = "Plans detail Page",
                planName = fragment.upgradePlan?.name
            )
            return
        }
        val planType = AnalyticsTracker.planName(fragment.subscriptionPlan)
        val name = "subscription_payment_failure"
        // The comparison is case-sensitive: monthly adds the _monthly suffix, quarterly adds
        // _quarterly, and anything else, including Monthly, keeps the plain name.
        val eventName = if (planType.equals("monthly")) "subscription_payment_failure_monthly" else if (planType.equals("quarterly")) "subscription_payment_failure_quarterly" else name
        val planName = fragment.subscriptionPlan?.name
        val planCode = fragment.subscriptionPlan?.planCode
        val outerPath = "/" + planName + '/' + planCode
        AnalyticsTracker.trackEventWithDefaults(
            fragment.analyticsHelper,
            eventName,
            outerPath,
            "/" + fragment.couponCode,
            8
        )
        fragment.mongodbRepository.trackEvent(
            eventName = eventName,
            pageName = "Plans detail Page",
            planName = fragment.subscriptionPlan?.name,
            planType = AnalyticsTracker.planName(fragment.subscriptionPlan)
        )
    }

    /**
     * The session is updated only for a non-null body, but the PurchaseActivity analytics and plan
     * sheet below run even when the body is null.
     */
    private fun handleSubscriptionDetailsResponse(purchaseResult: Any?) {
        val body = purchaseResult as GetUserSubscriptionDetailsResponse?
        if (body != null) {
            val subscriptionDetails = body.getUserSubscriptionDetailsData
            SessionManager.setFreeTrialAvailed(body.isFreeTrailAvailed)
            SessionManager.setPostExpiryRenewal(body.postExpiryRenewalDetails)
            if (subscriptionDetails != null) {
                // An empty list still clears the stored subscription, but stores none and leaves
                // is_free_trial_activated untouched.
                SessionManager.clearSubscriptions()
                // Only the first subscription is stored; the rest of the list is ignored.
                if (subscriptionDetails.isNotEmpty()) {
                    val first = subscriptionDetails[0]
                    SessionManager.setSubscription(first)
                    // The plan code must match fenvivan_one case-sensitively for the flag to be
                    // set.
                    if (first.plan_code.equals("fenvivan_one", false)) {
                        SessionManager.setFenviVanOne(true)
                        val expiry = first.expiry
                        if (expiry != null) {
                            val parseDate = WindowUtils.parseDate("yyyy-MM-dd", expiry)
                            // Days left are whole days truncated toward zero: an expiry 2.5 days
                            // ahead gives 2, and one 1.5 days past gives -1. An unparseable date
                            // stores 0, and a null expiry leaves the stored value unchanged.
                            SessionManager.setDaysLeft(if (parseDate != null) ((WindowUtils.toMillis(parseDate) - System.currentTimeMillis()) / 86400000).toInt() else 0)
                        }
                    } else {
                        SessionManager.setFenviVanOne(false)
                    }
                    // Any other status, null included, marks the subscription active; cancelled is
                    // matched ignoring case.
                    if ("cancelled".equals(first.status, true)) {
                        SessionManager.setActive(false)
                    } else {
                        SessionManager.setActive(true)
                    }
                    k0_2.B("is_free_trial_activated", false)
                }
            }
        }
        if (fragment.activity is PurchaseActivity) {
            // Needs a plan and a purchase that is not post-expiry. upgradePlan is not checked
            // here, so an upgrade with subscriptionPlan set also logs this event.
            if (!(fragment.subscriptionPlan == null || fragment.isPostExpiry)) {
                val planType = AnalyticsTracker.planName(fragment.subscriptionPlan)
                val analyticsEventName = if (planType.equals("monthly")) "subscription_payment_success_monthly" else if (planType.equals("quarterly")) "subscription_payment_success_quarterly" else "subscription_payment_success"
                AnalyticsTracker.trackEventWithDefaults(
                    fragment.analyticsHelper,
                    analyticsEventName,
                    "/" + fragment.subscriptionPlan?.name + '/' + fragment.subscriptionPlan?.planCode + "/subscribe",
                    "/" + fragment.couponCode,
                    8
                )
                fragment.mongodbRepository.trackEvent(
                    eventName = analyticsEventName,
                    pageName = "Plans detail Page",
                    planName = fragment.subscriptionPlan?.name,
                    planType = AnalyticsTracker.planName(fragment.subscriptionPlan)
                )
            }
            // Post-expiry purchases log their own success event, with a path built the same way as
            // the post-expiry failure path.
            if (fragment.isPostExpiry) {
                val planName = fragment.subscriptionPlan?.name
                val planCode = fragment.subscriptionPlan?.planCode
                val amount = fragment.finalAmount
                val gateway = fragment.paymentMethod
                val outerPath = "/" + planName + '/' + planCode + '/' + gateway + '/' + amount
                AnalyticsTracker.trackEventWithDefaults(
                    fragment.analyticsHelper,
                    "post_expiry_payment_success",
                    outerPath,
                    "/" + fragment.couponCode,
                    8
                )
                fragment.mongodbRepository.trackEvent(
                    eventName = "post_expiry_payment_success",
                    pageName = "Plans detail Page",
                    planName = fragment.subscriptionPlan?.name,
                    planType = AnalyticsTracker.planName(fragment.subscriptionPlan)
                )
            }
            val activity = fragment.activity as PurchaseActivity
            // A missing plan name or description becomes an empty string, and the sheet is told
            // whether upgradePlan was set.
            val str = fragment.subscriptionPlan?.name ?: ""
            val description = fragment.subscriptionPlan?.description ?: ""
            PurchaseActivity.`showPlanDetailsSheet$default`(activity, str, description, fragment.upgradePlan != null, null, null, 24)
        }
    }

    /**
     * Takes no event and always shows the fixed Juspay subscription error.
     */
    private fun handleJuspayApiError() {
        val message = fragment.getString(R.string.juspay_user_subscription_error)
        PaymentProcessFragment.showPurchaseError(fragment, message)
    }
}

/** The payment dialogs' actions under the name the handler builds them by. */
typealias Handle = ResetAction
