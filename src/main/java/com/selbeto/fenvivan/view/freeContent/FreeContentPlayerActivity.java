package com.selbeto.fenvivan.view.freeContent;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.htlabs.fenvivan.R;

import app.youtube2.PlayerStateListener;
import player.YouTubePlayer;

/**
 * Plays a YouTube trailer full screen: the video whose id the launching intent carries as
 * "video_id" (the trailer rows start it for YouTube links). PlayerStateListener kind 0 loads the
 * video once the player is ready and keeps isPlaying in step with the player's state.
 */
public final class FreeContentPlayerActivity extends FragmentActivity {
    public String videoId;
    public YouTubePlayer youTubePlayer;
    public boolean isPlaying;
    public cj.YouTubeEmbedView playerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_content_player);
        videoId = getIntent().getStringExtra("video_id");
        playerView = findViewById(R.id.youtube_view);
        playerView.initialize(new PlayerStateListener(this, 0));
    }

    @Override
    public void onDestroy() {
        if (playerView != null) {
            playerView.release();
        }
        super.onDestroy();
    }
}
