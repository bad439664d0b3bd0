package app.model

import rf.b_2

/**
 * All five fields are non-null with no defaults, so each must be supplied.
 */
data class Details(

    @field:b_2("content_type")
    val content_type: String,

    @field:b_2("formatted_id")
    val formatted_id: String,

    @field:b_2("name")
    val name: String,

    @field:b_2("preferred_languages")
    val preferred_languages: String,

    @field:b_2("preferred_providers")
    val preferred_providers: String
)
