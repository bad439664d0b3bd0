package session

/** The session, as TvSubscriptionHandler names it. */
typealias SessionManager = app.session.SessionManager2
