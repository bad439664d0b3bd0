package app.help;

/** What a fragment component injects into SupportFaqFragment; SubComponent is one. */
public interface SupportFaqFragmentInjector {
}
