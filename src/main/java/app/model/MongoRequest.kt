/*
 * Gson request body for an event, with optional context, details and a details reference; only
 * event is required.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class MongoRequest (
        @SerializedName("context")
        var context: ContextMongo? = null,
        @SerializedName("details")
        var details: DetailsMongo? = null,
        @SerializedName("details_ref")
        var detailsRef: DetailRef? = null,
        @SerializedName("event")
        var event: String)
