package app.player;

/** What an activity component injects into VideoPlayerActivity; ViewModelComponent is one. */
public interface PlayerComponent {
}
