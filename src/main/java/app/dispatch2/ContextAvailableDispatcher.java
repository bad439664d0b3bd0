package app.dispatch2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.base2.InjectedActivity;

/**
 * ActivityInjector's context listener: once the activity has a context, its fields are injected.
 * code only tells the activities apart; each runs the same inject().
 */
public final class ContextAvailableDispatcher implements OnContextAvailableListener {
    public final Object target;
    public final int code;

    public ContextAvailableDispatcher(Object target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ((InjectedActivity) target).inject();
    }
}
