/*
 * Shows the screen for editing one existing profile and routes its actions to listener, observer
 * and dialog objects that are each handed this fragment. onCreateView inflates the layout, looks
 * up every required child and wraps them in an AddProfileBinding stored in both mBinding and
 * binding. onViewCreated then copies the profile from the arguments into plain fields, lets
 * non-empty values returned by k0_2.o replace the name, avatar URL and avatar id, and sets
 * visibility from the profile type, the PIN and lock flags and the primary flag. After that it
 * attaches click, focus and key listeners, observes seven view-model LiveData streams and sends
 * the edit_profile_click analytics event twice, through Firebase-style logging and through an
 * analytics repository.
 */
package app.profile2

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.bumptech.glide.c_2
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.base.TvBaseActivity
import com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel
import com.selbeto.fenvivan.widget.AppCustomButton
import com.selbeto.fenvivan.widget.TvCustomTextView
import app.binding.AddProfileBinding
import app.model.MultipleProfilesData
import app.analytics2.AnalyticsTracker
import app.metadata.AnalyticsEntryPoint
import app.metadata.ImageLoader
import app.di2.AppPackageHelper
import app.account.ContentHelper
import app.util.EventParams
import app.picker.ParcelCompat as ParcelableArgs
import dagger.hilt.EntryPoints
import javax.inject.Inject

