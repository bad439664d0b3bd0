package app.model

import rf.b_2

/**
 * data may be null even when success is true; check it before use.
 */
data class ConfigResponseModel(
        @b_2("success")val success:Boolean = false,
        @b_2("data")val data:ConfigResponseData? = null
)
