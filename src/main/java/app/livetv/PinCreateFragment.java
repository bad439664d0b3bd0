package app.livetv;

/** What a fragment component injects into LiveTvHomeFragment; SubComponent is one. */
public interface PinCreateFragment {
}
