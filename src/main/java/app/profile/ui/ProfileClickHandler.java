/*
 * ProfileAdapter sets this click listener on each row. Index 0, on the card container, passes the
 * row's profile, which may be null, to listener.onProfileClick. Any other index, on the
 * edit-profile layout, calls onEditClick. The listener is fetched from the adapter on every click,
 * so replacing it also affects rows that are already bound, and a null listener turns the click
 * into a no-op.
 */
package app.profile.ui;

import android.view.View;

import app.model.MultipleProfilesData;

public final class ProfileClickHandler implements View.OnClickListener {
    public final int index;
    public final ProfileAdapter owner;
    public final MultipleProfilesData profile;

    public ProfileClickHandler(ProfileAdapter profileAdapter, MultipleProfilesData multipleProfilesData, int index) {
        this.index = index;
        this.owner = profileAdapter;
        this.profile = multipleProfilesData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProfileActionListener profileActionListener;
        switch (this.index) {
            case 0:
                profileActionListener = this.owner.listener;
                if (profileActionListener != null) {
                    profileActionListener.onProfileClick(this.profile);
                    return;
                }
                return;
            default:
                profileActionListener = this.owner.listener;
                if (profileActionListener != null) {
                    profileActionListener.onEditClick();
                    return;
                }
                return;
        }
    }
}
