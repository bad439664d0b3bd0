package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.actions.ActionListener;
import com.htlabs.fenvivan.R;

/**
 * Three classes merged under one name, each built by its own constructor:
 * <ul>
 * <li>the view binding of a plan's provider card (item_plan_provider): root, container (the live
 * channels panel), logo and channelCount;</li>
 * <li>the view binding of a keyboard key (item_keyboard_key), made by inflate: its root is the
 * key's text, keyText;</li>
 * <li>the trailer preview player of the home and detail screens on a PlayerView: load(url)
 * plays the trailer there; when it ends or fails, the screen's listener (actionListener on the
 * home screen, listener on the detail page) is told through onRefresh; release() frees the
 * player.</li>
 * </ul>
 */
public final class PlayerController {
    public final int kind;
    public final View root;
    public final View container;
    public final View logo;
    public final View channelCount;
    public final View keyText;

    public final PlayerView playerView;
    public ExoPlayer player;
    public ActionListener actionListener;
    public ActionListener listener;

    public PlayerController(View root, View container, View logo, View channelCount, int kind) {
        this.kind = kind;
        this.root = root;
        this.container = container;
        this.logo = logo;
        this.channelCount = channelCount;
        this.keyText = null;
        this.playerView = null;
    }

    private PlayerController(View keyText) {
        this.kind = -1;
        this.root = keyText;
        this.keyText = keyText;
        this.container = null;
        this.logo = null;
        this.channelCount = null;
        this.playerView = null;
    }

    public PlayerController(PlayerView playerView) {
        this.kind = -1;
        this.root = playerView;
        this.playerView = playerView;
        this.container = null;
        this.logo = null;
        this.channelCount = null;
        this.keyText = null;
    }

    public View getRoot() {
        return this.root;
    }

    /** Inflates a keyboard key into parent's layout params without attaching it. */
    public static PlayerController inflate(LayoutInflater inflater, ViewGroup parent) {
        return new PlayerController(inflater.inflate(R.layout.item_keyboard_key, parent, false));
    }

    /** Plays url in the player view from the start, replacing whatever it played before. */
    public void load(String url) {
        release();
        ExoPlayer exoPlayer = new ExoPlayer.Builder(this.playerView.getContext()).build();
        this.player = exoPlayer;
        this.playerView.setPlayer(exoPlayer);
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                if (playbackState == Player.STATE_ENDED) {
                    finished();
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                finished();
            }
        });
        exoPlayer.setMediaItem(MediaItem.fromUri(url));
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
    }

    public void release() {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            this.player = null;
            this.playerView.setPlayer(null);
            exoPlayer.release();
        }
    }

    /** The trailer has ended or could not play: the screen takes the preview back. */
    private void finished() {
        ActionListener screen = this.actionListener != null ? this.actionListener : this.listener;
        if (screen != null) {
            screen.onRefresh();
        }
    }
}
