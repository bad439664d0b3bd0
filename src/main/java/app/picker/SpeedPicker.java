package app.picker;

/** The playback speed dialog as the speed list's click handler holds it (cast back to the dialog). */
public interface SpeedPicker {
}
