package detail;

import app.model.OptionItem;

/**
 * Callback a FilterAdapter keeps for reporting the OptionItem chosen in the filter row.
 */
public interface FilterSelectListener {
    void onItemSelected(OptionItem item);
}
