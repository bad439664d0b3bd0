/*
 * Holds the details of one recorded event, such as session times, watch duration, search keyword,
 * plan and profile flags, as one mutable data class. Gson reads and writes it using the JSON key
 * in each SerializedName annotation, so keys stay fixed even where property names differ, as with
 * widgetNames and planType.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null except kidsProfile and profilePinEnabled, which
 * are non-null and default to false. A caller can therefore fill in only the keys one event needs
 * and leave the rest unset.
 */
data class DetailsMongo(
    @field:SerializedName("content_type") var content_type: String? = null,
    @field:SerializedName("event_location") var event_location: String? = null,
    @field:SerializedName("formatted_id") var formatted_id: String? = null,
    @field:SerializedName("title_id") var title_id: String? = null,
    @field:SerializedName("name") var name: String? = null,
    @field:SerializedName("page_name") var page_name: String? = null,
    @field:SerializedName("widget_name") var widget_name: String? = null,
    @field:SerializedName("preferred_languages") var preferred_languages: String? = null,
    @field:SerializedName("preferred_providers") var preferred_providers: String? = null,
    @field:SerializedName("session_end_time") var session_end_time: Long? = null,
    @field:SerializedName("session_start_time") var session_start_time: Long? = null,
    @field:SerializedName("session_duration") var session_duration: Long? = null,
    @field:SerializedName("logged_in") var logged_in: Boolean? = null,
    @field:SerializedName("plan_name") var plan_name: String? = null,
    @field:SerializedName("keyword") var keyword: String? = null,
    @field:SerializedName("suggestion") var suggestion: String? = null,
    @field:SerializedName("parental_control") var parental_control: String? = null,
    @field:SerializedName("position") var position: Int? = null,
    @field:SerializedName("watch_duration") var watch_duration: Long? = null,
    @field:SerializedName("episode_id") var episode_id: String? = null,
    @field:SerializedName("widget_names") var widgetNames: List<String>? = null,
    @field:SerializedName("kidsProfile") var kidsProfile: Boolean = false,
    @field:SerializedName("profilePinEnabled") var profilePinEnabled: Boolean = false,
    @field:SerializedName("plan_type") var planType: String? = null,
    @field:SerializedName("coupon") var coupon: String? = null,
    @field:SerializedName("episode") var episode: String? = null,
    @field:SerializedName("season") var season: String? = null,
)
