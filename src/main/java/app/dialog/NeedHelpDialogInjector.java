package app.dialog;

/** What a fragment component injects into NeedHelpDialog; SubComponent is one. */
public interface NeedHelpDialogInjector {
}
