/*
 * Carries user and sign-up details parsed by Gson, as a Parcelable that @Parcelize implements for
 * passing between Android components.
 */
package app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor; Gson uses it, and a
 * missing signUp key stays false.
 */
@Parcelize
data class VerifyOtpData(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("clientId")
    val clientId: String? = null,
    @SerializedName("cellNumber")
    val cellNumber: String? = null,
    @SerializedName("signUp")
    val signUp: Boolean = false,
    @SerializedName("full_name")
    val fullName: String? = null,
    @SerializedName("email_id")
    val emailId: String? = null
) : Parcelable
