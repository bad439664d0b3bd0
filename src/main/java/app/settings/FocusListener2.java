package app.settings;

/** What a fragment component injects into OtpFragment2; SubComponent is one. */
public interface FocusListener2 {
}
