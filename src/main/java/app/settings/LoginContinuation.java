package app.settings;

/** What a fragment component injects into DeleteAccountFragment; SubComponent is one. */
public interface LoginContinuation {
}
