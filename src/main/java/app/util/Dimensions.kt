package app.util

import android.content.Context
import app.account.ContentHelper

/** This many dp in pixels for the screen's density (ContentHelper.dpToPx). */
fun Float.dpToPx(context: Context): Float = ContentHelper.dpToPx(this, context)
