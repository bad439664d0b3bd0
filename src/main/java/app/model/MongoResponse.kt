/*
 * Holds an analytic object and a message, each filled by Gson from the key named in its
 * annotation.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class MongoResponse (
    @field:SerializedName("analytic")
    val analytic:Analytic,
    @field:SerializedName("message")
    val message:String
){
    override fun toString(): String {
        return "MongoResponse(analytic=$analytic, message=$message)"
    }
}
