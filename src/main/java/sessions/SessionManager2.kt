package sessions

/** The session, as ContentHelper names it. */
typealias SessionManager2 = app.session.SessionManager2
