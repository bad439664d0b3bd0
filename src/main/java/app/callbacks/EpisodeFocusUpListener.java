package app.callbacks;

/** The screen that takes the focus when it leaves an episode list upwards. */
public interface EpisodeFocusUpListener {
}
