/*
 * Handles the two buttons of RateUsAlreadyDoneDialog, with id choosing the action. With id 0, it
 * opens this app's store listing. With any other id, it records that the user already rated. Both
 * paths call k0_2.B with "Store_Rating_Flag" and true, log the click label to analyticsHelper,
 * make the dialog cancelable and dismiss it.
 */
package app.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.utils.isAndroidTv
import com.google.android.gms.internal.play_billing.k0_2
import com.selbeto.fenvivan.view.home.TvNewHomeActivity

class RatingDialogClickListener(private val dialog: RateUsAlreadyDoneDialog, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(id) {
            0 -> {
                try {
                    val intent =
                        Intent(Intent.ACTION_VIEW,
                            if (isAndroidTv())
                                Uri.parse(
                                    "market://details?id=${dialog.context?.packageName}")
                            else
                                Uri.parse(
                                    "amzn://apps/android?p=${dialog.context?.packageName}"
                                )
                        )
                    // NO_HISTORY keeps the store screen off the back stack. MULTIPLE_TASK together
                    // with NEW_DOCUMENT opens it as a separate task.
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY or
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                    )
                    dialog.startActivity(intent)
                } catch (anfe: ActivityNotFoundException) {
                    // No store app available, fall back to the web listing
                    dialog.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=${dialog.context?.packageName}")
                        )
                    )
                }

                // These flags are set whether the store app or the web fallback was opened. Only
                // this path passes "leaving_dialog".
                k0_2.B("Store_Rating_Flag", true)
                k0_2.B("leaving_dialog", true)
                dialog.analyticsHelper.trackRateUsClick("Rate on store")
                dialog.isCancelable = true
                dialog.dismiss()
            }

            else -> {
                k0_2.B("Store_Rating_Flag", true)
                // Unlike id 0, this path tells a hosting TvNewHomeActivity that the rating flow
                // has finished.
                if (dialog.activity is TvNewHomeActivity){
                (dialog.activity as TvNewHomeActivity ).onRatingFlowFinished()}
                dialog.analyticsHelper.trackRateUsClick("Already done")
                dialog.isCancelable = true
                dialog.dismiss()
            }
        }
    }
}
