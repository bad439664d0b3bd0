/*
 * Handles results delivered to ReportProblemDialogFragment, with id choosing the payload type.
 * With id 0, p1 is a GetIssueList that sets the header and fills the issues recycler. With id 1,
 * p1 is a string result that closes the dialog with a confirmation toast. With any other id, p1 is
 * a OneShot event that shows a generic error toast. Each branch casts p1, so a non-null value of
 * the wrong type throws ClassCastException. When the list is filled, ViewActionTask with 11 is
 * posted 200 ms later on the main looper.
 */
package app.dialog

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.extensions.showToast
import app.metadata.OneShot
import app.model.GetIssueList
import app.model.Issue
import app.ui.tasks.ViewActionTask
import app.extensions.fromHtmlCompat
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.widget.TvCustomTextView
import kotlin.jvm.internal.Lambda

class IssueLoadedHandler(private val fragment: ReportProblemDialogFragment, private val id : Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {

        when (id) {
            0 -> {
                val model = p1 as GetIssueList?
                with(fragment) {
                    if (model != null) {
                        // The header is trimmed and rendered through fromHtmlCompat, so HTML
                        // markup in it is shown as formatted text.
                        if (!model.header.isNullOrEmpty()) {
                            (binding.headerText as TvCustomTextView).text = model.header.toString().trim().fromHtmlCompat()
                        }
                    }
                }
                // A null model, like a null header, leaves the dialog as it is.
                if (!model?.inputs.isNullOrEmpty()) {
                    // Null or empty inputs skip this whole block, so issuesContainer keeps
                    // whatever visibility it had. The adapter runs in mode 0 over the inputs,
                    // which must be an ArrayList of Issue or the cast throws.
                    val inputs = model?.inputs
                    if (!inputs.isNullOrEmpty()) {
                        val adapter =
                            ReportItemAdapter(0)
                        adapter.setItems(inputs as ArrayList<Issue>)
                        adapter.dialog = fragment
                        (fragment.binding.issuesRecycler as RecyclerView).adapter = adapter
                        (fragment.binding.issuesRecycler as RecyclerView).layoutManager =
                            LinearLayoutManager(fragment.context)
                        fragment.binding.issuesContainer.visibility = View.VISIBLE
                        Handler(Looper.getMainLooper()).postDelayed(
                            ViewActionTask(
                                fragment,
                                11
                            ), 200
                        )
                    } else {
                        fragment.binding.issuesContainer.visibility = View.GONE
                    }
                }
            }

            1 -> {
                val txt = p1 as String?
                with(fragment) {
                    // The string payload is not read. Receiving any value closes the dialog, and
                    // the confirmation toast is shown only if the fragment still has a context.
                    isCancelable = true
                    dismiss()
                    context?.showToast(getString(R.string.report_issue_msg))
                }
            }

            else -> {
                val event = p1 as OneShot<*>
                // The error toast appears only when take() returns a non-null value. The dialog
                // stays open so the user can try again.
                event.take()?.let {
                    fragment.context?.showToast(fragment.getString(R.string.something_went_wrong))
                }
            }
        }
    }
}
