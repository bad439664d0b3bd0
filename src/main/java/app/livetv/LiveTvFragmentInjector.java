package app.livetv;

/** What a fragment component injects into LiveTvFragment; SubComponent is one. */
public interface LiveTvFragmentInjector {
}
