package app.callbacks;

/** Moves the focus to the first episode of the list. */
public interface FocusFirstListener {
    void focusFirstEpisode();
}
