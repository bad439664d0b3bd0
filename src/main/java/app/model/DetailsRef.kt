package app.model

import rf.JsonKey

/**
 * Every field is a non-null String with no default, and unlike the other models this class is not
 * Parcelable.
 */
data class DetailsRef(
    @field:JsonKey("content_type") val content_type: String,
    @field:JsonKey("event_location") val event_location: String,
    @field:JsonKey("formatted_id") val formatted_id: String,
    @field:JsonKey("name") val name: String,
    @field:JsonKey("page_name") val page_name: String,
    @field:JsonKey("preferred_languages") val preferred_languages: String,
    @field:JsonKey("position") val position: String,
    @field:JsonKey("preferred_providers") val preferred_providers: String)
