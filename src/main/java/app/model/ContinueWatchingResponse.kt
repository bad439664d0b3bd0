package app.model

import com.google.gson.annotations.SerializedName

/** The profile's continue-watching titles, last watched first, as the home row loads them. */
data class ContinueWatchingResponse(
    @SerializedName("info") val info: ArrayList<RankItem>? = null
)
