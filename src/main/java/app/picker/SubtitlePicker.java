package app.picker;

/** The subtitle dialog as the track list's click handler holds it (cast back to the dialog). */
public interface SubtitlePicker {
}
