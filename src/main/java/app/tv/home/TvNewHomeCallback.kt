/*
 * Applies results to TvHomeFragment's home screen, with the integer cb given at construction
 * choosing which branch of invoke runs. Widget data fills the spotlight preview pager, its tags
 * and 8 dp pager dots, then schedules auto-scroll, or expands the preview when there is nothing to
 * show. WhatsNewData with features opens an animation dialog, and an error string hides the banner
 * shimmer and expands the preview. Lists and OneShot events end row shimmer, the latter possibly
 * with an error dialog. A Boolean toggles the spinner, and any other code handles a notification
 * that may open the post-expiry dialog.
 */
package app.tv.home

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.view.home.TvNewHomeActivity
import app.dialog.NewFeaturesAnimationDialog
import app.dialog.PostExpiryDialogFragment
import app.metadata.OneShot
import app.model.NotificationResponse
import app.model.Rank
import app.model.WhatsNewData
import app.model.WidgetDataResponse
import app.extensions.dpToPx
import kotlin.jvm.internal.Lambda

/**
 * cb fixes the expected type of p1 for the object's lifetime; a value of another type makes that
 * branch's cast throw.
 */
class TvNewHomeCallback(
    private val v: TvHomeFragment,
    private val cb: Int
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {

        when (cb) {
            0 -> {
                val result = p1 as WidgetDataResponse
                v.hideShimmerBanner()
                // A null rank and an empty rank both end in expandPreview instead of building the
                // pager.
                result.rank?.let { spotlight ->
                    v.previewItems = spotlight
                    if (v.previewItems.isNotEmpty()) {
                        v.binding.sectionLayout.visibility = View.VISIBLE
                        // Take focus only when the host activity has not locked it
                        if ((v.hostCallback as? TvNewHomeActivity)?.isFocusLocked == false) {
                            v.binding.sectionLayout.requestFocus()
                        }
                        v.previewTagsAdapter.setSpotlightTags(v.previewTags)
                        v.previewPagerAdapter.updateData(v.previewItems)
                        // Clearing dotViews and listContainer together keeps one dot per preview
                        // item, index-aligned with previewItems, even if data arrives more than
                        // once.
                        v.dotViews.clear()
                        v.binding.listContainer.removeAllViews()
                        for (it in v.previewItems.indices) {
                            val dot = ImageView(v.hostCallback)
                            // dpToPx converts for this context, so dots are 8 dp square and raised
                            // by 16 dp of elevation, while the 3-pixel side margins below stay
                            // unconverted.
                            dot.elevation = dpToPx(16f, v.requireContext())
                            val params = LinearLayout.LayoutParams(dpToPx(8f, v.requireContext()).toInt(), dpToPx(8f, v.requireContext()).toInt())
                            params.setMargins(3, 0, 3, 0)
                            dot.layoutParams = params
                            dot.setImageResource(R.drawable.shape_pager_dot_unselected)
                            v.dotViews.add(dot)
                            v.binding.listContainer.addView(dot)
                            v.binding.listContainer.bringToFront()
                        }
                        // currentPosition must be a valid index into the new previewItems; the
                        // element is cast to Rank before binding.
                        v.bindPreview(v.previewItems[v.currentPosition] as Rank)
                        (v.dotViews[v.currentPosition] as ImageView).setImageResource(R.drawable.shape_pager_dot_selected)
                        // Scheduled only after the first preview and the selected dot are set, and
                        // only for a non-empty list.
                        v.scheduleAutoScroll(v.autoScrollDelay)
                    } else {
                        v.expandPreview()
                    }
                } ?: run { v.expandPreview() }
            }

            1 -> {
                // A null response or a null or empty feature list shows nothing; the dialog gets
                // an empty Bundle and an empty tag and is shown on the child fragment manager.
                val whatsNewData = p1 as WhatsNewData?
                val newFeaturesList = whatsNewData?.newFeaturesList
                if (newFeaturesList != null && newFeaturesList.isNotEmpty()) {
                    val bundle = Bundle()
                    val bottomSheetFragment = NewFeaturesAnimationDialog()
                    bottomSheetFragment.arguments = bundle
                    bottomSheetFragment.show(v.childFragmentManager, "")
                }
            }
            // On an error string the banner falls back to the expanded preview, as in the
            // empty-data path of code 0.
            2 -> {
                val result1 = p1 as String
                v.hideShimmerBanner()
                v.expandPreview()
            }

            3 -> {
                // Row shimmer is hidden through TvHomeFragment's companion function, with the
                // fragment passed as argument.
                val result2 = p1 as List<Any?>
                TvHomeFragment.hideShimmerRows(v)
            }

            4 -> {
                // Codes 4 and 5 pass 0 and 1 to showErrorDialog; a OneShot holding null only hides
                // the row shimmer.
                if ((p1 as OneShot<*>) != null) {
                    TvHomeFragment.hideShimmerRows(v)
                    if (p1.value != null) {
                        v.showErrorDialog(0)
                    }
                }
            }

            5 -> {
                if ((p1 as OneShot<*>) != null) {
                    TvHomeFragment.hideShimmerRows(v)
                    if (p1.value != null) {
                        v.showErrorDialog(1)
                    }
                }
            }

            6 -> {
                // Only true shows the spinner; false hides it with GONE.
                if (p1 as Boolean == true) {
                    v.binding.spinnerView.visibility = View.VISIBLE
                } else {
                    v.binding.spinnerView.visibility = View.GONE
                }
            }

            else -> {
                // Other codes expect a nullable NotificationResponse; with a qr_code, the
                // post_expiry_status key, the discount and the QR part are passed to k0_2 before
                // the dialog opens.
                val notificationResponse = p1 as NotificationResponse?
                if (notificationResponse?.qr_code != null) {
                    k0_2.B("post_expiry_status", true);
                    // Takes the last two characters before the first '%': body "Save 40% today"
                    // gives prefix "Save 40", length 7, so substring(5, 7) is "40". The prefix
                    // needs at least two characters, and a null body skips the call.
                    notificationResponse.body?.split("%")?.get(0)?.substring(notificationResponse.body!!.split("%")[0].length - 2,notificationResponse.body!!.split("%")[0].length) ?. let { value -> k0_2.A("post_expiry_discount", value) }
                    val qrCode: String? = notificationResponse.qr_code
                    if (!qrCode.isNullOrEmpty()) {
                        val tempQRCode: List<String>? = notificationResponse.qr_code?.split(",")
                        // Index 1 is the text between the first and second commas, so qr_code
                        // needs a comma: "x,y,z" gives "y".
                        val qr: String? = tempQRCode?.get(1)
                        qr?.let { it ->
                            k0_2.A("qr_code", it)
                        }
                    }
                    val dialog = PostExpiryDialogFragment()
                    // The cast requires the hosting activity to be a TvNewHomeActivity; the shown
                    // dialog is stored in dialogPostExpiry.
                    dialog.show((v.requireActivity() as TvNewHomeActivity).supportFragmentManager, "post expiry")
                    v.dialogPostExpiry = dialog
                } else {
                    // Without a qr_code the dialog opens only when k0_2.p returns true for the
                    // same key that k0_2.B receives above.
                    if (k0_2.p("post_expiry_status", false)) {
                        val dialog = PostExpiryDialogFragment()
                        dialog.show((v.requireActivity() as TvNewHomeActivity).supportFragmentManager, "post expiry")
                        v.dialogPostExpiry = dialog
                    }
                }
            }
        }
        return Unit
    }
}
