package app.splash;

import android.media.MediaPlayer;

import com.google.android.gms.internal.play_billing.k0_2;
import com.selbeto.fenvivan.view.splash.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SplashActivity activity;

    public VideoCompletionListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // Marks the video as finished. A logged-out user has no subscription fetch to wait for, so
        // pendingNavigation is set here too.
        splashActivity.shouldNavigate = true;
        if (!k0_2.p("is_user_logged_in", false)) {
            splashActivity.pendingNavigation = true;
        }
        // Routing needs both flags, so whichever of video end and subscription result comes last
        // triggers it. An update dialog (deepLinkHandled) holds the start until it is answered.
        if (splashActivity.pendingNavigation && splashActivity.shouldNavigate && !splashActivity.deepLinkHandled) {
            splashActivity.routeUser();
        }
    }
}
