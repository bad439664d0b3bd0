/*
 * Runs one splash step from the main looper after SplashResponseHandler posts it with a 2000 ms
 * delay. Kind 0 verifies the deep-link token, and any other kind routes the user. A null activity
 * makes checkNotNullParameter throw before either step runs.
 */
package app.splash;

import com.selbeto.fenvivan.view.splash.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashDelayedAction implements Runnable {
    // Selects which splash step this instance runs.
    public final int kind;
    public final SplashActivity activity;

    public SplashDelayedAction(SplashActivity splashActivity, int kind) {
        this.kind = kind;
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.verifyDeepLinkToken();
                return;
            default:
                SplashActivity splashActivity = this.activity;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                splashActivity.routeUser();
                return;
        }
    }
}
