package app.model

import rf.b_2

/**
 * Every property is mutable and defaults to null, except isWatching, which defaults to false.
 * Since every parameter has a default, Kotlin also generates a no-argument constructor.
 */
data class Devices(
    @b_2("device_unique_id") var deviceUniqueId: String? = null,
    @b_2("device_name") var deviceName: String? = null,
    @b_2("platform") var platform: String? = null,
    @b_2("is_active") var isActive: Boolean? = null,
    @b_2("parental_control_enabled") var parentalControlEnabled: Boolean? = null,
    @b_2("_id") var Id: String? = null,
    @b_2("user_id") var userId: String? = null,
    @b_2("__v") var _v: Int? = null,
    @b_2("created_at") var createdAt: String? = null,
    @b_2("login_time") var loginTime: String? = null,
    @b_2("logout_time") var logoutTime: String? = null,
    @b_2("token") var token: String? = null,
    @b_2("is_watching") var isWatching: Boolean? = false,
    @b_2("provider") var provider: String? = null

)
