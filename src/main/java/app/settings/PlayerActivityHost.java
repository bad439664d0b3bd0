package app.settings;

/** What a fragment component injects into NewSettingFragment; SubComponent is one. */
public interface PlayerActivityHost {
}
