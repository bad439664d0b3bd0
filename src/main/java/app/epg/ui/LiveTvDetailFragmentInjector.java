package app.epg.ui;

/** What a fragment component injects into LiveTvDetailFragment; SubComponent is one. */
public interface LiveTvDetailFragmentInjector {
}
