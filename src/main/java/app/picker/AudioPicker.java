package app.picker;

/** The audio-language dialog as the track list's click handler holds it (cast back to the dialog). */
public interface AudioPicker {
}
