package app.dispatch2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.base2.TimeoutActivity;

/**
 * The account deletion screen's context listener: once the activity has a context, its injection
 * step runs (DeleteAccountActivity names it deleteAccountRequested). code only tells the activities
 * apart.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Object target;
    public final int code;

    public ContextAvailableListener(Object target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ((TimeoutActivity) target).deleteAccountRequested();
    }
}
