/*
 * Pairs a sports category name with a mutable selection flag, unselected by default.
 */
package app.model

data class SportsCategoryFilter(var name: String, var isSelected:Boolean=false)
