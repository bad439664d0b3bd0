package app.actions;

/**
 * Told when a screen's trailer preview has ended or could not play, so the screen takes the
 * preview back.
 */
public interface ActionListener {
    void onRefresh();
}
