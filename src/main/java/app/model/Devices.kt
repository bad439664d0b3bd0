/*
 * Describes one device session of a user as it arrives in JSON, mapping snake_case keys such as
 * device_unique_id and login_time onto mutable, nullable properties through Gson's SerializedName.
 * Unlike its neighbours it is not Parcelable. When built in Kotlin without arguments, every
 * property is null except isWatching, which starts as false.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Devices(
    @SerializedName("device_unique_id") var deviceUniqueId: String? = null,
    @SerializedName("device_name") var deviceName: String? = null,
    @SerializedName("platform") var platform: String? = null,
    @SerializedName("is_active") var isActive: Boolean? = null,
    @SerializedName("parental_control_enabled") var parentalControlEnabled: Boolean? = null,
    @SerializedName("_id") var Id: String? = null,
    @SerializedName("user_id") var userId: String? = null,
    @SerializedName("__v") var _v: Int? = null,
    @SerializedName("created_at") var createdAt: String? = null,
    @SerializedName("login_time") var loginTime: String? = null,
    @SerializedName("logout_time") var logoutTime: String? = null,
    @SerializedName("token") var token: String? = null,
    @SerializedName("is_watching") var isWatching: Boolean? = false,
    @SerializedName("provider") var provider: String? = null

)
