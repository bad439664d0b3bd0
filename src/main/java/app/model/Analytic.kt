package app.model

import rf.b_2

/**
 * No property is nullable or defaulted, so every field must be supplied when constructing.
 */
data class Analytic(
    @b_2("__v")
    val __v: Int,
    @b_2("_id")
    val _id: String,
    @b_2("context")
    val context: Context,
    @b_2("context_ref")
    val context_ref: ContextRef,
    @b_2("created_at")
    val created_at: String,
    @b_2("details")
    val details: Details,
    @b_2("details_ref")
    val details_ref: DetailsRef,
    @b_2("device_id")
    val device_id: String,
    @b_2("event")
    val event: String,
    @b_2("is_deleted")
    val is_deleted: String,
    @b_2("unique_id")
    val unique_id: String,
    @b_2("user_id")
    val user_id: String
)
