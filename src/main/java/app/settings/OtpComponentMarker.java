package app.settings;

/** What a fragment component injects into OtpDialogFragment; SubComponent is one. */
public interface OtpComponentMarker {
}
