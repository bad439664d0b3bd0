/*
 * Holds one movie's id, name, release year and run time from JSON; all nullable with null
 * defaults, and parcelable for passing between screens.
 */
package app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MovieLikes(
    @SerializedName("_id")
    var Id : String? =null,
    @SerializedName("name")
    var name : String? =null,
    @SerializedName("release_year")
    var releaseYear : Int? =null,
    @SerializedName("run_time")
    var runTime : String? =null
):Parcelable
