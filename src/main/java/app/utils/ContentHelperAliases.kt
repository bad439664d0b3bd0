package app.utils

import android.content.Context
import android.text.Spanned
import app.account.ContentHelper

/** ContentHelper's helpers under the top-level names that some screens import. */
fun dpToPx(dp: Float, context: Context): Float = ContentHelper.dpToPx(dp, context)

fun String.fromHtmlCompat(): Spanned = ContentHelper.fromHtmlCompat(this)

fun isAndroidTv(): Boolean = ContentHelper.isAndroidTv()

fun logoutUser(context: Context) = ContentHelper.logoutUser(context)
