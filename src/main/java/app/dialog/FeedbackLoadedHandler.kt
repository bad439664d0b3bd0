/*
 * Handles results delivered to TellUsWhatDialog, with id saying what p1 carries. With id 0, p1 is
 * a review list that fills the feedback recycler. With id 1, p1 is a submitted-rating response
 * that brings up the success view. With any other id, p1 is a OneShot event that closes the
 * dialog. Each branch casts p1 to its own type, so the id must match the data it is paired with. A
 * non-null value of another type throws ClassCastException. Later steps run as FocusRunnable tasks
 * posted to the main looper after a delay.
 */
package app.dialog

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.metadata.OneShot
import app.model.Feedback
import app.model.ResponseRatingSubmitted
import app.model.ResponseReviewList
import kotlin.jvm.internal.Lambda

class FeedbackLoadedHandler(private val fragment: TellUsWhatDialog, private val id : Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(id) {
            0 -> {
                // A null model or empty data changes nothing here. Only data[0].feedback_list
                // fills the list, and it must really be an ArrayList or the cast throws. The
                // adapter runs in mode 1 and keeps a link back to the dialog.
                val model = p1 as ResponseReviewList?
                if (!model?.data.isNullOrEmpty()) {
                    model?.data?.let {
                        if (!it.isNullOrEmpty()) {
                            val adapter = ReportItemAdapter(1)
                            adapter.setItems(it[0].feedback_list as ArrayList<Feedback>)
                            adapter.dialog = fragment
                            (fragment.binding.feedbackRecycler as RecyclerView).adapter = adapter
                            (fragment.binding.feedbackRecycler as RecyclerView).layoutManager = LinearLayoutManager(
                                fragment.context
                            )
                            fragment.binding.progressView.visibility = View.VISIBLE
                            // FocusRunnable with 1 runs on the main thread 200 ms after the list
                            // is attached.
                            Handler(Looper.getMainLooper()).postDelayed(
                                FocusRunnable(
                                    fragment,
                                    1
                                ), 200
                            )
                        } else {
                            fragment.binding.progressView.visibility = View.GONE
                        }
                    }
                }
            }

            1 -> {
                val model = p1 as ResponseRatingSubmitted?
                fragment.binding.progressView.visibility = View.INVISIBLE
                fragment.binding.successView.visibility = View.VISIBLE
                // The success view stays on screen for 3000 ms before FocusRunnable with 3 runs.
                Handler(Looper.getMainLooper()).postDelayed(
                    FocusRunnable(
                        fragment,
                        3
                    ), 3000
                )
            }

            else -> {
                val event = p1 as OneShot<*>
                // The dialog is dismissed only when take() returns a non-null value.
                event.take()?.let {
                    fragment.isCancelable = true
                    fragment.dismiss()
                }
            }
        }
    }
}
