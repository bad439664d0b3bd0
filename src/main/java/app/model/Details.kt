/*
 * Gson model holding a content item's type, formatted id, name, and preferred language and
 * provider strings.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * All five properties are read-only Strings declared non-null, with no defaults.
 */
data class Details(

    @field:SerializedName("content_type")
    val content_type: String,

    @field:SerializedName("formatted_id")
    val formatted_id: String,

    @field:SerializedName("name")
    val name: String,

    @field:SerializedName("preferred_languages")
    val preferred_languages: String,

    @field:SerializedName("preferred_providers")
    val preferred_providers: String
)
