/*
 * Both fields have defaults, so a missing key leaves success false and data null.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class VerifyDeleteAccountOTPResponseData(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("data")
    val data: String? = null
) : Parcelable
