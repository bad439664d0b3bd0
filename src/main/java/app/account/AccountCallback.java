/*
 * Turns one value from the account view model into screen effects, picking the branch by the kind
 * fixed at construction; every call returns Unit.
 */
package app.account;

import android.content.Context;

import app.coroutines.job.CommonUtils;
import app.metadata.OneShot;
import app.model.ProfileData;

import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;

/**
 * The account screen's answers: 1 the account's data (kept, then shown), 2 and 3 a failure, 4 no
 * connection; 0 is the menu's logout choice, which the screen does not offer.
 */
public final class AccountCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AccountFragment fragment;
    public final int kind;

    public AccountCallback(AccountFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Read once before the switch; getContext returns null while the fragment is detached, and
        // the toast branches then show nothing.
        Context context = fragment.getContext();
        switch (kind) {
            case 0:
                break;
            case 1: {
                ProfileData profile = (ProfileData) value;
                // A null profile skips the field copies, but the screen still refreshes below.
                if (profile != null) {
                    // Each field is passed to k0_2.A under its own key only when it is non-null.
                    if (profile.getEmail() != null) k0_2.A("email", profile.getEmail());
                    if (profile.getCellNumber() != null) k0_2.A("cell_number", profile.getCellNumber());
                    if (profile.getName() != null) k0_2.A("name", profile.getName());
                }
                // updateProfileUi runs only while the binding is set.
                if (fragment.binding != null) {
                    fragment.updateProfileUi();
                }
                break;
            }
            case 4:
                // take() is evaluated before the context check, so it runs even when no toast can
                // show.
                if (((OneShot) value).take() != null && context != null) {
                    CommonUtils.showToast(context, fragment.getString(R.string.something_went_wrong_network_connection));
                }
                break;
            // Kinds 2 and 3, and any other unlisted kind, land here with the generic message.
            default:
                if (((OneShot) value).take() != null && context != null) {
                    CommonUtils.showToast(context, fragment.getString(R.string.something_went_wrong));
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
