/*
 * Carries eight string fields of a details reference, each bound by Gson to the JSON key of the
 * same name; unlike the other models here, it is not Parcelable and declares every field non-null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class DetailsRef(
    @field:SerializedName("content_type") val content_type: String,
    @field:SerializedName("event_location") val event_location: String,
    @field:SerializedName("formatted_id") val formatted_id: String,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("page_name") val page_name: String,
    @field:SerializedName("preferred_languages") val preferred_languages: String,
    @field:SerializedName("position") val position: String,
    @field:SerializedName("preferred_providers") val preferred_providers: String)
