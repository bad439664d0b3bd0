package app.model

import rf.b_2

/**
 * isOpen is the only mutable field and starts false; answer and question may be null.
 */
data class HelpItem(
    @b_2("Answer") val answer: String? = null,
    @b_2("Question") val question: String? = null,
    @b_2("is_open") var isOpen: Boolean = false
)
