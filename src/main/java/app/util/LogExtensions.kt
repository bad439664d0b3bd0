package app.util

import android.util.Log

/** Logs this text at verbose level under tag, as the view models report failed loads. */
fun String.v(tag: String): Int = Log.v(tag, this)
