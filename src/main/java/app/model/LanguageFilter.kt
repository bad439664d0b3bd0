/*
 * Pairs a language name with a mutable selection flag that starts unselected.
 */
package app.model

data class LanguageFilter(var name: String,
	var isSelected: Boolean = false)
