package app.model

import rf.b_2

/**
 * Every field is required. None has a default or accepts null.
 */
data class ContextRef(
    @b_2("device_id")        val device_id: String,
    @b_2("device_type")        val device_type: String,
    @b_2("platform")        val platform: String,
    @b_2("unique_id")        val unique_id: String,
    @b_2("user_id")        val user_id: String

)
