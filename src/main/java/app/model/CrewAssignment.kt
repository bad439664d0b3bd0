/*
 * Pairs a crew entry with its role name, filled by Gson from the keys "crew" and "role_name", and
 * parcelable.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class CrewAssignment(
    @SerializedName("crew")
    var crew: Crew? = null,
    @SerializedName("role_name")
    var roleName: String? = null
) : Parcelable {
    /**
     * The printed label is "Crews", not the class name.
     */
    override fun toString(): String {
        return "Crews(crew=$crew, roleName=$roleName)"
    }
}
