/*
 * When the splash video is prepared, mutes both channels with setVolume(0, 0) and starts playback
 * through the VideoView. A null activity makes checkNotNullParameter throw before anything plays.
 */
package app.splash;

import android.media.MediaPlayer;

import com.selbeto.fenvivan.view.splash.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SplashActivity activity;

    public VideoPreparedListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        mediaPlayer.setVolume(0.0f, 0.0f);
        splashActivity.getBinding().videoView.start();
    }
}
