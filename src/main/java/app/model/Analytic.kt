/*
 * Holds one event record as Gson reads it from JSON, with each property bound to its JSON key by
 * @SerializedName.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null in Kotlin, but Gson fills fields by reflection, so a key missing from
 * the JSON can still leave one null at runtime.
 */
data class Analytic(
    @SerializedName("__v")
    val __v: Int,
    @SerializedName("_id")
    val _id: String,
    @SerializedName("context")
    val context: Context,
    @SerializedName("context_ref")
    val context_ref: ContextRef,
    @SerializedName("created_at")
    val created_at: String,
    @SerializedName("details")
    val details: Details,
    @SerializedName("details_ref")
    val details_ref: DetailsRef,
    @SerializedName("device_id")
    val device_id: String,
    @SerializedName("event")
    val event: String,
    @SerializedName("is_deleted")
    val is_deleted: String,
    @SerializedName("unique_id")
    val unique_id: String,
    @SerializedName("user_id")
    val user_id: String
)
