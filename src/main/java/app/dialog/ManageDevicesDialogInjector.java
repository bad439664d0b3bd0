package app.dialog;

/** What a fragment component injects into ManageDevicesDialog (through BaseDialogFragment); SubComponent is one. */
public interface ManageDevicesDialogInjector {
}
