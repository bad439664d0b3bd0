/*
 * Receives ProfileClickHandler's taps: a profile card (its data may be null) or the edit control.
 */
package app.profile.ui;

import app.model.MultipleProfilesData;

public interface ProfileActionListener {
    void onEditClick();

    void onProfileClick(MultipleProfilesData multipleProfilesData);
}
