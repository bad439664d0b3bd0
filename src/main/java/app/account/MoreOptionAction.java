/*
 * Wraps one of two logout steps on the more-options screen as a no-argument callback, chosen by
 * kind. Kind 0 shows a confirmation dialog whose confirm callback is a new instance of this class
 * with kind 1. Any other kind performs the logout: it calls logout on the profile view model,
 * passes "is_show" and false to k0_2.B, and reports the confirmation to the analytics tracker.
 * invoke() runs performAction() and returns Unit for every kind.
 */
package app.account;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.play_billing.k0_2;
import com.selbeto.fenvivan.myAccount.MoreOptionActivity;
import com.selbeto.fenvivan.viewmodel.ProfileViewModal;

import app.analytics2.AnalyticsTracker;
import app.dialog.LogoutDialog;
import kotlin.jvm.internal.Intrinsics;

public final class MoreOptionAction extends kotlin.jvm.internal.Lambda implements app.functions.NullaryFunction {
    public final int kind;
    public final MoreOptionActivity activity;

    public MoreOptionAction(MoreOptionActivity moreOptionActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = moreOptionActivity;
    }

    public final void performAction() {
        int kind = this.kind;
        MoreOptionActivity moreOptionActivity = this.activity;
        switch (kind) {
            case 0: {
                int classInit = MoreOptionActivity.classInitTrigger;
                moreOptionActivity.getClass();

                // Confirming the dialog runs the logout branch of this action.
                MoreOptionAction moreOptionAction = new MoreOptionAction(moreOptionActivity, 1);
                LogoutDialog logoutDialog = new LogoutDialog();
                logoutDialog.onConfirm = moreOptionAction;
                FragmentManager fragmentManager = moreOptionActivity.getSupportFragmentManager();
                // When the activity has no fragment manager, the dialog is dropped silently and no
                // logout can follow from this path.
                if (fragmentManager != null) {
                    logoutDialog.show(fragmentManager, "");
                }
                return;
            }
            default: {
                ProfileViewModal profileViewModal = moreOptionActivity.profileViewModal;
                // Both fields are late-initialized. Reading one before injection throws
                // UninitializedPropertyAccessException, and the throw null after it is never
                // reached.
                if (profileViewModal == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileViewModal");
                    throw null;
                }
                profileViewModal.logout();
                k0_2.B("is_show", false);
                // The logout call and the is_show write have already run by this point, so a
                // missing tracker fails after logout has started, not before.
                AnalyticsTracker analyticsHelper = moreOptionActivity.analyticsHelper;
                if (analyticsHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                    throw null;
                }
                analyticsHelper.onLogoutConfirmed();
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit;
        switch (this.kind) {
            default: {
                this.performAction();
                unit = kotlin.Unit.INSTANCE;
                break;
            }
            case 0: {
                this.performAction();
                unit = kotlin.Unit.INSTANCE;
            }
        }
        return unit;
    }
}
