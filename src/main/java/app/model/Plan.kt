package app.model

import rf.b_2

/**
 * Wraps one optional plans value, null when absent.
 */
data class Plan (
        @b_2("plans")
        var plans: Plans? = null
)
