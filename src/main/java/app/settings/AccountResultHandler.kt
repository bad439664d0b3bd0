/*
 * Consumes results for DeleteAccountFragment as single-argument callbacks, with the constructor
 * index choosing how p1 is read. Index 0 casts p1 to DeleteAccountFeedbackResponse and, on
 * success, fills owner.mBinding.listView with the returned feedback options through
 * ReportItemAdapter. Index 1 casts p1 to GenerateOtpResponse and opens OtpFragment2 on success.
 * Index 2 and every higher index ignore p1 and show an error toast: screen-content wording for
 * index 2 and network wording for the rest. The casts throw if p1 has another type, so each
 * instance must be attached to the result source that matches its index.
 */
package app.settings

import android.os.Handler
import android.os.Looper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.coroutines.job.CommonUtils
import app.dialog.ReportItemAdapter
import app.metadata.SpacingItemDecoration
import app.model.DeleteAccountFeedbackResponse
import app.model.GenerateOtpResponse
import app.model.PreviewOption
import app.ui.tasks.ViewActionTask
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.base.TvBaseActivity

class AccountResultHandler(
    val owner: DeleteAccountFragment,
    val index: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // Comparing getSuccess() with true keeps a null or false result out of this
                // branch, and such results are then ignored without any message.
                val d: DeleteAccountFeedbackResponse = p1 as DeleteAccountFeedbackResponse
                if (d.getSuccess() == true) {
                    val deleteAccountFeedbackOptions: ArrayList<PreviewOption>? =
                        d.getData()
                    // A null list and an empty list both take the else branch below.
                    if (deleteAccountFeedbackOptions != null && !deleteAccountFeedbackOptions.isEmpty()) {
                        val deleteAccountFeedbackAdapter =
                            ReportItemAdapter(3, 0)
                        deleteAccountFeedbackAdapter.setItems(deleteAccountFeedbackOptions)
                        // The adapter keeps a reference to the fragment through owner.
                        deleteAccountFeedbackAdapter.owner = owner
                        (owner.mBinding.listView as RecyclerView).setAdapter(
                            deleteAccountFeedbackAdapter
                        )
                        (owner.mBinding.listView as RecyclerView).addItemDecoration(SpacingItemDecoration(10, 2))
                        (owner.mBinding.listView as RecyclerView)
                            .setLayoutManager(LinearLayoutManager(owner.context))
                        (owner.mBinding.secondButton as ConstraintLayout).setVisibility(0)
                        // The ViewActionTask is posted on the main looper 200 ms later, after the
                        // adapter, decoration and layout manager have been set.
                        val handler: Handler = Handler(Looper.getMainLooper())
                        val task: ViewActionTask = ViewActionTask(owner, 29)
                        handler.postDelayed(task, 200)
                    } else {
                        (owner.mBinding.secondButton as ConstraintLayout).setVisibility(8)
                    }
                }
            }
            1 -> {
                // The nullable cast lets a null p1 through, and it is then skipped without any
                // message.
                val deleteAccountOtpResponse: GenerateOtpResponse? =
                    p1 as GenerateOtpResponse?
                if (deleteAccountOtpResponse != null) {
                    if (deleteAccountOtpResponse.getSuccess()) {
                        val activity1: TvBaseActivity =
                            owner.requireActivity() as TvBaseActivity
                        // Index 3 runs the same toast, session-clear and login steps as index 0 in
                        // AccountActions; here it is set as onResendCallback rather than callback.
                        val callback: AccountActions = AccountActions(owner, 3)
                        val fm: OtpFragment2 = OtpFragment2()
                        fm.onResendCallback = callback
                        val fragmentManager: FragmentManager? = activity1.supportFragmentManager
                        if (fragmentManager != null) {
                            fragmentManager.let { fm.show(it, "") }
                        }
                    } else {
                        // getActivity() can be null after the fragment detaches, in which case the
                        // failure toast is skipped instead of throwing.
                        val activity: FragmentActivity? = owner.getActivity()
                        if (activity != null) {
                            CommonUtils.showToast(activity,
                                owner.getString(R.string.something_went_wrong))
                        }
                    }
                }
            }
            2 -> {
                // Uses requireContext, so unlike the index 1 failure path this throws when the
                // fragment is detached.
                CommonUtils.showToast(owner.requireContext(),
                    owner.getString(R.string.something_went_wrong_screen_content))
            }
            else -> {
                CommonUtils.showToast(owner.requireContext(),
                    owner.getString(R.string.something_went_wrong_network_connection))
            }
        }
    }
}
