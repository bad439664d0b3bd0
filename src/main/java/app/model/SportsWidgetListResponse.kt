package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * rank has no SerializedName annotation, unlike id and name, but is still parcelled.
 */
@Parcelize
data class SportsWidgetListResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    var rank: ArrayList<Rank>? = null
) : Parcelable
