/*
 * Opens one of two screens from the account header; the kind given at construction decides which.
 */
package app.account;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity;

/** The account header's buttons: 0 edit profile (the profile list), 1 update the app (its store page). */
public final class ClickHandler implements View.OnClickListener {
    public final AccountFragment fragment;
    public final int kind;

    public ClickHandler(AccountFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 opens the profile list; every other kind falls to the store branch.
        if (kind == 0) {
            fragment.startActivity(new Intent(fragment.requireContext(), MultipleProfilesActivity.class));
        } else {
            String packageName = fragment.requireContext().getPackageName();
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        }
    }
}
