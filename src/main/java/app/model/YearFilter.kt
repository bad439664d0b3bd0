/*
 * Pairs a name with a mutable selection flag that starts false.
 */
package app.model

data class YearFilter(
    var name: String,
    var isSelected: Boolean = false
)
