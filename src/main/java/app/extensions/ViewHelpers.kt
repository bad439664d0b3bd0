@file:JvmName("ViewHelpers")

package app.extensions

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.widget.Toast
import androidx.core.text.HtmlCompat
import app.coroutines.job.hideShimmer as hideShimmerExtension
import app.coroutines.job.showShimmer as showShimmerExtension
import com.facebook.shimmer.ShimmerFrameLayout

/** Shows text briefly at the bottom of the screen. */
fun Context.showToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

@JvmName("showToastIn")
fun showToast(context: Context, text: String) = context.showToast(text)

/** The text's HTML as styled text (legacy mode, the same on every API level); null gives "". */
fun fromHtmlCompat(text: String?): Spanned =
    if (text == null) SpannableString("") else HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

@JvmName("toHtmlCompat")
fun String?.fromHtmlCompat(): Spanned = fromHtmlCompat(this)

/** dp in pixels at the screen's density. */
fun dpToPx(dp: Float, context: Context): Float = context.resources.displayMetrics.densityDpi / 160f * dp

@JvmName("toPx")
fun Float.dpToPx(context: Context): Float = dpToPx(this, context)

fun showShimmer(shimmer: ShimmerFrameLayout) = shimmer.showShimmerExtension()

fun hideShimmer(shimmer: ShimmerFrameLayout) = shimmer.hideShimmerExtension()
