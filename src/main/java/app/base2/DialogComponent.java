package app.base2;

/** What a fragment component injects into InjectedDialogFragment's dialogs; SubComponent is one. */
public interface DialogComponent {
}
