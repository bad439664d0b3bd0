/*
 * Holds a title's viewing progress and continue-watching flag as read from JSON.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-arg constructor exists and keys missing from the JSON
 * keep 0, 0L or "No".
 */
data class DetailRef(
    @SerializedName("title_completed")
    var titleCompleted: String? = null,
    @SerializedName("title_consumption")
    var titleConsumption: Float? = 0f,
    @SerializedName("title_image_url")
    var titleImageUrl: String? = null,
    @SerializedName("title_completed_duration")
    var titleCompletedDuration: Long? = 0L,
    @SerializedName("title_total_duration")
    var titleTotalDuration: Long? = 0L,
    @SerializedName("continue_watching")
    var continue_watching: String = "No"
)
