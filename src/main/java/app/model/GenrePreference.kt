/*
 * Holds a genre's id, name and fenvivan_id as Gson reads them from JSON; missing keys leave fields
 * null.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class GenrePreference(
    @SerializedName("_id")
    var Id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("fenvivan_id")
    var fenvivanId: String? = null
) : Parcelable {
    /**
     * The printed label is "GenrePref", not the class name.
     */
    override fun toString(): String {
        return "GenrePref(Id=$Id, name=$name, fenvivanId=$fenvivanId)"
    }
}
