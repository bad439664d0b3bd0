package app.settings;

/** What an activity component injects into DeleteAccountActivity; ViewModelComponent is one. */
public interface DeleteAccountComponent {
}
