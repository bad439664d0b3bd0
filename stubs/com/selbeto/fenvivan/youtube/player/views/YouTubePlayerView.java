package com.selbeto.fenvivan.youtube.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import playerui.PlayerContainer;

/**
 * Stands in for the bundled YouTube player library's YouTubePlayerView (not served): a FrameLayout
 * around the player (container) that a lifecycle releases when it is destroyed. Unless automatic
 * initialisation is turned off, whoever owns it sets the player up through container.initialize.
 */
public class YouTubePlayerView extends FrameLayout implements DefaultLifecycleObserver {
    public final PlayerContainer container;
    public boolean enableAutomaticInitialization = true;

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        container = new PlayerContainer(context, null);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setEnableAutomaticInitialization(boolean enable) {
        this.enableAutomaticInitialization = enable;
    }

    public void release() {
        container.release();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        release();
    }
}
