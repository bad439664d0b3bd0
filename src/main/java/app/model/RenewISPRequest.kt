package app.model

import rf.b_2

data class RenewIspRequest(
    @b_2("subscriberName")
    val subscriberName: String? = null,

    @b_2("mobile")
    val mobile: String? = null,

    @b_2("email")
    val email: String? = null,

    @b_2("plancode")
    val planCode: String? = null,

    @b_2("ispUniqueId")
    val ispUniqueId: String? = null,

    @b_2("platform")
    val platform: String? = null
)
