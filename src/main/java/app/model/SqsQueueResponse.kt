package app.model

import rf.b_2

/**
 * message defaults to null, so callers may omit it.
 */
data class SqsQueueResponse(
    @b_2("success")
    val success: Boolean,
    @b_2("message")
    val message: String? = null
)
