/*
 * Holds a paged language ranking plus a user's preference, like and dislike lists, filled by Gson,
 * where annotated fields use the named keys and the rest fall back to their property names.
 * writeToParcel flattens every property in declaration order; nullable numbers and object lists
 * get a presence flag, while strings and string lists rely on the Parcel's own null handling.
 * Whatever reads this back through CREATOR must mirror that exact sequence.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

data class LangListResponse(
    @SerializedName("currentPage")
    var currentPage: Int?=null,
    @SerializedName("totalDocuments")
    var totalDocuments: Int?=null,
    @SerializedName("perPage")
    var perPage: Int?=null,
    @SerializedName("previousPage")
    var previousPage: String?=null,
    @SerializedName("lastPage")
    var lastPage: Int?=null,
    @SerializedName("nextPage")
    var nextPage: Int?=null,
    @SerializedName("rank")
    var rank: ArrayList<LanguageRank> = ArrayList(),
    var langPreferenceId: ArrayList<String>?,
    var providerPrefrence: ArrayList<ProviderPref>?,
    var genrePreference: ArrayList<GenrePreference>?,
    var crewPref: ArrayList<CrewPref>?,
    var castPref: ArrayList<CastPref>?,
    var showLikes: ArrayList<ShowLikes>?,
    var showDislikes: ArrayList<ShowDislikes>?,
    var movieLikes: ArrayList<MovieLikes>?,
    var movieDislikes: ArrayList<MovieDetails>?
): Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<LangListResponse> = CatalogDetailCreator()
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        val currentPage = currentPage
        if (currentPage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(currentPage)
        }
        val totalDocuments = totalDocuments
        if (totalDocuments == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalDocuments)
        }
        val perPage = perPage
        if (perPage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(perPage)
        }
        // previousPage is a String rather than an Int, so writeString stores it directly, null
        // included, with no separate flag.
        out.writeString(previousPage)
        val lastPage = lastPage
        if (lastPage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(lastPage)
        }
        val nextPage = nextPage
        if (nextPage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(nextPage)
        }
        val rank = rank
        // rank is non-null and defaults to an empty list, so there is no flag: just the size, then
        // each item; an empty ranking writes only 0.
        out.writeInt(rank.size)
        for (item in rank) {
            item.writeToParcel(out, flags)
        }
        // writeStringList encodes a null list itself, so langPreferenceId needs no presence flag
        // either.
        out.writeStringList(langPreferenceId)
        val providerPrefrence = providerPrefrence
        if (providerPrefrence == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The object lists from here on share one layout: flag 1, the count, then every item's
            // own fields; two providers write 1, 2, followed by both items.
            out.writeInt(providerPrefrence.size)
            for (item in providerPrefrence) {
                item.writeToParcel(out, flags)
            }
        }
        val genrePreference = genrePreference
        if (genrePreference == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(genrePreference.size)
            for (item in genrePreference) {
                item.writeToParcel(out, flags)
            }
        }
        val crewPref = crewPref
        if (crewPref == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(crewPref.size)
            for (item in crewPref) {
                item.writeToParcel(out, flags)
            }
        }
        val castPref = castPref
        if (castPref == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(castPref.size)
            for (item in castPref) {
                item.writeToParcel(out, flags)
            }
        }
        val showLikes = showLikes
        if (showLikes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(showLikes.size)
            for (item in showLikes) {
                item.writeToParcel(out, flags)
            }
        }
        val showDislikes = showDislikes
        if (showDislikes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(showDislikes.size)
            for (item in showDislikes) {
                item.writeToParcel(out, flags)
            }
        }
        val movieLikes = movieLikes
        if (movieLikes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(movieLikes.size)
            for (item in movieLikes) {
                item.writeToParcel(out, flags)
            }
        }
        // movieDislikes is declared with MovieDetails elements, so each entry here is laid out by
        // MovieDetails.writeToParcel, and a reader must decode them as that type.
        val movieDislikes = movieDislikes
        if (movieDislikes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(movieDislikes.size)
            for (item in movieDislikes) {
                item.writeToParcel(out, flags)
            }
        }
    }

}
