package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import rf.b_2

@Parcelize
data class GenrePreference(
    @b_2("_id")
    var Id: String? = null,
    @b_2("name")
    var name: String? = null,
    @b_2("fenvivan_id")
    var fenvivanId: String? = null
) : Parcelable {
    /**
     * Output is labelled "GenrePref", not GenrePreference, and lists all three fields.
     */
    override fun toString(): String {
        return "GenrePref(Id=$Id, name=$name, fenvivanId=$fenvivanId)"
    }
}
