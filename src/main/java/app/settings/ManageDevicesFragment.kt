/*
 * Runs the device-management screen: onCreateView inflates the layout, checks that every required
 * view exists, wraps them in one MultiLayoutBinding2 and creates three view models scoped to this
 * fragment, all before onViewCreated reads them. onViewCreated reads the "screen_name" argument,
 * where "LOGIN" changes cancelability, which views show, whether the adapter's watch option is on
 * and whether pausing logs out. It then wires the device grid, both buttons and eleven LiveData
 * streams, each delivered to a ManageDevicesStateHandler with its own index. OTP results arrive
 * through onResult, which picks one of the dialogs to show.
 */
package app.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.activityViewModels
import androidx.leanback.widget.BrowseFrameLayout
import androidx.leanback.widget.HorizontalGridView
import androidx.lifecycle.ViewModelProvider
import app.account.ContentHelper
import app.analytics2.AnalyticsTracker
import app.binding.MultiLayoutBinding2
import app.contenttype.LiveDataObserver
import app.dialog.ErrorDialogFragment2
import app.listitems.ManageDevicesAdapter
import app.metadata.SpacingItemDecoration
import app.tv.cards.TvKeyListener as KeyListener2
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.base.TvBaseActivity
import com.selbeto.fenvivan.viewmodel.LoginViewModel
import com.selbeto.fenvivan.viewmodel.ProfileViewModal
import com.selbeto.fenvivan.viewmodel.SettingViewModal
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel
import com.selbeto.fenvivan.widget.Loader
import com.selbeto.fenvivan.widget.TvCustomButton
import com.selbeto.fenvivan.widget.TvCustomTextView

class ManageDevicesFragment : InjectableScreenFragment(), OtpResultListener {

    companion object {
        /**
         * Passed as LogoutAction's last argument when the OTP result succeeded; the failure path
         * passes 1 instead.
         */
        const val DEFAULT_VALUE = 0
    }

    // region ViewBinding

    lateinit var mBinding: MultiLayoutBinding2

