package app.model

import rf.b_2

/**
 * Only success is non-nullable; all other fields may be null. Those from status onward default to
 * null when built in code, and profileAvatar alone is reassignable.
 */
data class AuthUserResponse(
        @b_2("success")val success:Boolean,
        @b_2("message")val message:String?,
        @b_2("authtoken")val authtoken:String?,
        @b_2("client_id")val client_id:String?,
        @b_2("name")val name:String?,
        @b_2("cellNumber")val cellNumber:String?,
        @b_2("user_profile_id")val user_profile_id:String?,
        @b_2("user_id")val user_id:String?,
        @b_2("status")val status : String ? = null,
        @b_2("profile_type")val profileType : Int ? = null,
        @b_2("profile_type_key")val profileTypeKey : String?=null,
        @b_2("profile_avatar_id")var profileAvatar : ProfileAvatar?= null,
        @b_2("is_profile_locked")val isProfileLocked : Boolean ?= null,
        @b_2("is_last_active")val isLastActive : Boolean ?= null,
        @b_2("_id")val Id : String ?= null
)
