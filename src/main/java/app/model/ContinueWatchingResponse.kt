package app.model

import rf.b_2

/** The profile's continue-watching titles, last watched first, as the home row loads them. */
data class ContinueWatchingResponse(
    @b_2("info") val info: ArrayList<RankItem>? = null
)
