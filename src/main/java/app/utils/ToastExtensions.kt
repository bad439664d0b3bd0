package app.utils

import android.content.Context
import app.util.CollectionUtils

/** Shows text briefly at the bottom of the screen. */
fun Context.showToast(text: String) = CollectionUtils.showToast(this, text)
