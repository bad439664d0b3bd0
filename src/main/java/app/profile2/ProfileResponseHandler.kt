/*
 * Handles results and errors for ProfileSelectionFragment, with a fixed case index choosing the
 * handler. Indices 0 and 1 take a MultipleProfilesResponse, and all others take a OneShot. Index 0
 * fills the profile grid, hides the add-profile entry once there are more than three profiles, and
 * rewrites the stored current-profile keys. Index 1 saves the selection and navigates on success,
 * or shows a toast otherwise. Index 2 toasts the error text, 3 shows a generic error dialog, and
 * any higher index shows a no-internet dialog whose first callback is ProfileDialogAction index 1.
 */
package app.profile2

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.coroutines.job.CommonUtils
import app.coroutines2.DialogStyle
import app.metadata.Navigator
import app.metadata.OneShot
import app.model.MultipleProfilesResponse
import app.profile.ui.ProfileAdapter
import app.tv.home2.FinishActivityAction
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity
import androidx.core.os.bundleOf

class ProfileResponseHandler(owner: ProfileSelectionFragment, caseIndex: Int) :
    (Any?) -> Unit {
    private val `$caseIndex`: Int = caseIndex
    private val `$owner`: ProfileSelectionFragment = owner

    override fun invoke(p1: Any?) {
        when (this.`$caseIndex`) {
            // The cast throws when the index and payload disagree, for example when index 0
            // receives a OneShot.
            0, 1 -> this.onProfilesResult(p1 as MultipleProfilesResponse)
            else -> this.onErrorResult(p1 as OneShot<*>)
        }
    }

    fun onProfilesResult(result: MultipleProfilesResponse) {
        when (this.`$caseIndex`) {
            0 -> {
                // status must be exactly true, so null fails, and data must be non-empty; anything
                // else falls through to the error dialog below.
                if (result.status == true && !result.data.isNullOrEmpty()) {
                    if (this.`$owner`.activity is MultipleProfilesActivity) {
                        (this.`$owner`.activity as MultipleProfilesActivity).profiles = result.data!!
                    }
                    this.`$owner`.showLoading(false)
                    this.`$owner`.mBinding.profilesContainer.visibility = View.VISIBLE
                    // For example, three profiles keep the add tile visible, while four hide it.
                    if (result.data!!.size > 3) {
                        this.`$owner`.mBinding.addProfileContainer.visibility = View.GONE
                        this.`$owner`.mBinding.addProfileLabel.visibility = View.GONE
                    } else {
                        this.`$owner`.mBinding.addProfileContainer.visibility = View.VISIBLE
                        this.`$owner`.mBinding.addProfileLabel.visibility = View.VISIBLE
                    }
                    // A new adapter replaces any earlier one on every successful result, with the
                    // fragment as its listener.
                    this.`$owner`.navigationHelper = ProfileAdapter().apply {
                        listener = this@ProfileResponseHandler.`$owner`
                    }
                    val context = this.`$owner`.mBinding.profilesRecycler.context
                    // The span count equals the profile count, so all profiles share one row; for
                    // example, 3 profiles give 3 columns. The non-empty check above keeps the span
                    // above zero.
                    this.`$owner`.mBinding.profilesRecycler.layoutManager =
                        GridLayoutManager(context, result.data!!.size)
                    this.`$owner`.mBinding.profilesRecycler.adapter = this.`$owner`.navigationHelper
                    this.`$owner`.navigationHelper?.let { adapter ->
                        adapter.items = result.data
                        adapter.editMode = false
                        adapter.notifyDataSetChanged()
                    }
                    // Empty values go to the name and avatar keys, and profile_id receives the
                    // value k0_2.o gives for "selected_profile_id".
                    k0_2.A("profile_name", "")
                    k0_2.A("profile_avatar_url", "")
                    k0_2.A("profile_avatar_id", "")
                    k0_2.A(
                        "profile_id",
                        k0_2.o("selected_profile_id", "")
                    )
                    // This return skips the hide-loading and error-dialog steps that follow.
                    return
                }
                this.`$owner`.showLoading(false)
                ProfileSelectionFragment.showSimpleErrorDialog(this.`$owner`)
            }
            else -> {
                // Here success needs a non-empty message rather than non-empty data.
                if (result.status == true && !result.message.isNullOrEmpty()) {
                    this.`$owner`.saveSelectedProfilePrefs()
                    // Both dialog keys are cleared after the prefs are saved and before
                    // navigation.
                    k0_2.A("last_opened_adult_dialog_for_movie", null)
                    k0_2.A("last_opened_adult_dialog_for_show", null)
                    this.`$owner`.navigateAfterSelection()
                    return
                }
                this.`$owner`.showLoading(false)
                this.`$owner`.context?.let {
                    CommonUtils.showToast(it, this.`$owner`.getString(R.string.something_went_wrong))
                }
            }
        }
    }

    fun onErrorResult(result: OneShot<*>) {
        // Nothing is shown when take() returns null; otherwise the branches read content, not the
        // value returned by take().
        if (result.take() == null) return
        when (this.`$caseIndex`) {
            2 -> {
                // The cast throws when the content is not a String.
                val msg = result.content as String
                this.`$owner`.showLoading(false)
                this.`$owner`.context?.let { CommonUtils.showToast(it, msg) }
            }
            3 -> {
                this.`$owner`.showLoading(false)
                ProfileSelectionFragment.showSimpleErrorDialog(this.`$owner`)
            }
            else -> {
                this.`$owner`.showLoading(false)
                val activity = this.`$owner`.baseActivity
                // When baseActivity is null, loading is hidden but no dialog appears.
                if (activity != null) {
                    val args = bundleOf("DialogType" to "is_no_internet")
                    args.putString(
                        "back_button_text",
                        this.`$owner`.getString(R.string.close)
                    )
                    val lifecycleAction = FinishActivityAction(
                        activity,
                        3
                    )
                    // The first callback restarts the home screen on a cleared task, and
                    // FinishActivityAction index 3 is passed as the second.
                    Navigator.showDialogWithCallbacks(
                        activity, args, DialogStyle.DEFAULT,
                        ProfileDialogAction(this.`$owner`, 1), lifecycleAction
                    )
                }
            }
        }
    }
}
