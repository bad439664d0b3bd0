package app.dialog;

/** What a fragment component injects into PostExpiryDialogFragment; SubComponent is one. */
public interface PostExpiryDialogInjector {
}
