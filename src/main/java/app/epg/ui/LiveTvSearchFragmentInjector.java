package app.epg.ui;

/** What a fragment component injects into LiveTvSearchFragment; SubComponent is one. */
public interface LiveTvSearchFragmentInjector {
}
