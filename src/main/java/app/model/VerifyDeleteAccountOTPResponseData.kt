package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import rf.b_2

/**
 * Built with no arguments, success is false and data is null.
 */
@Parcelize
data class VerifyDeleteAccountOTPResponseData(
    @b_2("success")
    val success: Boolean = false,
    @b_2("data")
    val data: String? = null
) : Parcelable
