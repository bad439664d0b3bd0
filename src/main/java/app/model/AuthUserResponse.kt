/*
 * Holds an authentication reply parsed by Gson, each property bound to its @SerializedName key, so
 * names like profileType or Id differ from the JSON keys. Only success is non-null.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * profileAvatar is the only var, and its key profile_avatar_id is parsed into a ProfileAvatar
 * object rather than a string.
 */
data class AuthUserResponse(
        @SerializedName("success")val success:Boolean,
        @SerializedName("message")val message:String?,
        @SerializedName("authtoken")val authtoken:String?,
        @SerializedName("client_id")val client_id:String?,
        @SerializedName("name")val name:String?,
        @SerializedName("cellNumber")val cellNumber:String?,
        @SerializedName("user_profile_id")val user_profile_id:String?,
        @SerializedName("user_id")val user_id:String?,
        @SerializedName("status")val status : String ? = null,
        @SerializedName("profile_type")val profileType : Int ? = null,
        @SerializedName("profile_type_key")val profileTypeKey : String?=null,
        @SerializedName("profile_avatar_id")var profileAvatar : ProfileAvatar?= null,
        @SerializedName("is_profile_locked")val isProfileLocked : Boolean ?= null,
        @SerializedName("is_last_active")val isLastActive : Boolean ?= null,
        @SerializedName("_id")val Id : String ?= null
)
