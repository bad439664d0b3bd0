package settings;

/** Told of the subtitle font, size and style picked on the player's subtitle settings panel. */
public interface SubtitleSettingsCallback {
    void onFontSelected(int index);

    void onSizeSelected(int index);

    void onStyleSelected(int index);
}
