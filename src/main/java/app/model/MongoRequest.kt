package app.model

import rf.b_2

/**
 * Only event is required; context, details and detailsRef default to null.
 */
data class MongoRequest (
        @b_2("context")
        var context: ContextMongo? = null,
        @b_2("details")
        var details: DetailsMongo? = null,
        @b_2("details_ref")
        var detailsRef: DetailRef? = null,
        @b_2("event")
        var event: String)
