package app.ui.holders;

/**
 * Told when a filter chip is toggled, so the owner can refresh its selection counts.
 */
public interface FilterListener {
    void updateFilterLabels();
}