class EditProfileFragment : InjectableFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: AddProfileBinding

    /** The same binding, under the name the focus and key listeners read it by. */
    @JvmField var binding: AddProfileBinding? = null
    /**
     * The view model is scoped to this fragment and created on first access.
     */
    val viewModel: MultipleProfilesViewModel by viewModels()

    /**
     * Read once in onViewCreated for the first analytics event.
     */
    @Inject
    lateinit var analyticsHelper: AnalyticsTracker
    /**
     * Filled from the profile argument in onViewCreated; some of these fields are then replaced by
     * stored values further down.
     */
    var profileId: String? = null
    var avatarId: String? = null
    var avatarUrl: String? = null
    var profileName: String? = null
    /**
     * Becomes true only when profileType is 1 and is never set back to false here.
     */
    var isKidsProfile = false
    var isPinCreated = false
    var isProfileLocked = false
    var profile: MultipleProfilesData? = null
    var isPrimary = false

    /**
     * Starts at 0, not null, and may become null when no profile is read. Only the value 1 selects
     * the kids layout, so 0 and null both take the adult branches.
     */
    var profileType: Int? = NO_TYPE
    var profileTypeKey: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = layoutInflater.inflate(R.layout.fragment_edit_profile, container, false)

        // Looks up a required child view and fails with its resource name when it is missing
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireChild(id: Int): T =
            c_2.q(view, id) as T? ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )

        // requireChild casts without a runtime check, so a child of the wrong class fails with
        // ClassCastException at this assignment, not inside the helper.
        val btnDelete = requireChild<AppCustomButton>(R.id.btn_delete)
        val btnDone = requireChild<AppCustomButton>(R.id.btn_done)
        val ivAvatar = requireChild<AppCompatImageView>(R.id.iv_avatar)
        val layoutEditAvatar = requireChild<LinearLayout>(R.id.layout_edit_avatar)
        val layoutEditName = requireChild<LinearLayout>(R.id.layout_edit_name)
        val layoutFamilyMode = requireChild<LinearLayout>(R.id.layout_family_mode)
        val layoutFamilyModeText = requireChild<LinearLayout>(R.id.layout_family_mode_text)
        val layoutLockBg = requireChild<TvCustomTextView>(R.id.layout_lock_bg)
        val layoutProfileLock = requireChild<LinearLayout>(R.id.layout_profile_lock)
        val tvChangeName = requireChild<TvCustomTextView>(R.id.tv_change_name)
        val tvEditIcon = requireChild<TvCustomTextView>(R.id.tv_edit_icon)
        val tvFamilyMode = requireChild<TvCustomTextView>(R.id.tv_family_mode)
        val tvFamilyModeBg = requireChild<TvCustomTextView>(R.id.tv_family_mode_bg)
        val tvFamilyModeDesc = requireChild<TvCustomTextView>(R.id.tv_family_mode_desc)
        val tvFamilyModeOff = requireChild<TvCustomTextView>(R.id.tv_family_mode_off)
        val tvFamilyModeOn = requireChild<TvCustomTextView>(R.id.tv_family_mode_on)
        val tvHeading = requireChild<TvCustomTextView>(R.id.tv_heading)
        val tvMaturityRating = requireChild<TvCustomTextView>(R.id.tv_maturity_rating)
        val tvName = requireChild<TvCustomTextView>(R.id.tv_name)
        val tvOff = requireChild<TvCustomTextView>(R.id.tv_off)
        val tvOn = requireChild<TvCustomTextView>(R.id.tv_on)
        val tvPinMsg = requireChild<TvCustomTextView>(R.id.tv_pin_msg)
        val tvProfileLock = requireChild<TvCustomTextView>(R.id.tv_profile_lock)
        val tvSubHeading = requireChild<TvCustomTextView>(R.id.tv_sub_heading)

        mBinding = AddProfileBinding(
            view as ConstraintLayout,
            btnDelete, btnDone, ivAvatar, layoutEditAvatar, layoutEditName,
            layoutFamilyMode, layoutFamilyModeText, layoutLockBg, layoutProfileLock, tvChangeName,
            tvEditIcon, tvFamilyMode, tvFamilyModeBg, tvFamilyModeDesc, tvFamilyModeOff,
            tvFamilyModeOn, tvHeading, tvMaturityRating, tvName, tvOff,
            tvOn, tvPinMsg, tvProfileLock, tvSubHeading
        )
        // The nullable alias has to be set before onViewCreated creates the listeners that read
        // it.
        binding = mBinding
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Get the profile data passed as an argument
        if (profile == null) {
            arguments?.let {
                // On versions above TIRAMISU the helper reads the profile; otherwise the
                // deprecated getParcelable reads it under "profile_data". Either way a value of
                // another type becomes null.
                profile = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    ParcelableArgs.getProfileDataExtra(it) as? MultipleProfilesData
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable("profile_data") as? MultipleProfilesData
                }

                // With no profile in the arguments, every field below becomes null or false, and
                // profileType loses its default of 0.
                profileName = profile?.name
                profileId = profile?.userProfileId
                avatarId = profile?.profileAvatar?.avatarId
                avatarUrl = profile?.profileAvatar?.avatarUrl
                isPinCreated = profile?.isProfilePinCreated == true
                isProfileLocked = profile?.isProfileLocked == true
                profileType = profile?.profileType
                isPrimary = profile?.isPrimary == true
                profileTypeKey =  profile?.profileTypeKey
            }
        }

        mBinding.layoutEditName.requestFocus()
        // Example: profileType 2 with key "adult_family" shows the family-mode row with "on"
        // visible; profileType 2 with any other key calls getProfileUser, whose result arrives
        // through the mpUserProfile observer.
        if (profileType == null || profileType != 1) {
            if(profileTypeKey!=null && profileTypeKey== "adult_family"){
                mBinding.layoutFamilyMode.visibility = View.VISIBLE
                mBinding.tvFamilyModeOn.visibility = View.VISIBLE
                mBinding.tvFamilyModeOff.visibility = View.GONE
                k0_2.B("family_mode", true)
            }else{
                k0_2.B("family_mode", false)
                viewModel.getProfileUser()
            }
        } else {
            isKidsProfile = true
            mBinding.tvMaturityRating.visibility = View.VISIBLE
            // Any kids key other than "kids_7", and a null key, gives the "13" rating.
            if(profileTypeKey!=null && profileTypeKey=="kids_7"){
                mBinding.tvMaturityRating.text = getString(R.string.maturity_rating, "7")
            }else{
                mBinding.tvMaturityRating.text = getString(R.string.maturity_rating, "13")
            }
        }


        k0_2.B("is_forgot_pin", false)
        if (profileId != null) {
            k0_2.A("profile_id", profileId!!)
        }

        // A non-empty stored name wins over the name from the arguments. An empty result keeps the
        // argument value.
        if (k0_2.o("profile_name", "").isNotEmpty()) {
            profileName = k0_2.o("profile_name", "")

        }
        mBinding.tvName.text = profileName

        if (k0_2.o("profile_avatar_url", "").isNotEmpty()) {
            avatarUrl = k0_2.o("profile_avatar_url", "")
        }
        // The avatar is loaded after any stored URL has replaced the argument URL, so the stored
        // image is the one shown.
        ImageLoader.loadLandscapeCard(
            avatarUrl,
            mBinding.ivAvatar,
        )

        if (k0_2.o("profile_avatar_id", "").isNotEmpty()) {
            avatarId = k0_2.o("profile_avatar_id", "")
        }

        // The lock and name rows are changed only for non-kids profiles. For a kids profile they
        // keep the visibility the layout gives them.
        if (profileType == null || profileType != 1) {
            mBinding.layoutProfileLock.visibility = View.VISIBLE
            mBinding.layoutEditName.visibility = View.VISIBLE

            // With a PIN, exactly one of tvOn and tvOff is shown, chosen by isProfileLocked.
            // Without a PIN, both are hidden and the label asks the user to create a lock.
            if (isPinCreated) {
                mBinding.layoutLockBg.visibility = View.VISIBLE
                mBinding.tvProfileLock.text = getString(R.string.change_profile_lock)

                if (isProfileLocked) {
                    mBinding.tvOn.visibility = View.VISIBLE
                    mBinding.tvOff.visibility = View.GONE
                } else {
                    mBinding.tvOn.visibility = View.GONE
                    mBinding.tvOff.visibility = View.VISIBLE
                }

            } else {
                mBinding.layoutLockBg.visibility = View.GONE
                mBinding.tvOn.visibility = View.GONE
                mBinding.tvOff.visibility = View.GONE
                mBinding.tvProfileLock.text = getString(R.string.profile_lock)
            }
        }

        if (isPrimary) {
            // INVISIBLE rather than GONE keeps the delete button's space, so the rest of the
            // layout stays in place for the primary profile.
            mBinding.btnDelete.visibility = View.INVISIBLE
        } else {
            mBinding.btnDelete.visibility = View.VISIBLE
        }

        // Each listener gets this fragment and an index that is distinct within its own listener
        // kind. Changing a number here changes which branch of that listener handles the view.
        mBinding.btnDone.setOnClickListener(ProfileActionClickListener(this,0))
        mBinding.layoutEditName.setOnClickListener(ProfileActionClickListener(this,1))
        mBinding.layoutEditAvatar.setOnClickListener(ProfileActionClickListener(this,2))
        mBinding.layoutProfileLock.setOnClickListener(ProfileActionClickListener(this,3))
        mBinding.layoutLockBg.setOnClickListener(ProfileActionClickListener(this,4))
        mBinding.btnDelete.setOnClickListener(ProfileActionClickListener(this,5))
        mBinding.layoutFamilyMode.setOnClickListener(ProfileActionClickListener(this,6))


        mBinding.layoutFamilyMode.onFocusChangeListener = ProfileFocusListener(this,0)
        mBinding.layoutEditName.onFocusChangeListener = ProfileFocusListener(this,1)
        mBinding.layoutEditAvatar.onFocusChangeListener = ProfileFocusListener(this,2)
        mBinding.layoutProfileLock.onFocusChangeListener = ProfileFocusListener(this,3)
        mBinding.layoutLockBg.onFocusChangeListener = ProfileFocusListener(this,4)

        mBinding.layoutEditAvatar.setOnKeyListener(ProfileKeyListener(this,0))
        mBinding.layoutProfileLock.setOnKeyListener(ProfileKeyListener(this,1))
        mBinding.layoutLockBg.setOnKeyListener(ProfileKeyListener(this,2))
        mBinding.btnDelete.setOnKeyListener(ProfileKeyListener(this,3))
        mBinding.btnDone.setOnKeyListener(ProfileKeyListener(this,4))
        mBinding.layoutFamilyMode.setOnKeyListener(ProfileKeyListener(this,5))

        // LiveData
        viewModel.mpUserProfile.observe(viewLifecycleOwner,ContentFocusListener(this,0))
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again when it is recreated.
        viewModel.mpPinVerification.observe(viewLifecycleOwner,ContentFocusListener(this,1))
        viewModel.mpUpdateProfile.observe(viewLifecycleOwner,ContentFocusListener(this,2))
        viewModel.mpUpdateProfileLock.observe(viewLifecycleOwner,ContentFocusListener(this,3))
        viewModel.mpDeleteProfile.observe(viewLifecycleOwner,ContentFocusListener(this,4))
        viewModel.mpDeletePinVerification.observe(viewLifecycleOwner,ContentFocusListener(this,5))
        viewModel.mpUpdateFamilyMode.observe(viewLifecycleOwner,ContentFocusListener(this,6))

        val tracker = analyticsHelper
        // Any exception while building or sending this first event is printed and does not stop
        // the screen from loading.
        try {
            val bundle = Bundle()
            bundle.putString("eventCategory", "edit_profile_click")
            val params = EventParams(26)
            params.add("edit_profile_click", "eventCategory")
            // Example: a kids profile without a PIN gives action "kids_profile_/true" and label
            // "profile_pin_enabled/false". A null profileId is sent as the text "null".
            bundle.putString("eventAction", "kids_profile_/$isKidsProfile")
            params.add("kids_profile_/$isKidsProfile", "eventAction")
            bundle.putString("eventLabel", "profile_pin_enabled/$isPinCreated")
            params.add("profile_pin_enabled/$isPinCreated", "eventLabel")
            bundle.putString("eventValue", profileId.toString())
            params.add(profileId.toString(), "eventValue")
            params.add(AnalyticsTracker.getDevicePlatform(), "Device_Platform")
            tracker.analytics.logEvent("edit_profile_click", bundle)
            AnalyticsTracker.sendEvent("edit_profile_click", params)
            bundle.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This second event is sent outside the try, so a failure here propagates out of
        // onViewCreated. A null profileId reaches getClientIdForProfile as an empty string.
        val context = AppPackageHelper.getInstance().provideContext()
        val repository = EntryPoints.get(context, AnalyticsEntryPoint::class.java).analyticsRepository()
        repository.trackEvent(
            "edit_profile_click",
            "Who's Watching Page",
            loggedIn = false,
            profilePinEnabled = isPinCreated,
            formatted_id = ContentHelper.getClientIdForProfile(profileId.orEmpty()),
        )
    }

    /**
     * This opens the OTP dialog with the current pin-created flag; once it is verified the
     * profile's PIN is set.
     */
    fun showPinDialog() {
        // The dialog's arguments tell it whether a PIN already exists and that this is not the
        // delete flow.
        k0_2.B("is_forgot_pin", false)
        val bundle = Bundle()
        bundle.putBoolean("is_profile_pin_created", isPinCreated)
        bundle.putBoolean("is_delete_profile", false)

        // requireActivity throws when the fragment is detached, and the cast throws
        // ClassCastException when the host is not a TvBaseActivity.
        val activity = requireActivity() as TvBaseActivity
        val dialog = OtpVerificationFragment()
        dialog.arguments = bundle
        // Verified: the PIN is set (ConfirmPinFragment), then the lock labels follow.
        dialog.onVerified = ProfileLockAction(this, 4)
        activity.supportFragmentManager?.let { dialog.show(it, "") }
    }

    companion object {
        /**
         * Also the starting value of profileType.
         */
        const val NO_TYPE = 0

        /** NO_TYPE under the name the profile tiles' focus and key handlers read on entry. */
        const val DEFAULT_PROFILE_TYPE = NO_TYPE
    }

    /** A forgotten PIN was set again: the user is told so. */
    fun showToastMessage() {
        // requireActivity throws IllegalStateException if this is called after the fragment has
        // been detached.
        app.coroutines.job.CommonUtils.showToast(requireActivity(), getString(R.string.pin_set_successfully))
    }
}
