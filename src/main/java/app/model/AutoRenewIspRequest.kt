/*
 * Holds the fields of an auto-renew request, and Gson maps each nullable property to the JSON key
 * named in its annotation. A missing key leaves that property at its default of null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class AutoRenewIspRequest(
    @field:SerializedName("subscriberName")
    val subscriberName:String? = null,

    @field:SerializedName("mobile")
    val mobile:String?= null,

    @field:SerializedName("email")
    val email:String? = null,

    @field:SerializedName("planCode")
    val planCode :String? = null ,

    @field:SerializedName("ispUniqueId")
    val ispUniqueId:String? = null,

    @field:SerializedName("platform")
    val platform:String? = null
){
    /**
     * Lists every property by name, and null values print as "null".
     */
    override fun toString(): String {
        return "AutoRenewISPRequest(subscriberName=$subscriberName, mobile=$mobile, email=$email, planCode=$planCode, ispUniqueId=$ispUniqueId, platform=$platform)"
    }


}
