package app.model

import rf.b_2

/**
 * Both values are nullable but have no defaults, so callers must pass each one, even if null.
 */
data class CustomPayload(
    @b_2("packageid")
    val packageid: String?,
    @b_2("drmtoken")
    val drmtoken: String?
)
