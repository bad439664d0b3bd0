package app.profile.ui;

import app.filter.FilterCountListener;

/**
 * What the avatar list reports the chosen avatar to: the avatar screen, which the list holds as
 * its filter callback and the click dispatcher casts back to.
 */
public interface AvatarSelectionListener extends FilterCountListener {
}
