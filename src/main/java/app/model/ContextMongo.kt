/*
 * Carries the device, platform, user and app-version identifiers that Gson reads from snake_case
 * JSON keys; every field is nullable and defaults to null, so a payload lacking any key still
 * builds.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ContextMongo(
    @SerializedName("device_id")
  var device_id:String?=null,
    @SerializedName("device_type")
  var device_type:String?=null,
    @SerializedName("platform")
  var  platform:String?=null,
    @SerializedName("unique_id")
    var unique_id:String?=null,
    @SerializedName("user_id")
   var user_id:String?=null,
    @SerializedName("app_version")
    var app_version:String?=null
){
    /**
     * Prints all six fields in declaration order for logging.
     */
    override fun toString(): String {
        return "ContextMongo(device_id=$device_id, device_type=$device_type, platform=$platform, unique_id=$unique_id, user_id=$user_id, app_version=$app_version)"
    }
}