    /**
     * Created in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var manageDevicesAdapter: ManageDevicesAdapter
    /**
     * All three view models are assigned by initViewModels during onCreateView.
     */
    lateinit var settingViewModal: SettingViewModal
    lateinit var profileViewModal: ProfileViewModal
    lateinit var loginViewModel: LoginViewModel
    /**
     * Filled in onViewCreated from ContentHelper.getAndroidId().
     */
    @JvmField var androidId: String? = null
    /**
     * Written by onResult from sessionToken on both outcomes, before any dialog is chosen.
     */
    @JvmField var deviceToken: String? = null
    /**
     * Written by onResult from userName, whether or not the result succeeded.
     */
    @JvmField var userId: String? = null
    @JvmField var hasPendingAction: Boolean = false
    /**
     * Null when there are no arguments and "" when the key is absent; both count as non-LOGIN.
     */
    @JvmField var screenName: String? = null
    /**
     * Starts true; while it stays true, every onPause in LOGIN mode runs onLogout.
     */
    @JvmField var showRatingOnPause = true
    /**
     * onResult resets this to false only on a successful result.
     */
    @JvmField var isLogoutInProgress: Boolean = false
    /**
     * Scoped to the host activity, so it is shared with other fragments of that activity, unlike
     * the three fragment-scoped view models.
     */
    val tvHomeViewModel: TvHomeViewModel by activityViewModels()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        val root = inflater.inflate(R.layout.layout_manage_devices, container, false)
        // Every view of the layout is required; a missing one is reported by its resource name
        fun missingView(id: Int) = NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
        val browseFrame = root.findViewById<BrowseFrameLayout>(R.id.browse_frame_manage_devices)
            ?: throw missingView(R.id.browse_frame_manage_devices)
        val logoutAllButton = root.findViewById<TvCustomButton>(R.id.btn_logout_from_all_devices)
            ?: throw missingView(R.id.btn_logout_from_all_devices)
        val notNowButton = root.findViewById<TvCustomButton>(R.id.btn_not_now)
            ?: throw missingView(R.id.btn_not_now)
        val endGuideline = root.findViewById<Guideline>(R.id.gl_end)
            ?: throw missingView(R.id.gl_end)
        val startGuideline = root.findViewById<Guideline>(R.id.gl_start)
            ?: throw missingView(R.id.gl_start)
        val loader = root.findViewById<Loader>(R.id.loader_manage_devices)
            ?: throw missingView(R.id.loader_manage_devices)
        val deviceList = root.findViewById<HorizontalGridView>(R.id.rv_device_list)
            ?: throw missingView(R.id.rv_device_list)
        val manageDeviceText = root.findViewById<TvCustomTextView>(R.id.tv_manage_device)
            ?: throw missingView(R.id.tv_manage_device)
        val messageText1 = root.findViewById<TvCustomTextView>(R.id.tv_msz1)
            ?: throw missingView(R.id.tv_msz1)
        val messageText2 = root.findViewById<TvCustomTextView>(R.id.tv_msz2)
            ?: throw missingView(R.id.tv_msz2)
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        mBinding = MultiLayoutBinding2(root as ConstraintLayout, browseFrame, logoutAllButton, notNowButton, endGuideline,
            startGuideline, loader, deviceList, manageDeviceText, messageText1, messageText2)
        // Runs here so that the view models exist before onViewCreated calls loadSettings and
        // observes them.
        initViewModels()
        return mBinding.getRootLayout()
    }
    private fun initViewModels() {
        val owner = this
        // ViewModelProvider(this) scopes each model to this fragment, so it survives configuration
        // changes and is not shared with the activity.
        settingViewModal = ViewModelProvider(owner).get(SettingViewModal::class.java)
        profileViewModal = ViewModelProvider(owner).get(ProfileViewModal::class.java)
        loginViewModel = ViewModelProvider(owner).get(LoginViewModel::class.java)
    }

    // endregion
    lateinit var analyticsHelper: AnalyticsTracker
    /**
     * Java callers see this method as showDeviceList. Hidden state (false) always shows the footer
     * and makes the title and first button INVISIBLE, so their layout space is kept. Shown state
     * (true) shows the title and first button, and shows the subtitle, list and second button only
     * in LOGIN mode. For example, screenName "SETTINGS" with true leaves only the title and first
     * button visible.
     */
    @JvmName("showDeviceList")
    fun setContentVisible(isVisible: Boolean) {
        if (isVisible) {
            mBinding.footerView.visibility = View.GONE
            mBinding.titleText.visibility = View.VISIBLE
            mBinding.firstButton.visibility = View.VISIBLE
            if ("LOGIN" == screenName) {
                mBinding.subtitleText.setVisibility(View.VISIBLE)
                mBinding.listView.setVisibility(View.VISIBLE)
                mBinding.secondButton.setVisibility(View.VISIBLE)
            } else {
                mBinding.subtitleText.setVisibility(View.GONE)
                mBinding.listView.setVisibility(View.GONE)
                mBinding.secondButton.setVisibility(View.GONE)
            }
        } else {
            mBinding.footerView.visibility = View.VISIBLE
            mBinding.titleText.visibility = View.INVISIBLE
            mBinding.firstButton.visibility = View.INVISIBLE
            mBinding.subtitleText.setVisibility(View.GONE)
            mBinding.listView.setVisibility(View.GONE)
            mBinding.secondButton.setVisibility(View.GONE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingViewModal.loadSettings()
        // The hidden branch never reads screenName, so it is safe to call before the arguments are
        // parsed below.
        setContentVisible(false)
        arguments?.let {
            screenName = it.getString("screen_name", "")
        }
        // LOGIN mode passes false, every other screen passes true.
        setCancelable("LOGIN" != screenName)

            val androidId = ContentHelper.getAndroidId().toString()
            this.androidId = androidId
            // Non-LOGIN screens get the adapter's watch option; in LOGIN mode it is off.
            val isShowWatchButton = "LOGIN" != screenName
            manageDevicesAdapter = ManageDevicesAdapter(requireContext(), this)
            manageDevicesAdapter.watchEnabled = isShowWatchButton
            val deviceGrid = mBinding.gridView as HorizontalGridView
            deviceGrid.addItemDecoration(SpacingItemDecoration(10, 2))
            // Without an item animator, notifyDataSetChanged rebinds the cards without change
            // animations.
            deviceGrid.itemAnimator = null
            deviceGrid.adapter = manageDevicesAdapter
            // The grid starts with no device list; later data reaches it through the state
            // handlers.
            manageDevicesAdapter.devices = null
            manageDevicesAdapter.notifyDataSetChanged()
            val logoutAllButton = mBinding.firstButton
            // The two buttons get ManageDevicesClickListener with different indices, 0 and 1; only
            // the logout-all button also gets the key listener.
            val stopStreamingCallback = ManageDevicesClickListener(this, 0)
            logoutAllButton.setOnClickListener(stopStreamingCallback)
            val notNowButton = mBinding.secondButton
            val notNowCallback = ManageDevicesClickListener(this, 1)
            notNowButton.setOnClickListener(notNowCallback)
            val keyListener = KeyListener2(this, 12)
            logoutAllButton.setOnKeyListener(keyListener)

            // Each observer wraps a ManageDevicesStateHandler with its own index, 0 to 10 across
            // eleven streams. Binding to viewLifecycleOwner stops delivery when the view is
            // destroyed and avoids stacking observers when the view is recreated.
            val updateStateObs = LiveDataObserver(18, ManageDevicesStateHandler(this, 2))
            settingViewModal.updateState.observe(viewLifecycleOwner, updateStateObs)

            val sessionStateObs = LiveDataObserver(18, ManageDevicesStateHandler(this, 3))
            settingViewModal.sessionState.observe(viewLifecycleOwner, sessionStateObs)

            val saveStateObs = LiveDataObserver(18, ManageDevicesStateHandler(this, 4))
            settingViewModal.saveState.observe(viewLifecycleOwner, saveStateObs)

            val errorStateObs = LiveDataObserver(18, ManageDevicesStateHandler(this, 5))
            profileViewModal.errorState.observe(viewLifecycleOwner, errorStateObs)
            val profileStateObs = LiveDataObserver(18, ManageDevicesStateHandler(this, 6))
            profileViewModal.profileState.observe(viewLifecycleOwner, profileStateObs)
            val profileUpdateStateObs = LiveDataObserver(18, ManageDevicesStateHandler(this, 7))
            profileViewModal.updateState.observe(viewLifecycleOwner, profileUpdateStateObs)
            val notifyStateObs = LiveDataObserver(18, ManageDevicesStateHandler(this, 8))
            settingViewModal.notifyState.observe(viewLifecycleOwner, notifyStateObs)
            val settingErrorStateObs = LiveDataObserver(18, ManageDevicesStateHandler(this, 9))
            settingViewModal.errorState.observe(viewLifecycleOwner, settingErrorStateObs)
            val logoutStateObs = LiveDataObserver(18, ManageDevicesStateHandler(this, 10))
            loginViewModel.logoutState.observe(viewLifecycleOwner, logoutStateObs)
            val otpStateObs = LiveDataObserver(18, ManageDevicesStateHandler(this, 0))
            loginViewModel.otpState.observe(viewLifecycleOwner, otpStateObs)
            val errorStateObs2 = LiveDataObserver(18, ManageDevicesStateHandler(this, 1))
            loginViewModel.errorState.observe(viewLifecycleOwner, errorStateObs2)
    }

    /**
     * Both outcomes first check the same condition: when k0_2.p returns true for
     * "is_user_logged_in" and the "cell_number" value is empty, only the email-user dialog is
     * shown, with no callback, and the method returns. Otherwise a "logout_dialog" is shown with a
     * LogoutAction carrying the platform and session token.
     */
    override fun onResult(isSuccess: Boolean, userName: String?, uniqueId: String?, sessionToken: String?, platform: String?) {
        userId = userName
        deviceToken = sessionToken
        if (isSuccess) {
            isLogoutInProgress = false
            if (k0_2.p("is_user_logged_in", false)) {
                val cellNumber = k0_2.o("cell_number", "")
                if (cellNumber.isEmpty()) {
                    val activity = requireActivity()
                    val args = Bundle()
                    val dialog = ErrorDialogFragment2()
                    dialog.callback = null
                    args.putString("DialogType", "logut_for_email_user_dialog")
                    dialog.arguments = args
                    val fragmentManager = activity.supportFragmentManager
                    if (fragmentManager != null) {
                        dialog.show(fragmentManager, "logut_for_email_user_dialog")
                    }
                    return
                }
            }
            // Success path: the dialog gets uniqueId as "message", and LogoutAction gets
            // DEFAULT_VALUE.
            val args = Bundle()
            args.putString("message", uniqueId)
            args.putString("platform", platform)
            // The host must be a TvBaseActivity, or this cast throws.
            val activity = requireActivity() as TvBaseActivity
            val callback = LogoutAction(this, platform, sessionToken, DEFAULT_VALUE)
            val dialog = ErrorDialogFragment2()
            dialog.callback = callback
            args.putString("DialogType", "logout_dialog")
            dialog.arguments = args
            val fragmentManager = activity.supportFragmentManager
            if (fragmentManager != null) {
                dialog.show(fragmentManager, "logout_dialog")
            }
        } else {
            if (k0_2.p("is_user_logged_in", false)) {
                val cellNumber = k0_2.o("cell_number", "")
                if (cellNumber.isEmpty()) {
                    val activity = requireActivity()
                    val args = Bundle()
                    val dialog = ErrorDialogFragment2()
                    dialog.callback = null
                    args.putString("DialogType", "logut_for_email_user_dialog")
                    dialog.arguments = args
                    val fragmentManager = activity.supportFragmentManager
                    if (fragmentManager != null) {
                        dialog.show(fragmentManager, "logut_for_email_user_dialog")
                    }
                    return
                }
            }
            // Failure path: the dialog shows the stop-streaming string as "error_message", and
            // LogoutAction gets 1 instead of DEFAULT_VALUE.
            val args = Bundle()
            val errorMessage = getString(R.string.stop_streaming_dialog_title_message)
            args.putString("error_message", errorMessage)
            args.putString("platform", platform)
            val activity = requireActivity()
            val callback = LogoutAction(this, platform, sessionToken, 1)
            val dialog = ErrorDialogFragment2()
            dialog.callback = callback
            args.putString("DialogType", "logout_dialog")
            dialog.arguments = args
            val fragmentManager = activity.supportFragmentManager
            if (fragmentManager != null) {
                dialog.show(fragmentManager, "logout_dialog")
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // In LOGIN mode any pause, including leaving the app, triggers the logout sequence.
        if ("LOGIN" == screenName && showRatingOnPause) {
            onLogout()
        }
    }
    /**
     * Asks the profile view model to update, reports the logout only if analyticsHelper was set,
     * and then passes false for "Store_Rating_Flag" and "is_show" to k0_2.B. The isInitialized
     * check avoids the exception from reading an unset lateinit.
     */
    fun onLogout() {
        profileViewModal.updateProfile()
        if (::analyticsHelper.isInitialized) {
            analyticsHelper.trackUserLogout()
        }
        k0_2.B("Store_Rating_Flag", false)
        k0_2.B("is_show", false)
    }

    /** The LOGIN flow's logout (onLogout), under the name the OTP request's failure path calls. */
    fun sendLogoutRequest() = onLogout()
}

/** The devices page's answers handler under the name the page builds it by. */
typealias ManageDevicesStateHandler = DeviceActionHandler
