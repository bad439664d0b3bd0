package app.model

import rf.b_2

/**
 * Every property has a default, so the class can be built with no arguments and filled through its
 * setters. kidsProfile and profilePinEnabled are non-null and default to false, so an unset value
 * reads as false, while logged_in stays null. The annotation strings, not property names, act as
 * keys; widgetNames and planType differ from theirs.
 */
data class DetailsMongo(
    @field:b_2("content_type") var content_type: String? = null,
    @field:b_2("event_location") var event_location: String? = null,
    @field:b_2("formatted_id") var formatted_id: String? = null,
    @field:b_2("title_id") var title_id: String? = null,
    @field:b_2("name") var name: String? = null,
    @field:b_2("page_name") var page_name: String? = null,
    @field:b_2("widget_name") var widget_name: String? = null,
    @field:b_2("preferred_languages") var preferred_languages: String? = null,
    @field:b_2("preferred_providers") var preferred_providers: String? = null,
    @field:b_2("session_end_time") var session_end_time: Long? = null,
    @field:b_2("session_start_time") var session_start_time: Long? = null,
    @field:b_2("session_duration") var session_duration: Long? = null,
    @field:b_2("logged_in") var logged_in: Boolean? = null,
    @field:b_2("plan_name") var plan_name: String? = null,
    @field:b_2("keyword") var keyword: String? = null,
    @field:b_2("suggestion") var suggestion: String? = null,
    @field:b_2("parental_control") var parental_control: String? = null,
    @field:b_2("position") var position: Int? = null,
    @field:b_2("watch_duration") var watch_duration: Long? = null,
    @field:b_2("episode_id") var episode_id: String? = null,
    @field:b_2("widget_names") var widgetNames: List<String>? = null,
    @field:b_2("kidsProfile") var kidsProfile: Boolean = false,
    @field:b_2("profilePinEnabled") var profilePinEnabled: Boolean = false,
    @field:b_2("plan_type") var planType: String? = null,
    @field:b_2("coupon") var coupon: String? = null,
    @field:b_2("episode") var episode: String? = null,
    @field:b_2("season") var season: String? = null,
)
