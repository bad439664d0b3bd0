package app.settings;

/** What a fragment component injects into ManageDevicesFragment; SubComponent is one. */
public interface QrCountDownTimer {
}
