/*
 * Holds a tournament's name and id from JSON as nullable, parcelable fields.
 */
package app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tournament(
    @SerializedName("name")
    var name : String ?=null,
    @SerializedName("_id")
    var Id : String ?=null
):Parcelable
