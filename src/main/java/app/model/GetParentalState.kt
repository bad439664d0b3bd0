package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import rf.b_2

/**
 * The client_id key fills user_id, and both enabled flags default to false.
 */
@Parcelize
data class GetParentalState(
    @field:b_2("client_id")
    var user_id: String? = null,

    @field:b_2("device_id")
    var device_id: String? = null,

    @field:b_2("pin_enabled")
    var pin_enabled: Boolean = false,

    @field:b_2("parental_control_enabled")
    var parental_control_enabled: Boolean = false
) : Parcelable
