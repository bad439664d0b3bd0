package app.callbacks;

import app.model.Episode;

/**
 * Told when an episode of an episode list is clicked; isFree says whether it plays without a
 * subscription. The screens take the click under the names they give it (onPlayEpisode,
 * onEpisodePlayRequested), so each name hands on to the next one.
 */
public interface EpisodeClickListener {

    default void onEpisodeClick(Episode episode, boolean isFree) {
        onPlayEpisode(episode, isFree);
    }

    default void onPlayEpisode(Episode episode, boolean isFree) {
        onEpisodePlayRequested(episode, isFree);
    }

    default void onEpisodePlayRequested(Episode episode, boolean isFree) {
    }
}
