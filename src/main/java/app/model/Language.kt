package app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The EPG filter lists hand their languages and genres to MultiTypeAdapter as FilterItem. */
typealias FilterItem = Language

/**
 * isSelected lives in the class body, so equals and hashCode ignore it.
 */
@Parcelize
data class Language(
    @SerializedName(value = "_id", alternate = arrayOf("id"))
    val _id:String?,
    @SerializedName("name")
    var name:String?=null,
    @SerializedName("icon_text")
    var iconText:String?=null,
    @SerializedName("logo_tv")
    var logoTv:String?=null
):Parcelable{
    // Not part of the parcel; UI selection state only
    var isSelected=false
}
