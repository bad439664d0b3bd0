/*
 * Runs one of several no-argument splash callbacks, chosen by the kind given at construction.
 * Dialogs and launch code hold it as a Function0 and call invoke, which delegates to runAction.
 * Kinds 0 and 1, and every kind other than 2 and 3, finish the activity. Kind 2 continues the
 * start once the optional update is declined, and kind 3 either relaunches the splash, verifies a
 * deep link, or fetches config for a logged-in user.
 */
package app.splash;

import com.google.android.gms.internal.play_billing.k0_2;
import com.selbeto.fenvivan.view.splash.SplashActivity;
import com.selbeto.fenvivan.viewmodel.SplashViewModel;

import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import app.viewmodel.jobs.SplashConfigFetch;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashCallback extends Lambda implements Function0 {
    // Selects which splash action this instance runs.
    public final int kind;
    public final SplashActivity activity;

    public SplashCallback(SplashActivity splashActivity, int kind) {
        // Lambda arity 0 matches invoke, which takes no argument.
        super(0);
        this.kind = kind;
        this.activity = splashActivity;
    }

    /**
     * SplashResponseHandler passes kinds 0 and 1 to the force-update dialogs and kind 4 to the
     * no-internet dialog, so kind 4 ends up in the default branch and finishes the activity.
     */
    public final void runAction() {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                this.activity.finish();
                return;
            case 2:
                // The optional update was declined: the start goes on, at the video's end if it
                // is still playing.
                this.activity.deepLinkHandled = false;
                this.activity.checkLoginAndProceed();
                return;
            case 3:
                SplashActivity splashActivity = this.activity;
                // isResumed is set only by a successful config response, so until one arrives the
                // splash is launched again through the view model.
                if (!splashActivity.isResumed) {
                    splashActivity.getSplashViewModel().launchSplash();
                    return;
                }
                // Deep-link starts verify the token. Otherwise only a logged-in user triggers the
                // config fetch, in the view model's scope on the IO dispatcher, and a logged-out
                // user gets no action at all.
                if (splashActivity.isFromDeepLink) {
                    splashActivity.verifyDeepLinkToken();
                    return;
                }
                if (k0_2.p("is_user_logged_in", false)) {
                    SplashViewModel splashViewModel = splashActivity.getSplashViewModel();
                    // The last argument marks the launch parameters left at their defaults.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(splashViewModel), Dispatchers.getIO(),
                            CoroutineStart.DEFAULT,
                            new SplashConfigFetch(splashViewModel, null));
                    return;
                }
                return;
            default:
                this.activity.finish();
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                runAction();
                return unit;
            case 1:
                runAction();
                return unit;
            case 2:
                runAction();
                return unit;
            case 3:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }
}
