/*
 * Pairs a rating filter's label with whether it is currently selected.
 */
package app.model

data class RatingFilter
    (
    var name: String,
    var isSelected:Boolean = false
)
