/*
 * Handles clicks on ProfileSelectionFragment options, with the branch chosen by optionType. Option
 * 0 goes to adding a mobile number when k0_2.o gives an empty cell_number, and otherwise to a PIN
 * dialog. Option 1 flips a stored flag and its toggle icon together. Any other value opens
 * ManageProfilesFragment.
 */
package app.profile2

import android.view.View
import app.metadata.Navigator
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity

class ProfileOptionClickListener(
        private val parentFragment: ProfileSelectionFragment,
        private val optionType: Int
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            with(parentFragment) {
                when (optionType) {
                    0 -> {
                        val cellNumber = k0_2.o("cell_number", "")
                        if (cellNumber.isEmpty()) {
                            // With no stored number, MultipleProfilesActivity opens the add-number
                            // flow; any other host ignores the click.
                            if (activity is MultipleProfilesActivity) {
                                (activity as MultipleProfilesActivity).addMobileNumber()
                            }
                        } else {
                            showPinDialog(true)
                        }
                    }
                    1 -> {
                        // The icon and the stored flag are switched together, so the icon shows
                        // the new value after each click.
                        if(k0_2.p("is_do_not_show_again_on", false)) {
                            mBinding.ivToggleButton.setImageResource(R.drawable.ic_toggle_off)
                            k0_2.B("is_do_not_show_again_on", false)
                        } else {
                            mBinding.ivToggleButton.setImageResource(R.drawable.ic_toggle_on)
                            k0_2.B("is_do_not_show_again_on", true)
                        }
                    }
                    else -> {
                        // Adds ManageProfilesFragment into profile_container only when the host is
                        // MultipleProfilesActivity.
                        if (activity is MultipleProfilesActivity) {
                            val profileList = ManageProfilesFragment()
                            val fragmentManager = (activity as MultipleProfilesActivity).supportFragmentManager
                            Navigator.addFragment(profileList, fragmentManager, R.id.profile_container, true, true, true)
                        }
                    }
                }
            }
        }
    }
