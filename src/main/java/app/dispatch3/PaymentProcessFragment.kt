/*
 * Starts a subscription payment or a plan upgrade as soon as the view is created, while a bouncing
 * waiting image plays. Plans come from the hosting activity's intent and payment options from the
 * fragment arguments; these are turned into either an UpgradePlanRequest or a
 * SubscriptionPaymentRequest and sent through PurchaseJourneyViewModel. Answers arrive as LiveData
 * on that view model and on SqsViewModel, each observed by a PaymentProcessCallback built with
 * this fragment and its own index, so those handlers carry the flow on through the fragment's
 * public fields and methods. startPurchase looks up the plan's subscription product through the
 * billing client and launches its purchase flow. Failures end in a toast and a back-stack pop, or
 * in an error dialog.
 */
package app.dispatch3

import app.analytics2.AnalyticsTracker as AnalyticsHelper
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import app.billing.PurchasesUpdateHandler as PaymentCallback
import com.android.billingclient.api.BillingResult
import androidx.fragment.app.DialogFragment
import android.view.View as StepView
import android.widget.TextView
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.sqs.SqsViewModel
import com.selbeto.fenvivan.view.purchaseJourney.PurchaseActivity
import com.selbeto.fenvivan.viewmodel.PurchaseJourneyViewModel
import databinding.FragmentMakePaymentProcessBinding
import app.dialog.ErrorDialogFragment as ErrorDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.PostExpiryRenewalDetails
import models.SubscriptionPaymentRequest
import app.model.SubscriptionPlan
import app.model.UpgradePlan
import models.UpgradePlanRequest
import app.model.UserSubscriptionDetails
import app.contenttype.LiveDataObserver as FunctionObserver
import app.analytics.AnalyticsRepository as MongodbRepository
import app.extensions.showToast

class PaymentProcessFragment : GeneratedComponentFragment() {

    lateinit var mViewModel: PurchaseJourneyViewModel
    var subscriptionPlan: SubscriptionPlan? = null
    /**
     * Read with getInt, so it is 0 when the auto_renew argument is absent; it goes unchanged into
     * whichever request is sent.
     */
    private var autoRenew: Int = 0
    var paymentGateway: String? = null
    var couponCode: String? = null
    var finalAmount: String? = null
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * Nullable, so each billing call here is skipped while it is unset; onDestroy ends its
     * connection.
     */
    var billingClient: v8.b_2? = null
    var maxRetries = 3
    private lateinit var mBinding: FragmentMakePaymentProcessBinding

    /**
     * Set in onViewCreated when the post_expiry_renewal_details lookup is non-null; it gates the
     * post-expiry analytics in startPurchase.
     */
    var isPostExpiry = false
    lateinit var mSqsViewModel: SqsViewModel

    /**
     * When non-null after onViewCreated, an upgrade request is sent instead of a new subscription
     * payment.
     */
    var upgradePlan: UpgradePlan? = null

    /** The order that the payment answer names, and the queue that its result comes on. */
    @JvmField var selectedPlanCode: String? = null
    var sqsQueueUrl: String? = null

    /** The gateway chosen on the purchase page; paymentGateway takes the order's own from the answer. */
    var paymentMethod: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val fragmentView =
            inflater.inflate(R.layout.fragment_make_payment_process, container, false)
        mBinding = FragmentMakePaymentProcessBinding.bind(fragmentView)
        // Both view models are scoped to this fragment, so the observers registered in
        // onViewCreated watch the same instances that the requests go through.
        mViewModel = ViewModelProvider(this)[PurchaseJourneyViewModel::class.java]
        mSqsViewModel = ViewModelProvider(this)[SqsViewModel::class.java]
        return mBinding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        // The billing connection is ended whether or not a purchase was ever launched.
        billingClient?.endConnection()
        // Only under PurchaseActivity: the step line turns white, the circle gets the white-border
        // shape and the label takes the rating detail color.
        if (activity is PurchaseActivity) {
            (activity as PurchaseActivity).apply {
                (mBinding.stepLine as StepView).setBackgroundColor(
                    ContextCompat.getColor(this as Context, R.color.colorWhite)
                )
                (mBinding.stepCircle as StepView).background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.shape_circle_white_border,
                    null
                )
                (mBinding.stepLabel as TextView).setTextColor(
                    ContextCompat.getColor(
                        this as Context,
                        R.color.colorDetailsRating
                    )
                )
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // dismissAllowingStateLoss is used because onStop can run after the state is saved, when a
        // plain dismiss could throw; any exception is swallowed so it does not escape onStop.
        try {
            loadingDialog?.dismissAllowingStateLoss()
        } catch (e: Exception) {
            // Ignored
        }

    }


