package ui.screensaver;

/** What an activity component injects into ScreenSaverActivity; ViewModelComponent is one. */
public interface ScreensaverComponent {
}
