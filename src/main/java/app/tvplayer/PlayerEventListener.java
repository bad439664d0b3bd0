/*
 * Callbacks for player readiness, skipping the intro, moving to a given next episode, pausing,
 * errors and hidden controls.
 */
package app.tvplayer;

import app.model.Episode;

/**
 * Listener interface for player events.
 */
public interface PlayerEventListener {
    void onPlayerReady();

    void onSkipIntro();

    void onNextEpisode(final Episode episode);

    void onPause2();

    void onPlayerError();

    void onControlsHidden();
}
