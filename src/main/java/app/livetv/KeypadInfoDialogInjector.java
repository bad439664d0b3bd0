package app.livetv;

/** What a fragment component injects into KeypadInfoDialog; SubComponent is one. */
public interface KeypadInfoDialogInjector {
}
