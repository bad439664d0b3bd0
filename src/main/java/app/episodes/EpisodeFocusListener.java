package app.episodes;

import app.callbacks.EpisodeFocusUpListener;

/** The owner of an episode list, which takes the focus leaving it. */
public interface EpisodeFocusListener extends EpisodeFocusUpListener {
}
