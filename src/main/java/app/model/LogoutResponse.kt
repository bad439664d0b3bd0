package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import rf.b_2

/**
 * Every field is nullable, so callers must handle any being absent.
 */
@Parcelize
data class LogoutResponse(
        @b_2("message")
        val message: String?,
        @b_2("data")
        val data: String?,
        @b_2("other_device_logged_out")
        val other_device_logged_out: Boolean?) : Parcelable
