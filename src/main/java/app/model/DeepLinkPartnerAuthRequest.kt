package app.model

import rf.b_2

/**
 * Every field is optional and defaults to null when absent.
 */
data class DeepLinkPartnerAuthRequest(
    @b_2("token")
    val token: String? = null,

    @b_2("source")
    val source: String? = null,

    @b_2("back_url")
    val back_url: String? = null
)
