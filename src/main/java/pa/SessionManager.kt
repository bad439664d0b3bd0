package pa

/** The session, as PurchaseStateHandler names it. */
typealias SessionManager = app.session.SessionManager2
