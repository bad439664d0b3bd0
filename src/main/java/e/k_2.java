package e;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.dispatch3.GeneratedComponentActivity;

/**
 * The generated activity bases' context listener: once the activity has a context, its fields are
 * injected (kind 18 the coupon screen, 19 the purchase screen; both run the same injection).
 */
public final class k_2 implements OnContextAvailableListener {
    public final Object target;
    public final int kind;

    public k_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ((GeneratedComponentActivity) target).injectActivity();
    }
}
