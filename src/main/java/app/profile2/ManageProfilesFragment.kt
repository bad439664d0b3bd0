/*
 * Shows the profile-management screen by reusing a shared layout: it sets the title and hides the
 * header, action button, subtitle and icon. It reloads profiles on every resume. Three view-model
 * streams (profiles, errors, network errors) go to ProfileLoadHandler instances. A tap on a
 * profile either returns to the activity's profile list or opens EditProfileFragment with that
 * profile's data. The companion shows a bare error dialog for a given instance of this fragment.
 */
package app.profile2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.a2_2
import app.binding.MultiLayoutBinding
import app.dialog.ErrorDialogFragment
import app.dialog.ViewModelCreationExtras
import app.livetv.ViewModelFactoryProvider
import app.dialog.ViewModelStoreOwnerProvider
import app.metadata.Navigator
import app.model.MultipleProfilesData
import app.fenvivan.callbacks.TaskFunction
import app.profile.ui.ProfileActionListener
import app.profile.ui.ProfileAdapter
import com.bumptech.glide.c_2
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity
import com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel
import com.selbeto.fenvivan.widget.AppCustomButton
import com.selbeto.fenvivan.widget.CustomImageView
import com.selbeto.fenvivan.widget.TvCustomTextView

class ManageProfilesFragment : HiltBaseFragment2(), ProfileActionListener {

    /**
     * Assigned in onCreateView, so any use before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: MultiLayoutBinding
    @JvmField
    var adapter: ProfileAdapter? = null

    /**
     * Reads the delegate on every access and casts the result, so a delegate that yields another
     * type fails here with ClassCastException.
     */
    val viewModel: MultipleProfilesViewModel
        get() = viewModelDelegate.value as MultipleProfilesViewModel

    /**
     * Built once when the fragment is constructed; the store owner is wrapped in an unsynchronised
     * lazy, so it is resolved on first use and must only be touched from one thread.
     */
    val viewModelDelegate = run {
        val storeOwner = a2_2(this, 27)
        val lazyOwner = lazy(LazyThreadSafetyMode.NONE, storeOwner)
        // The same lazyOwner feeds the store, the creation extras and the factory provider, so all
        // three resolve against one owner.
        c_2.l(
            this,
            MultipleProfilesViewModel::class,
            ViewModelStoreOwnerProvider(lazyOwner, 20),
            ViewModelCreationExtras(lazyOwner, 20),
            ViewModelFactoryProvider(this, lazyOwner, 20)
        )
    }

    /**
     * The binding is stored before the root is returned, which onViewCreated depends on when it
     * styles the shared layout.
     */
    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        mBinding = MultiLayoutBinding.inflateSetProfile(getLayoutInflater(), container)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // onViewCreated runs before onResume, so the observers are registered before the first
        // load result arrives; calling this on every resume refreshes the list when the user comes
        // back to this screen.
        viewModel.loadProfiles()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        arguments?.apply {
            getString("profile_id")
            getBoolean("is_kid")
            getBoolean("is_profile_pin_created")
        }

        (mBinding.titleText as TvCustomTextView).text = getString(R.string.manage_profiles)
        (mBinding.headerLayout as ConstraintLayout).visibility = View.GONE
        (mBinding.actionButton as AppCustomButton).visibility = View.GONE
        (mBinding.subtitleText as TvCustomTextView).visibility = View.GONE
        (mBinding.iconImage as CustomImageView).visibility = View.GONE

        k0_2.B("is_forgot_pin", false)

        // viewLifecycleOwner stops these observers with the view, so a recreated view does not
        // stack duplicates. ProfileLoadHandler kinds 0, 1 and 2 must stay paired with the profiles,
        // a refusal and no connection.
        viewModel.profilesState.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(7, ProfileLoadHandler(this, 0))
        )
        viewModel.errorState.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(7, ProfileLoadHandler(this, 1))
        )
        viewModel.networkErrorState.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(7, ProfileLoadHandler(this, 2))
        )
    }

    override fun onProfileClick(data: MultipleProfilesData?) {
        // A missing cell_number falls back to "", which counts as empty; if getPref returns null,
        // the !! throws NullPointerException.
        if (k0_2.getPref("cell_number", "")!!.isEmpty()) {
            (activity as? MultipleProfilesActivity)?.showProfileList()
        } else {
            (activity as? MultipleProfilesActivity)?.let { profilesActivity ->
                val fragment = EditProfileFragment()
                val profileBundle = Bundle()
                // The activity keeps the same Bundle instance that becomes the fragment's
                // arguments, so a write through either reference shows up in both.
                profilesActivity.profileBundle = profileBundle
                // data may be null, in which case the key is stored with a null value.
                profileBundle.putParcelable("profile_data", data)
                fragment.arguments = profilesActivity.profileBundle
                Navigator.addFragment(
                    fragment,
                    profilesActivity.supportFragmentManager,
                    R.id.profile_container,
                    true,
                    true
                )
            }
        }
    }

    /**
     * Edit taps need no action on this screen.
     */
    override fun onEditClick() = Unit

    companion object {
        @JvmStatic
        fun showErrorDialog(fragment: ManageProfilesFragment) {
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // call this only while the fragment is attached.
            val activity = fragment.requireActivity()
            val listener = TaskFunction(fragment, 28)
            val dialog = ErrorDialogFragment()
            dialog.callback = listener
            // With no arguments, the dialog gets no DialogType key.
            dialog.arguments = null
            activity.supportFragmentManager?.let {
                dialog.show(it, "SimpleErrorDialog")
            }
        }
    }
}
