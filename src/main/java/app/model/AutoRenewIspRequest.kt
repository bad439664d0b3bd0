package app.model

import rf.b_2

/**
 * Every field defaults to null, so a request can be built with only the values at hand.
 */
data class AutoRenewIspRequest(
    @field:b_2("subscriberName")
    val subscriberName:String? = null,

    @field:b_2("mobile")
    val mobile:String?= null,

    @field:b_2("email")
    val email:String? = null,

    @field:b_2("planCode")
    val planCode :String? = null ,

    @field:b_2("ispUniqueId")
    val ispUniqueId:String? = null,

    @field:b_2("platform")
    val platform:String? = null
){
    override fun toString(): String {
        return "AutoRenewISPRequest(subscriberName=$subscriberName, mobile=$mobile, email=$email, planCode=$planCode, ispUniqueId=$ispUniqueId, platform=$platform)"
    }


}
