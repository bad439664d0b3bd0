package app.model

import rf.b_2

/**
 * Not Parcelable; both fields default to null when omitted.
 */
data class NeedHelp2(
    @b_2("heading") val heading: String? = null,
    @b_2("help") val help: ArrayList<HelpItem>? = null
)
