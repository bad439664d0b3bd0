package app.actions;

/**
 * What a screen that shows a trailer preview is told by the player: the trailer has ended or
 * could not play, and the screen takes its preview back (onRefresh).
 */
public interface ActionListener {
    void onRefresh();
}
