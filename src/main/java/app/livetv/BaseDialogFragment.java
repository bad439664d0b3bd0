package app.livetv;

/** What a fragment component injects into LiveTvGridFragment; SubComponent is one. */
public interface BaseDialogFragment {
}
