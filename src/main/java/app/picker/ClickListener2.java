package app.picker;

/** What the playback speed dialog is to its speed list: the SpeedPicker that a picked speed goes back to. */
public interface ClickListener2 extends SpeedPicker {
}
