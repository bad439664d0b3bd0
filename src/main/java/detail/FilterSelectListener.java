package detail;

import app.model.OptionItem;

/**
 * Callback a FilterAdapter keeps for reporting the OptionItem chosen in the filter row.
 */
public interface FilterSelectListener {
    void onItemSelected(OptionItem item);

    /** onItemSelected under the name the filter row's deferred selection calls. */
    default void onSelected(OptionItem item) {
        onItemSelected(item);
    }
}
