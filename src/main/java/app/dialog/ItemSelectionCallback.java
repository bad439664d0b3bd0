/*
 * Receives the Issue picked through ItemClickListener kind 0.
 */
package app.dialog;

import app.model.Issue;

public interface ItemSelectionCallback {
    void onItemSelected(Issue selectedItem);
}
