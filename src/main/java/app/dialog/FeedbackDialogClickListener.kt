/*
 * Turns clicks in TellUsWhatDialog into rating requests, with id choosing which button it serves.
 * For id 0 it builds a RequestSubmitRating from the dialog's selectedReason, sends it through the
 * dialog's viewModel and logs the submit to analyticsHelper. For any other id it sends a request
 * with fixed values, then closes the dialog. Reason "9" needs typed feedback, which is stored in
 * the dialog's source field before the request is built.
 */
package app.dialog

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import app.extensions.showToast
import app.model2.RequestSubmitRating
import com.selbeto.fenvivan.view.home.TvNewHomeActivity

class FeedbackDialogClickListener(private val dialog: TellUsWhatDialog, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(id) {
            0 -> {
                // Reason "9" is the only one that takes free text. If the trimmed input is empty,
                // a toast is shown and nothing is sent, so the user can type and press again.
                if (dialog.selectedReason == "9") {
                    dialog.source =
                        (dialog.binding.feedbackEditText as AppCompatEditText).text.toString()
                            .trim()
                    // The typed text is joined to feedbackText only for the tracked event, so
                    // repeated presses do not accumulate text in feedbackText.
                    val trackedFeedback = dialog.feedbackText + dialog.source
                    if (dialog.source == "") {
                        dialog.requireContext().showToast("Please Type your feedback")
                    } else {
                        // selectedReason must hold a decimal number here, because toInt() throws
                        // NumberFormatException otherwise. The same rule holds for the other
                        // reasons further down.
                        val request = RequestSubmitRating(
                            3,
                            dialog.selectedReason.toInt(),
                            1,
                            dialog.source,
                            "dd"
                        )
                        dialog.viewModel?.sendAction(request)
                        dialog.analyticsHelper.trackReasonPageSubmit(trackedFeedback)
                    }
                } else {
                    val request =
                        RequestSubmitRating(
                            3,
                            dialog.selectedReason.toInt(),
                            1,
                            "",
                            "dd"
                        )
                    dialog.viewModel?.sendAction(request)
                    dialog.analyticsHelper.trackReasonPageSubmit(dialog.feedbackText)
                }
            }

            else -> {
                // Any id other than 0 ignores selectedReason and the typed text. It sends fixed
                // values, and only when the host activity is a TvNewHomeActivity does it report
                // the end of the rating flow. Then it makes the dialog cancelable and dismisses
                // it.
                val request =
                    RequestSubmitRating(
                        3,
                        1,
                        3,
                        "",
                        "dd"
                    )
                dialog.viewModel?.sendAction(request)
                if (dialog.activity is TvNewHomeActivity){
                    (dialog.activity as TvNewHomeActivity ).onRatingFlowFinished()}
                dialog.isCancelable = true
                dialog.dismiss()
            }
        }
    }
}
