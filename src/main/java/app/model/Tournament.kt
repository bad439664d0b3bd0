package app.model

import android.os.Parcelable
import json.JsonKey
import kotlinx.parcelize.Parcelize

/**
 * Id maps to the JSON key "_id", and both fields default to null.
 */
@Parcelize
data class Tournament(
    @JsonKey("name")
    var name : String ?=null,
    @JsonKey("_id")
    var Id : String ?=null
):Parcelable