    /**
     * Dismissed in onStop when non-null.
     */
    var loadingDialog: DialogFragment? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Moves ivWaiting 20 pixels up over 2 seconds and back over the next 2, repeating without
        // end, with bounce easing.
        val animator =
            ObjectAnimator.ofFloat(mBinding.ivWaiting, View.TRANSLATION_Y, 0f, -20f).apply {
                duration = 2000
                repeatCount = ObjectAnimator.INFINITE
                startDelay = 0
                repeatMode = ObjectAnimator.REVERSE
                interpolator = BounceInterpolator()
            }
        animator.start()
        // The animation repeats forever, so it is cancelled when the view lifecycle reaches
        // ON_DESTROY; without this it would keep running after the view is gone.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) animator.cancel()
        })

        // On SDK levels above TIRAMISU the typed getParcelableExtra overload is used, otherwise
        // the untyped one plus a safe cast; a missing extra or one of the wrong type leaves the
        // plan null.
        requireActivity().intent?.let { intent ->
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                subscriptionPlan =
                    intent.getParcelableExtra("subscription_plan", SubscriptionPlan::class.java)
                upgradePlan =
                    intent.getParcelableExtra("upgrade_plan", UpgradePlan::class.java)
            } else {
                subscriptionPlan =
                    intent.getParcelableExtra<Parcelable>("subscription_plan") as? SubscriptionPlan
                upgradePlan = intent.getParcelableExtra<Parcelable>("upgrade_plan") as? UpgradePlan
            }
        }

        arguments?.let { bundle ->
            autoRenew = bundle.getInt("auto_renew")
            paymentGateway = bundle.getString("payment_gateway")
            paymentMethod = paymentGateway
            couponCode = bundle.getString("plan_coupon_code")
            finalAmount = bundle.getString("final_amount_to_be_paid")
            // Every asterisk is removed from the amount, e.g. "499*" becomes "499"; a null or
            // empty amount is left as it is.
            if (!finalAmount.isNullOrEmpty() && finalAmount!!.contains("*")) {
                finalAmount = finalAmount?.replace("*", "")
            }
        }

        // Any non-null result marks the flow as post-expiry; the returned details themselves are
        // not used.
        k0_2.l(PostExpiryRenewalDetails::class.java, "post_expiry_renewal_details")?.let {
            isPostExpiry = true
        }

        // With no upgrade plan, let is skipped and the run block sends a new subscription payment
        // instead.
        upgradePlan?.let { plan ->
            val userSubscriptionDetails: UserSubscriptionDetails? =
                k0_2.l(UserSubscriptionDetails::class.java, "user_subscription_details")
            val sessionId =
                k0_2.o("client_id", "")

            var subscriptionId: String? = null

            // With no user subscription details, subscriptionId stays null and is sent as null.
            if (userSubscriptionDetails != null) {
                subscriptionId = userSubscriptionDetails.subscription_id
            }
            // Upgrades use source tv-qrcode-pay and platform tv whatever the gateway is; a null
            // coupon is sent as an empty string.
            val request = UpgradePlanRequest(
                planId = sessionId, productId = plan.planCode,
                couponCode = couponCode ?: "",
                autoRenew = autoRenew, source = "tv-qrcode-pay",
                subscriptionId = subscriptionId,
                redirectUrl = "https://www.streaming.example/pg-direct-callback"
            )
            mViewModel.upgradeSubscriptionPlanV2(
                request,
                "tv"
            )
        } ?: run {
            // A coupon passed in the arguments wins. Without one, a lightning deal's coupon is
            // used only when lightningDealFlag is true, e.g. flag true with deal coupon X sends X,
            // while a false or null flag sends "". The deal coupon can still be null when
            // lightningDealIno is null.
            val couponCodeToPass = if (couponCode.isNullOrEmpty()) {
                if (subscriptionPlan?.lightningDealFlag != null && subscriptionPlan?.lightningDealFlag == true) {
                    subscriptionPlan?.lightningDealIno?.couponCode
                } else {
                    ""
                }
            } else {
                couponCode
            }

            // planName and planInitialName both take the same name value; source starts empty and
            // is changed below for one gateway.
            val request = SubscriptionPaymentRequest(
                planId = k0_2.o("client_id", ""),
                planName = k0_2.o(
                    "name",
                    ""
                ),
                planInitialName = k0_2.o(
                    "name",
                    ""
                ),
                source = "",
                productId = subscriptionPlan?.planCode, couponCode = couponCodeToPass,
                autoRenew = autoRenew, paymentGateway = paymentGateway,
                redirectUrl = "https://www.streaming.example/pg-direct-callback"
            )

            // For GooglePlay the request goes out as platform android with an empty source; for
            // the other named gateway it stays tv but gets source tv-qrcode-pay; any other gateway
            // sends tv with an empty source.
            var platform = "tv"
            if (paymentGateway == "JusPay") request.setSource("tv-qrcode-pay")
            if (paymentGateway == "GooglePlay") platform = "android"
            mViewModel.requestSubscriptionPayment(request, platform)
        }


        // Twelve observers follow, each a PaymentProcessCallback with this fragment and its own
        // index from 0 to 11. They are bound to viewLifecycleOwner, so none fires after the view
        // is destroyed, and LiveData hands each one the latest value once it becomes active, even
        // though the requests were sent above.
        mViewModel.getSubscriptionPaymentLinkResponse.observe(
            viewLifecycleOwner,
            FunctionObserver(6, PaymentProcessCallback(this, 3))
        )

        mViewModel.getSubscriptionPlanUpgradeResponse().observe(
            viewLifecycleOwner,
            FunctionObserver(6, PaymentProcessCallback(this, 4))
        )

        mViewModel.getSubscriptionPaymentResponse.observe(
            viewLifecycleOwner,
            FunctionObserver(6, PaymentProcessCallback(this, 5))
        )

        mViewModel.getSubscriptionPaymentVerifyResponse.observe(
            viewLifecycleOwner,
            FunctionObserver(6, PaymentProcessCallback(this, 6))
        )

        mViewModel.postSubscriptionVerifyResponse.observe(
            viewLifecycleOwner,
            FunctionObserver(6, PaymentProcessCallback(this, 7))
        )

        mViewModel.getSubscriptionDetailsResponse.observe(
            viewLifecycleOwner,
            FunctionObserver(6, PaymentProcessCallback(this, 8))
        )

        mViewModel.getAppsFlyerResponse.observe(
            viewLifecycleOwner,
            FunctionObserver(6, PaymentProcessCallback(this, 9))
        )

        mViewModel.getErrorResponse.observe(
            viewLifecycleOwner,
            FunctionObserver(6, PaymentProcessCallback(this, 10))
        )

        // The server-time answer is the one observed on the second view model.
        mSqsViewModel.sqsServerTimeLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver(6, PaymentProcessCallback(this, 11))
        )

        mViewModel._subscriptionM1PlanPaymentResponse.observe(
            viewLifecycleOwner,
            FunctionObserver(6, PaymentProcessCallback(this, 0))
        )

        mViewModel.subscriptionM1PaymentPendingResponse.observe(
            viewLifecycleOwner,
            FunctionObserver(6, PaymentProcessCallback(this, 1))
        )

        mViewModel.subscriptionM1PaymentVerifyResponse.observe(
            viewLifecycleOwner,
            FunctionObserver(6, PaymentProcessCallback(this, 2))
        )
    }

    /**
     * Shows ErrorDialog with the oops title and the given message; its single button's callback
     * only dismisses the dialog.
     */
    fun showErrorDialog(message: String) {

        val bundle = Bundle().apply {
            putString("error_title_message", getString(R.string.oops))
            putString("error_message", message)
        }
        requireActivity().let {
            val simpleErrorDialog = ErrorDialog()
            simpleErrorDialog.callback = { simpleErrorDialog.dismiss() }
            // DialogType goes into the same bundle before it becomes the dialog's arguments, and
            // doubles as the fragment tag below.
            bundle.putString("DialogType", "SimpleErrorDialogWithSingleButton")
            simpleErrorDialog.arguments = bundle
            it.supportFragmentManager?.let { fragmentManager ->
                simpleErrorDialog.show(fragmentManager, "SimpleErrorDialogWithSingleButton")
            }
        }

    }

    /**
     * Suspends while the product is queried, so it has to be called from a coroutine.
     */
    suspend fun startPurchase() {

        // The product id is the plan code, or an empty string when there is no subscription plan.
        val productList = ArrayList<QueryProductDetailsParams.Product>().apply {
            add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(subscriptionPlan?.planCode ?: "")
                    .setProductType("subs")
                    .build()
            )
        }

        val queryProductDetailsParamsBuilder =
            QueryProductDetailsParams.newBuilder().setProductList(productList)

        // The query runs on Dispatchers.IO; a null billingClient gives a null result, which is
        // treated as an empty list below.
        val productDetailsResult = withContext(Dispatchers.IO) {
            billingClient?.queryProductDetails(queryProductDetailsParamsBuilder.build())
        }

        val productDetailsList = productDetailsResult?.productDetailsList
        // No products: a toast with the generic message, then the page is left.
        if (productDetailsList.isNullOrEmpty()) {
            showErrorAndGoBack(null)
        } else {
            // Only a product whose id equals the plan code and that has offers is bought; if none
            // qualifies, nothing is shown and the page stays.
            productDetailsList.forEach {
                if (it.productId == subscriptionPlan?.planCode) {
                    if (!it.subscriptionOfferDetails.isNullOrEmpty()) {
                        val builder = BillingFlowParams.ProductDetailsParams.newBuilder().apply {
                            setProductDetails(it)
                            // The first offer's token is used, so the order of
                            // subscriptionOfferDetails decides the offer; a null token is sent as
                            // an empty string.
                            setOfferToken(it.subscriptionOfferDetails?.get(0)?.offerToken ?: "")
                        }
                        val productDetails = builder.build()
                        val productDetailsParamsList = listOf(productDetails)
                        val billingParamsBuilder = BillingFlowParams.newBuilder().apply {
                            setProductDetailsParamsList(productDetailsParamsList)
                        }

                        val billingFlowParams = billingParamsBuilder.build()
                        // The BillingResult returned by launchBillingFlow is not checked here.
                        billingClient?.launchBillingFlow(
                            requireActivity() as Activity, billingFlowParams
                        )

                        // The first label is built as /name/planCode/gateway/amount, e.g.
                        // /Gold/gold_m/GooglePlay/499, with null parts written as "null"; the
                        // second is "/" plus the coupon.
                        if (isPostExpiry) {
                            AnalyticsHelper.trackEventWithDefaults(
                                analyticsHelper,
                                "post_expiry_payments_page_visited",
                                "/" + subscriptionPlan?.name + "/" + subscriptionPlan?.planCode + "/" + paymentGateway + "/" + finalAmount,
                                "/" + couponCode,
                                8
                            )

                            // analyticsHelper and mMongodbRepository are lateinit and must be set
                            // before this point, or the access throws
                            // UninitializedPropertyAccessException.
                            // The repository reads the client id itself.
                            mongodbRepository.trackEvent(
                                pageName = "Plans detail Page",
                                eventName = "post_expiry_payments_page_visited",
                                planName = subscriptionPlan?.name,
                                planType = AnalyticsHelper.planName(
                                    subscriptionPlan
                                )
                            )
                        }
                    }
                }
            }
        }

    }


    /**
     * Shows the given text as a toast, or the generic message when it is null, then pops the
     * activity's back stack to leave this page.
     */
    fun showErrorAndGoBack(exception: String?) {
        showToast(
            requireContext(),
            exception ?: getString(R.string.something_went_wrong)
        )
        requireActivity().supportFragmentManager.popBackStack()
    }


    lateinit var mongodbRepository: MongodbRepository


    /**
     * Both are lateinit: reading either before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderId: String
    lateinit var qrCodeTimerId: String
    @JvmField var unusedLabel: String? = null
    /**
     * Built with this fragment when the fragment itself is constructed.
     */
    val purchasesUpdatedListener = PaymentCallback(this, 9)

    /** Billing is ready: the plan's product is looked up and its purchase launched. */
    suspend fun postPurchase() = startPurchase()

    /** Billing could not be set up: its message, and back. */
    fun setTvVod(result: BillingResult) = showErrorAndGoBack(result.debugMessage)

    companion object {
        const val ZERO_VERSION = 0
        const val DEFAULT_FLAG = 0

        // Lets callers reach showErrorDialog through a static call on the companion.
        @JvmStatic
        fun showPurchaseError(fragment: PaymentProcessFragment, message: String) = fragment.showErrorDialog(message)
    }
}

/** The payment answers' handler under the name the page builds it by. */
typealias PaymentProcessCallback = PurchaseStateHandler
