/*
 * Builds the dialog in three steps. onCreateView inflates the layout and keeps four of its views
 * in Binding. onViewCreated wires keys, the view model's two error streams and the submit button,
 * then starts the issue fetch. submit turns the stored pick and the arguments into a ticket. The
 * fetched list and both error streams all go through IssueLoadedHandler: variant 0 gets the
 * fetched value, variant 1 gets errorLiveData, and variant 2 gets errorEventLiveData and fetch
 * failures wrapped in OneShot.
 */
package app.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.account.ContentHelper
import app.base2.InjectedDialogFragment
import app.metadata.OneShot
import app.model.Issue
import app.model2.SupportTicketRequest
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.view.player.TvPlayerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ErrorResult
import network.SuccessResult

/**
 * Report a problem with a title: lists the issues the backend offers (report-cta/list), lets the
 * user pick one and submits it with the title and the user's details (reportIssue). The title
 * comes in the "contentType" and "fenvivan_id" arguments; back closes the dialog.
 */
class ReportProblemDialogFragment : InjectedDialogFragment(), ItemSelectionCallback {

    /** The views the list and submit handlers read. */
    class Binding(val headerText: View, val issuesRecycler: View, val issuesContainer: View, val submitButton: View)

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException, and the
     * submit handler that reads it is only attached in onViewCreated.
     */
    lateinit var binding: Binding
    private lateinit var viewModel: TvPlayerViewModel
    /**
     * Stays null until the list reports a pick through onItemSelected; submit treats null, like
     * empty text, as no pick.
     */
    private var selectedIssue: Issue? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Keeps back presses and outside touches from cancelling the dialog by themselves, so keys
        // are left to the listener set in onViewCreated.
        isCancelable = false
        val view = inflater.inflate(R.layout.layout_report_a_problem, container, false)
        binding = Binding(
            view.findViewById<View>(R.id.tv_header)!!,
            view.findViewById<View>(R.id.rv_report)!!,
            view.findViewById<View>(R.id.report_layout)!!,
            view.findViewById<View>(R.id.btn_dialog_report_the_issue)!!
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnKeyListener(DialogKeyListener(this, 1))
        // Scoped to the activity, so the dialog shares the activity's TvPlayerViewModel instance
        // and its apiClient instead of making its own.
        viewModel = ViewModelProvider(requireActivity())[TvPlayerViewModel::class.java]
        viewModel.errorLiveData.observe(viewLifecycleOwner) { IssueLoadedHandler(this, 1).invoke(it) }
        viewModel.errorEventLiveData.observe(viewLifecycleOwner) { IssueLoadedHandler(this, 2).invoke(it) }
        binding.submitButton.setOnClickListener { submit() }
        // Runs in the fragment's lifecycle scope, so destroying the fragment cancels the fetch;
        // the network call runs on IO and the handler runs back on the scope's main dispatcher.
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) { viewModel.apiClient.fetchReportCtaList() }
            if (result is SuccessResult<*>) {
                IssueLoadedHandler(this@ReportProblemDialogFragment, 0).invoke(result.value)
            } else {
                // A failure that is not an ErrorResult, or that carries a null message, reaches
                // the handler as an empty message.
                IssueLoadedHandler(this@ReportProblemDialogFragment, 2).invoke(OneShot((result as? ErrorResult<*>)?.message ?: ""))
            }
        }
    }

    override fun onItemSelected(selectedItem: Issue) {
        selectedIssue = selectedItem
    }

    private fun submit() {
        val issue = selectedIssue?.text
        // With no usable pick no request is built; the header shows the prompt text instead.
        if (issue.isNullOrEmpty()) {
            (binding.headerText as TextView).setText(R.string.report_a_problem_desc)
            return
        }
        val context = requireContext()
        // versionName may be null, hence the empty fallback.
        val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        val request = SupportTicketRequest(
            arguments?.getString("contentType") ?: "",
            arguments?.getString("fenvivan_id") ?: "",
            issue,
            k0_2.o("cell_number", ""),
            k0_2.o("email", ""),
            k0_2.o("client_id", ""),
            ContentHelper.getAndroidId() ?: "",
            "androidtv",
            Build.MODEL ?: "",
            "tv",
            appVersion
        )
        // Neither dismisses the dialog nor clears the pick, so each further press sends the same
        // ticket again.
        viewModel.reportIssue(request)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
