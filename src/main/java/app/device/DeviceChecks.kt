package app.device

import android.content.Context
import app.account.ContentHelper

// The device checks under the names that the card presenters import.

/** Whether this is a Fire TV device. */
fun Context.isFireTv(): Boolean = ContentHelper.isFireTv(this)

/** Whether the app runs as the Jio TV build. */
val isJioTv: Boolean
    get() = ContentHelper.isJioTv()
