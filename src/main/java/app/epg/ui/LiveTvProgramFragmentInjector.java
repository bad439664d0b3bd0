package app.epg.ui;

/** What a fragment component injects into LiveTvProgramFragment; SubComponent is one. */
public interface LiveTvProgramFragmentInjector {
}
