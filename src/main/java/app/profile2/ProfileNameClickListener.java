package app.profile2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity;

import app.coroutines.job.CommonUtils;

/**
 * The two buttons of the profile-name screen (EditProfileNameFragment): kind 0 is cancel, which
 * goes back; kind 1 is save. Save trims the typed name and refuses an empty one. While a profile
 * is being added the name goes back to the add-profile screen; otherwise the profile is renamed
 * with update-profile, whose answer ProfileResultHandler(0) shows.
 */
public final class ProfileNameClickListener implements View.OnClickListener {
    public final EditProfileNameFragment fragment;
    public final int kind;

    public ProfileNameClickListener(EditProfileNameFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        if (kind == 0) {
            activity.getSupportFragmentManager().popBackStack();
            return;
        }
        if (fragment.binding == null) {
            return;
        }
        String name = String.valueOf(((AppCompatEditText) fragment.binding.f).getText()).trim();
        if (name.isEmpty()) {
            CommonUtils.showToast(activity, fragment.getString(R.string.enter_name));
            return;
        }
        if (fragment.isAddProfile && activity instanceof MultipleProfilesActivity) {
            ((MultipleProfilesActivity) activity).onProfileRenamed(name, fragment.avatarId, fragment.avatarUrl);
            return;
        }
        fragment.getViewModel().updateProfile(name, fragment.avatarId, k0_2.p("family_mode", false));
    }
}
