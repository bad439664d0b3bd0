/*
 * Describes a movie from JSON by id, name, release year and run time, all nullable and mutable,
 * and parcels them in declaration order. Strings go straight into the Parcel, while each nullable
 * int gets a 0/1 presence marker first.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MovieDetails(
        @SerializedName("_id")
        var Id: String? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("release_year")
        var releaseYear: Int? = null,
        @SerializedName("run_time")
        var runTime: Int? = null

) : Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MovieDetails> = MovieDetailsCreator()
    }
    override fun describeContents()=0

    /**
     * The layout is id, name, year block, run-time block, and changing it breaks whatever reads
     * this Parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int){
        out.writeString(Id)
        out.writeString(name)
        // Nullable values are written as a presence flag followed by the value
        val releaseYear = this.releaseYear
        if (releaseYear == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(releaseYear)
        }
        val runTime = this.runTime
        if (runTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(runTime)
        }
    }

    override fun toString() =
            "MovieDetails(Id=$Id, name=$name, releaseYear=$releaseYear, runTime=$runTime)"
}
