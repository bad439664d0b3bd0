package app.genre

/** The Hilt base of the genre or language grid, under the name the grid extends. */
typealias BaseGridFragment = HiltFragment
