/*
 * One help question-and-answer entry from JSON, plus an isOpen flag that can be toggled after
 * parsing.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class HelpItem(
    @SerializedName("Answer") val answer: String? = null,
    @SerializedName("Question") val question: String? = null,
    @SerializedName("is_open") var isOpen: Boolean = false
)
