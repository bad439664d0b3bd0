/*
 * Parcelable, Gson-mapped parental-control state for a device.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * The user_id property reads the JSON key client_id; both boolean flags default to false.
 */
@Parcelize
data class GetParentalState(
    @field:SerializedName("client_id")
    var user_id: String? = null,

    @field:SerializedName("device_id")
    var device_id: String? = null,

    @field:SerializedName("pin_enabled")
    var pin_enabled: Boolean = false,

    @field:SerializedName("parental_control_enabled")
    var parental_control_enabled: Boolean = false
) : Parcelable
