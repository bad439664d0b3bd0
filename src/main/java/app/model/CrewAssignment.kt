package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import rf.b_2

@Parcelize
data class CrewAssignment(
    @b_2("crew")
    var crew: Crew? = null,
    @b_2("role_name")
    var roleName: String? = null
) : Parcelable {
    /**
     * Printed output is labelled "Crews", not CrewAssignment; search logs by that label.
     */
    override fun toString(): String {
        return "Crews(crew=$crew, roleName=$roleName)"
    }
}
