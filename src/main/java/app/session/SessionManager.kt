package app.session

/** The session, as DetailClickListener names it. */
typealias SessionManager = SessionManager2
