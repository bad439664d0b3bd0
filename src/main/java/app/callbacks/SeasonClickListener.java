package app.callbacks;

/** Told when a season of a season list is picked; episodeNumber is the episode to show, if any. */
public interface SeasonClickListener {
    void onSeasonSelected(int seasonNumber, Integer episodeNumber);
}
