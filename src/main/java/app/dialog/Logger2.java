package app.dialog;

/** What a fragment component injects into JuspayQrPackInfoDialog (through BaseAnalyticsDialogFragment); SubComponent is one. */
public interface Logger2 {
}
