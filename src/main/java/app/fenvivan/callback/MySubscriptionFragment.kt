/*
 * Builds a subscription screen from the UserSubscriptionDetails that k0_2.l returns for the key
 * user_subscription_details, or a no-plan panel when that is null. onCreateView inflates the
 * layout, checks that every listed view exists and wraps them in MySubscriptionBinding.
 * onViewCreated then wires observers, listeners and the partner grid, fills in plan name, price,
 * dates and status messages, and may start loading upgrade plans. setSubscriptionViewsVisible and
 * showIspLogo read the same key again to toggle the plan card, calls to action and logo. The calls
 * must run in the order onCreate, onCreateView, onViewCreated, because each later step reads what
 * the earlier one set.
 */
package app.fenvivan.callback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.leanback.widget.BrowseFrameLayout
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.ContentHelper
import app.account.TvEventDispatcher
import app.analytics.AnalyticsRepository
import app.analytics2.AnalyticsTracker
import app.binding.MySubscriptionBinding
import app.viewmodel.ContentViewModel
import app.model.Provider
import app.model.Status
import app.model.UpgradePlan
import app.model.UpgradePlanData
import app.model.UserSubscriptionDetails
import app.profile2.ObserverFunctionAdapter
import app.plans2.ProviderCardAdapter
import app.metadata.GridSpacingDecoration
import app.metadata.ImageLoader
import app.util4.ReminderUtils
import app.viewmodel.jobs.upgradePlansLoader
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.view.home.TvNewHomeActivity
import com.selbeto.fenvivan.view.purchaseJourney.PurchaseActivity
import com.selbeto.fenvivan.viewmodel.PlansViewModel
import com.selbeto.fenvivan.viewmodel.ProfileViewModal
import com.selbeto.fenvivan.viewmodel.TvCommonViewModel
import com.selbeto.fenvivan.widget.AppCustomButton
import com.selbeto.fenvivan.widget.Loader
import com.selbeto.fenvivan.widget.TvCustomTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MySubscriptionFragment : InjectableFragment() {
    /**
     * Set in onCreateView; any read before the view is created throws because the property is
     * lateinit.
     */
    lateinit var mBinding: MySubscriptionBinding
    /** The same binding under the name the Java helpers read. */
    @JvmField var binding: MySubscriptionBinding? = null
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it survives configuration
     * changes but is not shared with the host.
     */
    lateinit var profileViewModal: ProfileViewModal
    lateinit var planAdapter: ProviderCardAdapter
    /**
     * Keeps the formatted expiry only when the subscription has a non-empty expiry; otherwise it
     * stays null.
     */
    var planExpiryDate: String? = null
    /**
     * Used for both the spacing decoration and the GridLayoutManager, so the grid's columns and
     * its spacing agree.
     */
    val spanCount = 10
    @JvmField var rootView: View? = null
    /**
     * Both lazies are made in init by viewModels(); the view model itself is created on the first
     * .value, which happens in onViewCreated.
     */
    val plansViewModelLazy: Lazy<PlansViewModel>
    @JvmField
    val tvCommonViewModelLazy: Lazy<TvCommonViewModel>
    /**
     * Assigned in onViewCreated before setSubscriptionViewsVisible runs, which uses null here to
     * choose the no-active-plans layout.
     */
    @JvmField var subscriptionDetails: UserSubscriptionDetails? = null
    @JvmField var upgradePlanData: UpgradePlanData? = null
    @JvmField var upgradePlansList: ArrayList<UpgradePlan>? = null
    /**
     * Taken from the show_upgrade_plans argument; it stays false when there are no arguments.
     */
    @JvmField var showUpgradePlans: Boolean = false
    lateinit var analyticsHelper: AnalyticsTracker
    lateinit var mMongodbRepository: app.analytics.AnalyticsRepository
    var pendingAction: AnalyticsRepository? = null
    init {
        plansViewModelLazy = viewModels<PlansViewModel>()
        tvCommonViewModelLazy = viewModels<TvCommonViewModel>()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileViewModal = ViewModelProvider(this)[ProfileViewModal::class.java]

    }
    /**
     * The layout is inflated without a parent, and its root must be a ConstraintLayout because the
     * cast passed to MySubscriptionBinding needs one.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val it = inflater.inflate(R.layout.fragment_my_subscription, null, false)
        // Every view of the layout must be present, else the missing id is reported
        fun <T : View> requiredView(id: Int): T =
            it.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(id))
        val browse_frame_upgrade_plans = requiredView<BrowseFrameLayout>(R.id.browse_frame_upgrade_plans)
        val btn_my_subscription = requiredView<AppCustomButton>(R.id.btn_my_subscription)
        val btn_upgrade_plan = requiredView<AppCustomButton>(R.id.btn_upgrade_plan)
        val cl_current_plan = requiredView<ConstraintLayout>(R.id.cl_current_plan)
        // Looked up only to check that it exists; the binding does not keep it, and the same holds
        // for the other unassigned lookups.
        requiredView<ConstraintLayout>(R.id.cl_my_plan)
        val cl_upgrade_plan = requiredView<ConstraintLayout>(R.id.cl_upgrade_plan)
        val expiry = requiredView<TvCustomTextView>(R.id.expiry)
        requiredView<Guideline>(R.id.gl_end)
        requiredView<Guideline>(R.id.gl_start)
        requiredView<ImageView>(R.id.image_no_active_plan)
        val ll_isp_auto_renew_cta = requiredView<LinearLayout>(R.id.ll_isp_auto_renew_cta)
        val ll_no_active_plans = requiredView<LinearLayout>(R.id.ll_no_active_plans)
        val llPackInfo = requiredView<LinearLayout>(R.id.llPackInfo)
        val ll_upgrade_cta = requiredView<LinearLayout>(R.id.ll_upgrade_cta)
        val loader = requiredView<Loader>(R.id.loader)
        val menu_isp_logo = requiredView<AppCompatImageView>(R.id.menu_isp_logo)
        requiredView<AppCompatImageView>(R.id.moreShows)
        requiredView<TvCustomTextView>(R.id.moreShowsText)
        requiredView<TvCustomTextView>(R.id.multiscreen)
        val packageMessage = requiredView<TvCustomTextView>(R.id.packageMessage)
        val purchaseDate = requiredView<TvCustomTextView>(R.id.purchaseDate)
        val rv_plan_partners = requiredView<RecyclerView>(R.id.rv_plan_partners)
        val rv_upgrade_plans = requiredView<VerticalGridView>(R.id.rv_upgrade_plans)
        val tv_bottom_message = requiredView<TvCustomTextView>(R.id.tv_bottom_message)
        val tv_current_plan_name = requiredView<TvCustomTextView>(R.id.tv_current_plan_name)
        val tv_discount_price = requiredView<TvCustomTextView>(R.id.tv_discount_price)
        val tv_free = requiredView<TvCustomTextView>(R.id.tv_free)
        val tv_my_plan_title = requiredView<TvCustomTextView>(R.id.tv_my_plan_title)
        requiredView<TextView>(R.id.tv_no_plan)
        val tv_no_plan_detail = requiredView<TextView>(R.id.tv_no_plan_detail)
        val tv_plan_name = requiredView<TvCustomTextView>(R.id.tv_plan_name)
        val tv_renew_msg = requiredView<TvCustomTextView>(R.id.tv_renew_msg)
        val tv_upgrade_cta_message = requiredView<TvCustomTextView>(R.id.tv_upgrade_cta_message)
        val tv_upgrade_plan_title = requiredView<TvCustomTextView>(R.id.tv_upgrade_plan_title)
        requiredView<TvCustomTextView>(R.id.ultaHD)
        val view_fake_focus = requiredView<View>(R.id.view_fake_focus)
        requiredView<View>(R.id.view_line)
        mBinding = MySubscriptionBinding(it as ConstraintLayout, browse_frame_upgrade_plans, btn_my_subscription, btn_upgrade_plan,
            cl_current_plan, cl_upgrade_plan, expiry, ll_isp_auto_renew_cta,
            ll_no_active_plans, llPackInfo, ll_upgrade_cta, loader, menu_isp_logo, packageMessage,
            purchaseDate, rv_plan_partners, rv_upgrade_plans, tv_bottom_message, tv_current_plan_name, tv_discount_price, tv_free,
            tv_my_plan_title, tv_no_plan_detail, tv_plan_name, tv_renew_msg,
            tv_upgrade_cta_message, tv_upgrade_plan_title, view_fake_focus)
        // Set after mBinding so both names hold the same object once the view exists.
        binding = mBinding
        return it
    }

    /**
     * Runs after the fragment is destroyed; when the host is a PurchaseActivity it is asked to
     * request focus again, and with any other host nothing happens.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as? PurchaseActivity)?.requestInitialFocus()
    }

    /**
     * Wires observers and listeners first, then fills the views from the stored subscription, then
     * settles the logo or profile fetch, and finally sets focus and logs the screen view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
         super.onViewCreated(view, savedInstanceState)
        val host = hostCallback
        // Scoped to the host's store, so the same ContentViewModel instance is shared with the
        // host; with no host, no events are observed.
        val contentViewModel: ContentViewModel? = if (host != null) {
            ViewModelProvider(
                host.viewModelStore,
                host.defaultViewModelProviderFactory,
                host.defaultViewModelCreationExtras
            )[ContentViewModel::class.java]
        } else {
            null
        }
        if (contentViewModel != null) {
            // events may be null, in which case no dispatcher is attached.
            contentViewModel.events?.observe(getViewLifecycleOwner(), TvEventDispatcher(this, 7))
        }
        arguments?.let { showUpgradePlans = it.getBoolean("show_upgrade_plans") }
        // Read here so setSubscriptionViewsVisible, which runs later in this method, sees a value.
        subscriptionDetails = k0_2.l(UserSubscriptionDetails::class.java,
            "user_subscription_details") as UserSubscriptionDetails?
        planAdapter = ProviderCardAdapter()
        // 10 dp converted to pixels and truncated by toInt; at a density of 1.5 this gives 15 px
        // between cells.
        val spacingPx = ContentHelper.dpToPx(10f, requireContext()).toInt()
        mBinding.rvPlanPartners.addItemDecoration(GridSpacingDecoration(spanCount, spacingPx, 2))
        mBinding.rvPlanPartners.layoutManager = GridLayoutManager(requireContext(), spanCount)
        mBinding.rvPlanPartners.adapter = planAdapter
        (hostCallback as? TvNewHomeActivity)?.onChildFragmentViewCreated()
        // Registers this fragment as current with the home activity whenever homeCallback is set.
        homeCallback?.let { (it as TvNewHomeActivity).setCurrentFragment(this) }
        // Each observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and
        // is added again if the view is recreated; UpgradeObserver gets a distinct index, 0 to 3
        // here and 4 to 7 below.
        profileViewModal.let {viewModel ->


        viewModel
            .loadingState
            .observe(
              viewLifecycleOwner,
              ObserverFunctionAdapter(12,
                  UpgradeObserver(this, 0)
              )
            )

        viewModel
            .profileState
            .observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(12,
                    UpgradeObserver(this, 1)
                )
            )
        viewModel
            .updateState
            .observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(12,
                    UpgradeObserver(this, 2)
                )
            )
        viewModel
            .saveState
            .observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(12,
                    UpgradeObserver(this, 3)
                )
            )
    }
        // The first .value call creates the PlansViewModel.
        plansViewModelLazy
            .value
            .statusState
            .observe(
           viewLifecycleOwner,
              ObserverFunctionAdapter(12,
                  UpgradeObserver(this, 4)
              )
            )
        tvCommonViewModelLazy
            .value
            .errorState
            .observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(12,
                    UpgradeObserver(this, 5)
                )
            )
        tvCommonViewModelLazy
            .value
            .refreshState
            .observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(12,
                    UpgradeObserver(this, 6)
                )
            )
        tvCommonViewModelLazy
            .value
            .resultState
            .observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(12,
                    UpgradeObserver(this, 7)
                )
            )
        // The two call-to-action rows share ClickListener, told apart by index 0 and 1; the key
        // and focus listeners below follow the same scheme.
        mBinding.
        llUpgradeCta.setOnClickListener(
            ClickListener(this, 0)
        )
        mBinding.
        llIspAutoRenewCta.setOnClickListener(
            ClickListener(this, 1)
        )
        mBinding.
        btnMySubscription.setOnKeyListener(
            KeyListener(this, 0)
        )
        mBinding.
        btnUpgradePlan.setOnKeyListener(
            KeyListener(this, 1)
    )
        mBinding.
        btnMySubscription.onFocusChangeListener =
            FocusChangeListener(this, 0)
        mBinding.
        btnUpgradePlan.onFocusChangeListener =
            FocusChangeListener(this, 1)
        // Read once more and used for every view update below; when it is null the whole let block
        // is skipped and only the no-plan branch further down runs.
        val subscription = k0_2
            .l(
                UserSubscriptionDetails::class.java,
                "user_subscription_details") as UserSubscriptionDetails?
        subscription?.let {
            setSubscriptionViewsVisible(true)
            val myPlanTitle = mBinding.tvMyPlanTitle
            val string: String = getString(R.string.you_have_subscribed_to_plan,
                subscription.name)
            myPlanTitle.text = string
            mBinding.tvPlanName.text = subscription.name
            // ISP and B2B plans show no price; for the rest, the monthly flag wins over quarterly,
            // and a plan with neither flag is labelled per year.
            if (!subscription.isISP && !subscription.isB2BPurchase) {
                val string2: String = if (subscription.isMonthlyUser) {
                    getString(R.string.per_month)
                } else if (subscription.isQuarterlyUser) {
                    getString(R.string.per_quarter)
                } else {
                    getString(R.string.per_year)
                }
                val planPrice = mBinding.tvDiscountPrice
                val string3: String = getString(R.string.plan_price, subscription.price,
                    string2)
                planPrice.text = string3
            } else {
                mBinding.tvDiscountPrice.visibility = View.GONE
            }
            // With no purchase date the line is hidden; otherwise its wording depends on the
            // is_free_trial_user flag, activated for trials and purchased for others.
            val storedPurchaseDate = subscription.purchase_date
            if (storedPurchaseDate.isNullOrEmpty()) {
                mBinding.purchaseDate.visibility = View.GONE

            }else {
                val isFreeTrialUser = k0_2.p("is_free_trial_user", false)
                if (isFreeTrialUser) {
                    val purchaseDate = mBinding.purchaseDate
                    val string4: String = getString(
                        R.string.activated_on,
                        ReminderUtils.formatDate(storedPurchaseDate)
                    )
                    purchaseDate.text = string4
                } else {
                    val purchaseDate2 = mBinding.purchaseDate
                    val string5: String = getString(
                        R.string.purchased_on,
                        ReminderUtils.formatDate(storedPurchaseDate)
                    )
                    purchaseDate2.text = string5
                }
            }
            // Sets the default valid-until text, which the status branches below may overwrite.
            subscription.expiry?.takeIf { expiry -> expiry.isNotEmpty() }?.let { expiry ->
                val formattedExpiryDate = ReminderUtils.formatDate(expiry)
                val expiryString =getString(R.string.valid_upto, formattedExpiryDate)
                mBinding.expiry.text = expiryString
                planExpiryDate = formattedExpiryDate
            }
            // The description is stored as spannable text so that the prefix added by
            // ContentHelper.prefixRedStar can carry styling.
            subscription.description?.takeIf { description -> description.isNotEmpty() }?.let { description ->
                mBinding.packageMessage.setText(ContentHelper.prefixRedStar(description), TextView.BufferType.SPANNABLE)
            }
            subscription.providers?.let { providers ->
                planAdapter.submitProviders(2, providers)
            }
            // isGooglePlayUser is compared to false, so a null value counts as not active; the
            // message is then shown with renew_msg, since null is not true either.
            val isActiveAutoRenew = "active" == subscription.autorenewal_status && subscription.isGooglePlayUser == false
            if (isActiveAutoRenew) {
                mBinding.tvRenewMsg.visibility = View.GONE
            } else {
                mBinding.tvRenewMsg.visibility = View.VISIBLE
                if (subscription.isGooglePlayUser == true) {
                    mBinding.tvRenewMsg.text = getString(R.string.msg_cancel_subscription_from_google_play)
                } else {
                    mBinding.tvRenewMsg.text = getString(R.string.renew_msg)
                }
            }
            // Statuses other than the three listed keep the texts set above.
            when (subscription.status) {
                "cancelled" -> {
                    if (subscription.isISP) {
                        mBinding.tvBottomMessage.setText(R.string.renew_your_subscription_for_isp)
                    } else {
                        mBinding.tvBottomMessage.setText(R.string.renew_your_subscription_through_mobile_app_or_fenvivan_com_website
                        )
                    }
                    mBinding.tvMyPlanTitle.text =
                        getString(R.string.you_do_not_have_any_active_subscription)
                    // A cancelled plan stays visible but dimmed to half opacity, with its expiry
                    // reworded as expired and the renewal message hidden.
                    mBinding.clCurrentPlan.alpha = 0.5f
                    if (subscription.expiry?.isNotEmpty() == true) {
                        mBinding.expiry.text = getString(R.string.expired_on,
                            ReminderUtils.formatDate(
                                requireNotNull(subscription.expiry)))
                    }
                    mBinding.tvRenewMsg.visibility = View.GONE
                }
                "live" -> {
                    // For a free trial, the expiry line is replaced by a days-left count and the
                    // free tag is shown.
                    if (k0_2.p("is_free_trial_user", false)) {
                        val daysLeft = k0_2.m(0, "trial_days_left")
                        mBinding.expiry.text = getString(R.string.expiring_in_days, daysLeft)
                        mBinding.tvFree.visibility = View.VISIBLE
                        if (!subscription.isISP) {
                            mBinding.tvBottomMessage.setText(R.string.renew_your_subscription_through_mobile_app_or_fenvivan_com_website)
                        }
                    } else {
                        if (!subscription.isISP) {
                            mBinding.tvBottomMessage.setText(R.string.manage_your_subscription_through_mobile_app_or_fenvivan_com_website)
                        }
                        // Paid live plans drop the expiry padding and background and show the text
                        // in green.
                        mBinding.expiry.setPadding(0, 0, 0, 0)
                        val colorTransparent = ContextCompat.getColor(requireContext(),
                            R.color.colorTransparent)
                        mBinding.expiry.setBackgroundColor(colorTransparent)
                        val colorGreen = ContextCompat.getColor(requireContext(),
                            R.color.colorGreen)
                        mBinding.expiry.setTextColor(colorGreen)
                    }
                }
                "non_renewing" -> {
                    if (!subscription.isISP) {
                        mBinding.tvBottomMessage.setText(R.string.manage_your_subscription_through_mobile_app_or_fenvivan_com_website
                        )
                    }
                    // The cut-off is 13 days from ReminderUtils.daysUntil: 20 days gives the
                    // valid-until text, while 13 or fewer gives expiring-on.
                    if (subscription.expiry?.isNotEmpty() == true && ReminderUtils.daysUntil(
                            requireNotNull(
                                subscription.expiry
                            )) > 13) {
                        mBinding.expiry.text = getString(R.string.valid_upto,
                            ReminderUtils.formatDate(
                                requireNotNull(subscription.expiry)))
                    } else if (subscription.expiry?.isNotEmpty() == true && ReminderUtils.daysUntil(
                            requireNotNull(
                                subscription.expiry
                            )) <= 13) {
                        mBinding.expiry.text = getString(R.string.expiring_on,
                            ReminderUtils.formatDate(
                                requireNotNull(subscription.expiry)))
                    }
                }
            }
            // Upgrade plans load only on Android TV, when is_user_subscribed is set and the plan
            // is not ISP; a null read counts as not ISP.
            if (ContentHelper.isAndroidTv() && k0_2.p("is_user_subscribed",
                    false)) {
                val subscriptionDetails: UserSubscriptionDetails? =
                    k0_2.l(
                        UserSubscriptionDetails::class.java,
                        "user_subscription_details") as UserSubscriptionDetails?
                if (subscriptionDetails?.isISP != true) {
                    plansViewModelLazy.value.apply {
                        // Runs on the IO dispatcher in the view model's scope, so the load is tied
                        // to the view model and not to this view.
                        viewModelScope.launch(Dispatchers.IO) {
                            upgradePlansLoader(this@apply, subscription.plan_code,
                                subscription.subscription_id, "tv")
                        }
                    }
                }
            }
        }
        // 0 and 8 are View.VISIBLE and View.GONE; with no subscription, Android TV also hides the
        // no-plan detail text.
        if (subscription == null) {
            mBinding.llNoActivePlans.setVisibility(0)
            mBinding.llPackInfo.setVisibility(8)
            if (ContentHelper.isAndroidTv()) {
                mBinding.tvNoPlanDetail.setVisibility(8)
            }
        } else {
            mBinding.llNoActivePlans.setVisibility(8)
            mBinding.llPackInfo.setVisibility(0)
        }
        // When logged in with both cell_number and email non-empty, the logo is shown at once;
        // otherwise fetchProfile is called. Logged-out users go straight to showIspLogo.
        if (k0_2.p("is_user_logged_in", false)) {
            if (k0_2.o("cell_number", "").isNotEmpty()
                && k0_2.o("email", "").isNotEmpty()) {
                showIspLogo()
            } else {
                profileViewModal.fetchProfile()
            }
        } else {
            showIspLogo()
        }
            mBinding.browseFrameUpgradePlans.setOnFocusSearchListener(DispatchListener(this,0))
        // Initial focus goes to the my-subscription button, after all views have been filled.
        mBinding.btnMySubscription.requestFocus()
        analyticsHelper.trackScreenView("MyAccount","MySubscriptionFragment")
    }

        /**
         * With visible true and details present, it shows the title, plan card and bottom message.
         * The upgrade row appears only when upgradePlansList is set and the plan is not ISP. The
         * ISP auto-renew row appears only for ISP plans whose autorenewal_status matches
         * Status.inactive ignoring case, when the subscribed flag is set and more than one day is
         * left. This path never hides these rows. With visible false, all six views are hidden.
         */
        fun setSubscriptionViewsVisible(visible: Boolean) {
            if (visible) {
                if (subscriptionDetails != null) {
                    mBinding.tvMyPlanTitle.visibility = View.VISIBLE
                    mBinding.clCurrentPlan.visibility = View.VISIBLE
                    mBinding.tvBottomMessage.visibility = View.VISIBLE
                    if (upgradePlansList != null) {
                        val storedDetails = k0_2.l(
                            UserSubscriptionDetails::class.java, "user_subscription_details") as UserSubscriptionDetails?
                        if (storedDetails?.isISP != true) {
                            mBinding.llUpgradeCta.visibility = View.VISIBLE
                        }
                    }
                    if ((k0_2.l(UserSubscriptionDetails::class.java,
                            "user_subscription_details") as UserSubscriptionDetails?)?.isISP == true) {
                        val inactiveStatus: String = Status.inactive.toString()
                        val autoRenewalStatus: String? =
                            (k0_2.l(UserSubscriptionDetails::class.java,
                                "user_subscription_details") as UserSubscriptionDetails?)?.autorenewal_status
                        if (inactiveStatus.equals(autoRenewalStatus, ignoreCase = true)
                            && k0_2.p("is_user_subscribed", false)) {
                            val dayTillPlanExpire: Int? =
                                (k0_2.l(UserSubscriptionDetails::class.java,
                                    "user_subscription_details") as UserSubscriptionDetails?)?.daysTillPlanExpire
                            // A missing day count becomes 0, so the row stays hidden; 1 day also
                            // hides it, 2 shows it.
                            val nullSafeDays: Int = dayTillPlanExpire ?: 0
                            if (nullSafeDays > 1) {
                                mBinding.llIspAutoRenewCta.visibility = View.VISIBLE
                            }
                        }
                    }
                } else {
                    // With no details, the no-active-plans panel replaces the title and card.
                    mBinding.llNoActivePlans.visibility = View.VISIBLE
                    mBinding.tvMyPlanTitle.visibility = View.GONE
                    mBinding.clCurrentPlan.visibility = View.GONE
                }
            } else {
                mBinding.tvMyPlanTitle.visibility = View.GONE
                mBinding.clCurrentPlan.visibility = View.GONE
                mBinding.tvBottomMessage.visibility = View.GONE
                mBinding.llNoActivePlans.visibility = View.GONE
                mBinding.llUpgradeCta.visibility = View.GONE
                mBinding.llIspAutoRenewCta.visibility = View.GONE
            }
        }
    /** setSubscriptionViewsVisible under the name the tabs' focus handler calls: shown for the current plan's tab. */
    fun onTabFocused(visible: Boolean) = setSubscriptionViewsVisible(visible)

    /**
     * Returns early unless the plan is ISP. One ISP name, compared exactly, gets a bundled
     * drawable. Any other ISP with a non-empty ISPLogo has it loaded into the logo view through
     * ImageLoader.loadWebp, and an empty logo leaves the view unchanged.
     */
    fun showIspLogo() {
        val subscriptionDetails =
            k0_2.l(UserSubscriptionDetails::class.java, "user_subscription_details") as UserSubscriptionDetails?
        if (subscriptionDetails?.isISP != true) {
            return
        }
        val subscriptionDetails2 =
            k0_2.l(UserSubscriptionDetails::class.java, "user_subscription_details") as UserSubscriptionDetails?
        if (subscriptionDetails2?.ispName == "Sikka Broadband Pvt Ltd") {
            mBinding.menuIspLogo.visibility = View.VISIBLE
            mBinding.menuIspLogo.setImageResource(R.drawable.sikka_new_logo)
            return
        }
        val subscriptionDetails3 =
            k0_2.l(UserSubscriptionDetails::class.java, "user_subscription_details") as UserSubscriptionDetails?
        val ispLogo = subscriptionDetails3?.ISPLogo
        if (ispLogo?.isNotEmpty() == true) {
            mBinding.menuIspLogo.visibility = View.VISIBLE
            (k0_2.l(
                UserSubscriptionDetails::class.java,
                "user_subscription_details"
            ) as UserSubscriptionDetails?)?.ISPLogo?.let { logoUrl ->
                ImageLoader.loadWebp(
                    logoUrl,
                    mBinding.menuIspLogo
                )
            }
        }
    }
    companion object {
        const val NO_FLAGS = 0

        /** NO_FLAGS under the name the auto-renew task reads on entry. */
        const val initMarker = NO_FLAGS
    }
}
