package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import rf.b_2

/**
 * rank has no b_2 annotation, unlike id and name, but is still parcelled.
 */
@Parcelize
data class SportsWidgetListResponse(
    @b_2("id")
    val id: String? = null,
    @b_2("name")
    val name: String? = null,
    var rank: ArrayList<Rank>? = null
) : Parcelable
