package app.model

import rf.b_2

/**
 * Numbers default to zero, not null; continue_watching is non-null and defaults to "No".
 */
data class DetailRef(
    @b_2("title_completed")
    var titleCompleted: String? = null,
    @b_2("title_consumption")
    var titleConsumption: Float? = 0f,
    @b_2("title_image_url")
    var titleImageUrl: String? = null,
    @b_2("title_completed_duration")
    var titleCompletedDuration: Long? = 0L,
    @b_2("title_total_duration")
    var titleTotalDuration: Long? = 0L,
    @b_2("continue_watching")
    var continue_watching: String = "No"
)
