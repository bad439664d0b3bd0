package app.model

import android.os.Parcelable
import json.JsonKey
import kotlinx.parcelize.Parcelize

/**
 * runTime is held as a string, unlike the integer releaseYear.
 */
@Parcelize
data class MovieLikes(
    @JsonKey("_id")
    var Id : String? =null,
    @JsonKey("name")
    var name : String? =null,
    @JsonKey("release_year")
    var releaseYear : Int? =null,
    @JsonKey("run_time")
    var runTime : String? =null
):Parcelable
