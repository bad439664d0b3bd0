package app.account;

/** What a fragment component injects into AccountFragment; SubComponent is one. */
public interface ComponentHolder {
}
