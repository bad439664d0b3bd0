/*
 * Treats a failed splash video as finished by setting shouldNavigate, without routing. Returning
 * false lets MediaPlayer go on to call the completion listener, whose flag check can then route
 * the user.
 */
package app.splash;

import android.media.MediaPlayer;

import com.selbeto.fenvivan.view.splash.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final SplashActivity activity;

    public VideoErrorListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        splashActivity.shouldNavigate = true;
        return false;
    }
}
