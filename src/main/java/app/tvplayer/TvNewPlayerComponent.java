package app.tvplayer;

/** What an activity component injects into TvNewPlayerActivity; ViewModelComponent is one. */
public interface TvNewPlayerComponent {
}
