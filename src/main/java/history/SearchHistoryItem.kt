package history

/** The search history entity, as SearchResultFragment names it. */
typealias SearchHistoryItem = app.dao.SearchHistoryItem
