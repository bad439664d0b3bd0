package com.selbeto.fenvivan.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.ApplyCouponRequest
import app.model.ChangePlanRequest
import app.model.CheckOrderStatusRequest
import app.model.PurchaseRequest
import app.coroutine.ApiRepository
import app.network.RemoteCaller
import app.viewmodel.jobs.checkPurchaseOrder
import app.viewmodel.jobs.fetchPurchaseStatus
import app.viewmodel.jobs.postApplyCoupon
import app.viewmodel.jobs.purchaseJourneyJob
import app.viewmodel.jobs.purchaseJourneyLoader2
import app.viewmodel.jobs.purchaseJourneyLoadContinuation
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import models.SubscriptionPaymentRequest
import models.UpgradePlanRequest

/**
 * The purchase screens' state: the user's subscription, coupons, the order and its status. Its
 * jobs (app/viewmodel/jobs/Purchase*) post each answer to one of these; the screens read several
 * under their own names (the aliases below are the same objects).
 */
class PurchaseJourneyViewModel(
    @JvmField val repository: RemoteCaller,
    @JvmField val splashRepository: ApiRepository,
) : ViewModel() {
    /** The user's subscription details. */
    @JvmField val errorState = MutableLiveData<Any?>()
    /** A failed subscription load. */
    @JvmField val loadingState = MutableLiveData<Any?>()
    /** An applied coupon. */
    @JvmField val successState = MutableLiveData<Any?>()
    /** A coupon refused: its message, "429" for too many attempts, "" for any other failure. */
    @JvmField val cartState = MutableLiveData<Any?>()
    /** A renewal coupon. */
    @JvmField val methodState = MutableLiveData<Any?>()
    /** A failed renewal coupon. */
    @JvmField val couponStatusState = MutableLiveData<Any?>()
    /** The created order. */
    @JvmField val paymentState = MutableLiveData<Any?>()
    /** A failed order. */
    @JvmField val planState = MutableLiveData<Any?>()
    /** The order's status. */
    @JvmField val priceState = MutableLiveData<Any?>()
    /** The answer to a purchase. */
    @JvmField val subscriptionState = MutableLiveData<Any?>()
    @JvmField val purchaseResponse = MutableLiveData<Any?>()
    /** A changed plan. */
    @JvmField val refreshState = MutableLiveData<Any?>()
    /** A refused purchase or plan change: its message, or "". */
    @JvmField val couponState = MutableLiveData<Any?>()
    /** A network failure. */
    @JvmField val userState = MutableLiveData<Any?>()
    @JvmField val errorMessage = MutableLiveData<Any?>()
    @JvmField val networkError = MutableLiveData<Any?>()
    /** A purchase refused because the account has no mobile number. */
    @JvmField val mobileNumberMissing = MutableLiveData<Any?>()
    @JvmField val offerState = MutableLiveData<Any?>()
    @JvmField val invoiceState = MutableLiveData<Any?>()
    /** The auto-renew box. */
    @JvmField val resultState = MutableLiveData<Any?>()
    @JvmField val switchChecked = MutableLiveData<Any?>()
    /** The coupon typed in, to apply again. */
    @JvmField val retryState = MutableLiveData<Any?>()

    @JvmField val couponResponse = successState
    @JvmField val removeCouponResponse = cartState
    @JvmField val createOrderResponse = paymentState
    @JvmField val orderStatusResponse = priceState
    @JvmField val paymentStatusResponse = subscriptionState
    @JvmField val paymentInitResponse = purchaseResponse
    @JvmField val renewCouponResponse = methodState
    @JvmField val apiError = resultState
    @JvmField val loading = retryState
    // The payment-in-progress page (PaymentProcessFragment) reads them under these names.
    @JvmField val getSubscriptionPaymentLinkResponse = purchaseResponse
    @JvmField val getSubscriptionPaymentResponse = paymentState
    @JvmField val getSubscriptionPaymentVerifyResponse = planState
    @JvmField val postSubscriptionVerifyResponse = errorMessage
    @JvmField val getSubscriptionDetailsResponse = networkError
    @JvmField val getAppsFlyerResponse = errorState
    @JvmField val getErrorResponse = couponState
    @JvmField val _subscriptionM1PlanPaymentResponse = priceState
    @JvmField val subscriptionM1PaymentPendingResponse = loadingState
    @JvmField val subscriptionM1PaymentVerifyResponse = mobileNumberMissing
    fun getSubscriptionPlanUpgradeResponse() = refreshState

    /** Loads the user's subscription. */
    fun loadPurchaseOptions() {
        viewModelScope.launch(Dispatchers.IO) { purchaseJourneyLoadContinuation(this@PurchaseJourneyViewModel) }
    }

    /** Applies a coupon to a plan. */
    fun purchasePlan(request: ApplyCouponRequest) {
        viewModelScope.launch(Dispatchers.IO) { postApplyCoupon(request) }
    }

    /** Orders a new plan through the gateway that the request names (platform: the device type). */
    fun requestSubscriptionPayment(request: SubscriptionPaymentRequest, platform: String) {
        val body = PurchaseRequest(request.planId, request.planName, request.planInitialName, "", request.productId,
            request.couponCode, request.autoRenew, request.paymentGateway, null, null, request.redirectUrl)
        viewModelScope.launch(Dispatchers.IO) { purchaseJourneyLoader2(this@PurchaseJourneyViewModel, body, platform) }
    }

    /** Orders a plan paid by QR code, with the coupon applied (platform: the device type). */
    fun startPayment(request: PurchaseRequest, platform: String) {
        viewModelScope.launch(Dispatchers.IO) { fetchPurchaseStatus(this@PurchaseJourneyViewModel, request, platform) }
    }

    /** Moves the running subscription to another plan (platform: the device type). */
    fun upgradeSubscriptionPlanV2(request: UpgradePlanRequest, platform: String) {
        val body = ChangePlanRequest(request.planId, request.productId, request.couponCode, request.autoRenew,
            request.subscriptionId, request.source, request.redirectUrl)
        viewModelScope.launch(Dispatchers.IO) { purchaseJourneyJob(this@PurchaseJourneyViewModel, body, platform) }
    }

    /** Reads an order's status (pending or CHARGED). */
    fun purchaseTvPlan(request: CheckOrderStatusRequest) {
        viewModelScope.launch(Dispatchers.IO) { checkPurchaseOrder(this@PurchaseJourneyViewModel, request, "tv") }
    }
}
