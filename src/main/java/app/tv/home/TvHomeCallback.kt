/*
 * Applies results to TvHomeFragment2's screen, and the integer ds given at construction picks
 * which branch of invoke handles the value. Widget data fills the spotlight carousel, its pager
 * and its indicator dots, then starts auto-scroll. An error string or a row list only ends
 * shimmer, and OneShot events end row shimmer and may open an error dialog. A Boolean toggles the
 * loader, and any other code treats the value as a notification that may open the post-expiry
 * dialog. invoke returns Unit in every branch.
 */
package app.tv.home

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.view.home.TvNewHomeActivity
import app.dialog.PostExpiryDialogFragment
import app.metadata.OneShot
import app.model.NotificationResponse
import app.model.WidgetDataResponse
import kotlin.jvm.internal.Lambda

/**
 * Because ds fixes the branch, the caller must pass a value of the type that branch casts to; any
 * other type makes the cast throw ClassCastException.
 */
class TvHomeCallback(private val arg: TvHomeFragment2, private val ds: Int) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {

        when (ds) {
            0 -> {
                val result = p1 as WidgetDataResponse
                arg.hideBannerShimmer()
                result.rank?.let { spotlight ->
                    arg.binding.llOtp.visibility = View.VISIBLE
                    // The safe cast gives null when the host is not a TvNewHomeActivity, and null
                    // == false is false, so focus is requested only for that activity with its
                    // lock off.
                    if ((arg.hostCallback as? TvNewHomeActivity)?.isFocusLocked == false) {
                        arg.binding.llOtp.requestFocus()
                    }
                    arg.carouselItems = spotlight
                    if (arg.carouselItems.isNotEmpty()) {
                        arg.mPreviewTagsAdapter.setSpotlightTags(arg.previewItems)
                        arg.mRecyclerViewPagerAdapter.updateData(arg.carouselItems)
                        // Old dots are removed from both indicatorViews and the container first,
                        // so a repeated response does not add a second set; both stay
                        // index-aligned with carouselItems.
                        arg.indicatorViews.clear()
                        arg.binding.btnResendOtp.removeAllViews()
                        for (it in arg.carouselItems.indices) {
                            val dot = ImageView(arg.hostCallback)
                            val params =
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            // These margins are raw pixels, not dp: 3 on each side and 15 above
                            // each dot.
                            params.setMargins(
                                3, 15, 3, 0
                            )
                            dot.layoutParams = params
                            dot.setImageResource(R.drawable.circle_indicator_unselected)
                            arg.indicatorViews.add(dot)
                            arg.binding.btnResendOtp.addView(dot)
                            arg.binding.btnResendOtp.bringToFront()
                        }
                        // currentIndex must be a valid index into the new carouselItems, for this
                        // lookup and for the dot lookup below.
                        arg.bindPreview(arg.carouselItems[arg.currentIndex])
                        arg.indicatorViews[arg.currentIndex].setImageResource(
                            R.drawable.circle_indicator_selected
                        )
                        // Reached only when rank is non-null and non-empty; otherwise the banner
                        // shimmer is hidden and nothing else changes.
                        arg.startAutoScroll(arg.autoScrollDelay)
                    }
                }
            }

            // An error message only ends the banner shimmer; the text is not shown here.
            1 -> {
                val result1 = p1 as String
                arg.hideBannerShimmer()
            }

            // A list result only ends the row shimmer; its contents are not used in this class.
            2 -> {
                val result2 = p1 as List<Any?>
                arg.hideRowsShimmer()
            }

            // Codes 3 and 4 differ only in the argument passed to showErrorDialog; a OneShot whose
            // value is null just ends the row shimmer.
            3 -> {
                if ((p1 as OneShot) != null) {
                    arg.hideRowsShimmer()
                    if (p1.value != null) {
                        arg.showErrorDialog(0)
                    }
                }
            }

            4 -> {
                if ((p1 as OneShot) != null) {
                    arg.hideRowsShimmer()
                    if (p1.value != null) {
                        arg.showErrorDialog(1)
                    }
                }

            }

            5 -> {
                // Only true shows the loader; false hides it with GONE, so it takes no layout
                // space.
                if (p1 as Boolean == true) {
                    arg.binding.loader.visibility = View.VISIBLE
                } else {
                    arg.binding.loader.visibility = View.GONE
                }

            }

            else -> {
                // Any other ds expects a nullable NotificationResponse; a null response or one
                // without qr_code falls to the else branch.
                val notificationResponse = p1 as NotificationResponse?
                if (notificationResponse?.qr_code != null) {
                    k0_2.B("post_expiry_status", true);
                    // Keeps the two characters just before the first '%' in body: for "Get 25%
                    // off" the prefix is "Get 25", length 6, so substring(4, 6) gives "25". The
                    // prefix needs at least two characters, and a null body skips the call.
                    notificationResponse.body?.split("%")?.get(0)
                        ?.substring(
                            notificationResponse.body!!.split("%")[0].length - 2,
                            notificationResponse.body!!.split("%")[0].length
                        )?.let {
                            k0_2.A(
                                "post_expiry_discount",
                                it
                            )
                        }
                    val qrCode: String? = notificationResponse.qr_code
                    if (!qrCode.isNullOrEmpty()) {
                        // Index 1 is the text between the first and second commas, or up to the
                        // end when there is one comma, so qr_code must contain a comma: "a,b"
                        // gives "b".
                        val tempQRCode: List<String>? = notificationResponse.qr_code?.split(",")
                        val qr: String? = tempQRCode?.get(1)
                        qr?.let { it ->
                            k0_2.A("qr_code", it)
                        }
                    }
                    // requireActivity() must return a TvNewHomeActivity or the cast throws; the
                    // shown dialog is kept in dialogPostExpiry.
                    val dialog = PostExpiryDialogFragment()
                    dialog.show(
                        (arg.requireActivity() as TvNewHomeActivity).supportFragmentManager,
                        "post expiry"
                    )
                    arg.dialogPostExpiry = dialog
                } else {
                    // Without a qr_code the dialog still opens when k0_2.p returns true for the
                    // same key that k0_2.B receives above.
                    if (k0_2.p("post_expiry_status", false)) {
                        val dialog = PostExpiryDialogFragment()
                        dialog.show(
                            (arg.requireActivity() as TvNewHomeActivity).supportFragmentManager,
                            "post expiry"
                        )
                        arg.dialogPostExpiry = dialog
                    }
                }
            }
        }
        return Unit
    }
}
