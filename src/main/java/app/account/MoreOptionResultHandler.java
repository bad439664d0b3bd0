/*
 * Handles the result of a logout request on the more-options screen as a one-argument callback
 * selected by kind. Kind 0 takes a LogoutResponse, clears the stored session, updates and then
 * logs out the analytics user, finishes the screen and opens the login screen as a fresh task.
 * Kind 1 shows the screen-content error toast, and every other kind shows the network-connection
 * error toast.
 */
package app.account;

import android.content.Context;
import android.content.Intent;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.myAccount.MoreOptionActivity;
import com.selbeto.fenvivan.view.login.newui.NewLoginActivity;

import app.analytics2.AnalyticsTracker;
import app.coroutines.job.CommonUtils;
import app.metadata.OneShot;
import app.model.LogoutResponse;
import app.session.SessionManager2;
import kotlin.jvm.internal.Intrinsics;

public final class MoreOptionResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final MoreOptionActivity activity;

    public MoreOptionResultHandler(MoreOptionActivity moreOptionActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = moreOptionActivity;
    }

    public final void showError(OneShot oneShot) {
        int kind = this.kind;
        Context context = this.activity;
        switch (kind) {
            case 1:
                CommonUtils.showToast(context, context.getString(R.string.something_went_wrong_screen_content));
                return;
            default:
                CommonUtils.showToast(context, context.getString(R.string.something_went_wrong_network_connection));
                return;
        }
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (kind != 0) {
            this.showError((OneShot)object);
            return unit;
        }
        // When kind is 0 the argument must be a LogoutResponse, or this cast throws
        // ClassCastException.
        LogoutResponse logoutResponse = (LogoutResponse)object;
        SessionManager2.clearSession();
        MoreOptionActivity moreOptionActivity = this.activity;
        AnalyticsTracker analyticsHelper = moreOptionActivity.analyticsHelper;
        if (analyticsHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
            throw null;
        }
        analyticsHelper.updateUserProperties();
        if (moreOptionActivity.analyticsHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
            throw null;
        }
        AnalyticsTracker.logout();
        // Finishing this screen before starting login, together with the cleared task below,
        // leaves no more-options screen for Back to return to.
        moreOptionActivity.finish();
        Intent intent = new Intent(moreOptionActivity, NewLoginActivity.class);
        // New task with a cleared back stack.
        intent.setFlags(0x10008000);
        // The flag value is 0x10000000 plus 0x00008000, the new-task and clear-task bits.
        moreOptionActivity.startActivity(intent);
        return unit;
    }
}
