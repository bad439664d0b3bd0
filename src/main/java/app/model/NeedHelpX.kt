/*
 * Holds a help heading and its HelpItem list from JSON; either may be absent.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class NeedHelp2(
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("help") val help: ArrayList<HelpItem>? = null
)
