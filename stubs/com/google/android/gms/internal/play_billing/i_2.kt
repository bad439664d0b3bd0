// Stands in for Play Billing's internal immutable list class, of which the app's inlined
// billing queries read only the empty list (W).
package com.google.android.gms.internal.play_billing

object i_2 {
    @JvmField
    val W: List<Nothing> = emptyList()
}
