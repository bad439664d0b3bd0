package app.model

import android.os.Parcelable
import json.JsonKey
import kotlinx.parcelize.Parcelize

/** The EPG filter lists hand their languages and genres to MultiTypeAdapter as FilterItem. */
typealias FilterItem = Language

/**
 * isSelected lives in the class body, so equals and hashCode ignore it.
 */
@Parcelize
data class Language(
    @JsonKey(value = "_id", alternate = arrayOf("id"))
    val _id:String?,
    @JsonKey("name")
    var name:String?=null,
    @JsonKey("icon_text")
    var iconText:String?=null,
    @JsonKey("logo_tv")
    var logoTv:String?=null
):Parcelable{
    // Not part of the parcel; UI selection state only
    var isSelected=false
}
