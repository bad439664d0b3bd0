package session;

/** The session, under the package some callers import. */
public final class SessionManager2 extends app.session.SessionManager2 {
}
