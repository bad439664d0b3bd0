package player;


import android.view.KeyEvent;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import app.picker.AudioLanguageDialog;
import app.picker.QualityDialog;
import app.picker.SubtitleDialogFragment;
import app.player.VideoPlayerImpl;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.videoplayer.VideoPlayerActivity;
import com.selbeto.fenvivan.view.newDetail.TvDetailActivity;
import com.selbeto.fenvivan.view.watchNext.TvWatchNextActivity;
import com.google.android.gms.internal.play_billing.k0_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import detail.DetailJobsTest;
import server.BackendServer;
import start.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The player's jobs, from the detail page's play button that a person reaches from the start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class PlayerJobsTest {
    private final AppHost host = new AppHost();

    @After
    public void close() {
        host.close();
    }

    /** Opens The Quiet Harbour from home and presses its play button. */
    private void playTitle() {
        DetailJobsTest.open(host, "the-quiet-harbour", "fv-m1", "movie", "m1", "pr2");
        assertTrue(host.describeScreen(), host.shows("Watch now", 5));
        host.press(view(R.id.iv_play));
    }

    /** The remote's fast-forward key, pressed until the title (the stand-in's minute of tone) has played to its end. */
    public static void seekToTheEnd(AppHost host) {
        // Once the title plays, the first press shows the controls; each further one skips ten seconds.
        host.until(() -> host.top() instanceof VideoPlayerActivity && ((VideoPlayerActivity) host.top()).playbackHelper != null
                && ((VideoPlayerActivity) host.top()).playbackHelper.getDuration() > 0, 10);
        for (int i = 0; i < 7 && host.top() instanceof VideoPlayerActivity; i++) host.key(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
    }

    private View view(int id) {
        return host.top().findViewById(id);
    }

    @Test
    public void titlePlaysToItsEndAndWatchNextAsksAboutIt() {
        playTitle();
        assertTrue(host.describeScreen(), host.until(() -> exoPlayer() != null && exoPlayer().getDuration() > 0, 10));
        // Right held seeks forward: held for a second it starts the seek, which moves on each further second.
        long before = exoPlayer().getCurrentPosition();
        host.hold(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(host.describeScreen() + " at " + exoPlayer().getCurrentPosition(), exoPlayer().getCurrentPosition() >= before + 10000);
        seekToTheEnd(host);
        assertTrue(host.describeScreen(), host.reaches(TvWatchNextActivity.class, 10));
        assertTrue(host.describeScreen(), host.shows("Did you like this? The Quiet Harbour", 5));
        assertFalse(host.describeScreen(), host.texts().contains("null"));
        // Replay has the focus; like and dislike are beside it, the titles to watch next below.
        assertEquals(host.describeScreen(), R.id.replay_layout, host.focus().getId());
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(host.describeScreen(), host.shows("Hill Station Diaries", 5));
        host.key(KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(host.describeScreen(), R.id.replay_layout, host.focus().getId());
        host.press(view(R.id.rl_like));
        assertTrue(host.describeScreen(), host.until(() -> view(R.id.rl_like).isSelected(), 5));
        // The like icon turns solid: the art marks the choice.
        assertTrue(host.describeScreen(), ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) view(R.id.rl_icon_like)).getDrawable().getCurrent())
                .getBitmap().sameAs(((android.graphics.drawable.BitmapDrawable) host.top().getDrawable(R.drawable.ic_solid_thumbs_up)).getBitmap()));
        host.press(view(R.id.rl_dislike));
        assertTrue(host.describeScreen(), host.until(() -> view(R.id.rl_dislike).isSelected(), 5));
    }

    @Test
    public void leavingThePlayerSavesTheProgress() {
        playTitle();
        assertTrue(host.describeScreen(), host.until(() -> exoPlayer() != null && exoPlayer().getDuration() > 0, 10));
        host.key(KeyEvent.KEYCODE_BACK);
        assertTrue(host.describeScreen(), host.reaches(TvDetailActivity.class, 5));
        // Where the tone stood (in whole seconds) and its length, as the player knew them.
        String saved = savedProgress("fv-m1");
        assertTrue(saved, saved.matches(".*\"progress\":\"[01]\".*") && saved.contains("\"duration\":\"60\""));
    }

    @Test
    public void missingStreamShowsOops() {
        DetailJobsTest.open(host, "the-quiet-harbour", "fv-m1", "movie", "m1", "pr2");
        BackendServer.outage("videoplayer", 404);
        host.press(view(R.id.iv_play));
        assertTrue(host.describeScreen(), host.shows("Oops", 10));
    }

    @Test
    public void titleAboveTheProfilesRatingIsRefusedAndCloses() {
        // A partner's page sends the kids' account (up to 12+) to the UA16 title.
        BackendServer.start();
        host.launch("https://www.streaming.example/movie/the-quiet-harbour/m1?source=partner&token="
                + BackendServer.partnerToken("kabir@mail.test"));
        assertTrue(host.describeScreen(), host.reaches(TvDetailActivity.class, 15));
        assertTrue(host.describeScreen(), host.shows("Watch now", 10));
        host.press(view(R.id.iv_play));
        assertTrue(host.describeScreen(), host.shows("This title is not available on this profile", 10));
        host.press("Close");
        assertTrue(host.describeScreen(), host.until(() -> !(host.top() instanceof VideoPlayerActivity), 5));
    }

    @Test
    public void suspendedAccountIsTold() {
        DetailJobsTest.open(host, "the-quiet-harbour", "fv-m1", "movie", "m1", "pr2");
        BackendServer.suspend("9876543210", true);
        host.press(view(R.id.iv_play));
        assertTrue(host.describeScreen(), host.shows("Your account has been suspended", 10));
        assertTrue(host.describeScreen(), host.shows("Your account with your internet provider is suspended", 5));
    }

    @Test
    public void tooManyScreensOpensManageDevices() {
        DetailJobsTest.open(host, "the-quiet-harbour", "fv-m1", "movie", "m1", "pr2");
        // Two other devices of the account are already watching (the stream limit).
        for (String name : new String[] {"Phone", "Bedroom TV"}) {
            String deviceId = BackendServer.signInOnOtherDevice("9876543210", name);
            String token = devices().replaceAll("(?s).*\"device_unique_id\":\"" + deviceId + "\".*?\"token\":\"([^\"]*)\".*", "$1");
            get("/api/partner-service/v4.2/videoplayer?title_id=fv-m3&provider=pr1&content_type=movie", token, deviceId);
        }
        host.press(view(R.id.iv_play));
        assertTrue(host.describeScreen(), host.shows("You are watching on too many screens", 10));
        assertTrue(host.describeScreen(), host.shows("Bedroom TV", 5));
    }

    @Test
    public void playbackErrorOffersRetryAndReportsNothingYet() {
        DetailJobsTest.open(host, "the-quiet-harbour", "fv-m1", "movie", "m1", "pr2");
        BackendServer.outage("videoplayer", 500);
        host.press(view(R.id.iv_play));
        assertTrue(host.describeScreen(), host.shows("Playback error", 10));
        assertTrue(host.describeScreen(), host.texts().contains("Report the issue"));
        assertFalse(host.describeScreen(), host.texts().contains("Thank you. Your issue has been reported."));
        BackendServer.outage("videoplayer", 0);
        host.press("Retry");
        seekToTheEnd(host);
        assertTrue(host.describeScreen(), host.reaches(TvWatchNextActivity.class, 10));
    }

    @Test
    public void speedPickedInTheControlsIsSavedAndPlayed() {
        playTitle();
        assertTrue(host.describeScreen(), host.until(() -> exoPlayer() != null, 10));
        ExoPlayer exo = exoPlayer();
        // A key shows the controls; down and right lead to the speed button.
        host.press(view(R.id.image_view_playback_speed));
        assertTrue(host.describeScreen(), host.shows("Normal", 5));
        View row = host.find("1.5x");
        while (!row.isClickable()) row = (View) row.getParent();
        host.press(row);
        assertEquals(1.5f, k0_2.q().getFloat("playback_speed", 0f), 0f);
        assertEquals(1.5f, exo.getPlaybackParameters().speed, 0f);
    }

    @Test
    public void audioAndQualityPickersOpenFromTheControls() {
        // Kitchen Tales comes in two renditions (360p and 720p) with Hindi and English audio.
        DetailJobsTest.open(host, "kitchen-tales", "fv-m6", "short_film", "m6", "pr1");
        assertTrue(host.describeScreen(), host.shows("Watch now", 5));
        host.press(view(R.id.iv_play));
        assertTrue(host.describeScreen(), host.until(() -> view(R.id.audio_lang_layout).getVisibility() == View.VISIBLE, 10));
        host.press(view(R.id.audio_lang_layout));
        assertNotNull(host.describeScreen(), host.fragment(AudioLanguageDialog.class));
        assertTrue(host.describeScreen(), host.texts().contains("Audio language") && host.texts().contains("Hindi") && host.texts().contains("English"));
        // English plays first (the TV's language); picking Hindi switches the audio track.
        host.press("Hindi");
        assertTrue(host.describeScreen(), host.until(() -> exoPlayer().getAudioFormat() != null && "hi".equals(exoPlayer().getAudioFormat().language), 5));
        host.press(view(R.id.quality_layout));
        assertNotNull(host.describeScreen(), host.fragment(QualityDialog.class));
        assertTrue(host.describeScreen(), host.texts().contains("360p") && host.texts().contains("720p") && host.texts().contains("Auto"));
        // 720p plays on Auto; 360p caps the bitrate to its own.
        host.press("360p");
        assertTrue(host.describeScreen(), host.until(() -> exoPlayer().getVideoFormat() != null && exoPlayer().getVideoFormat().height == 360, 5));
    }

    @Test
    public void episodeEndsAndTheNextOnePlays() {
        buyPlanOnPhone("9876543210");
        DetailJobsTest.open(host, "hill-station-diaries", "fv-s1", "show", "s1", "pr1");
        assertTrue(host.describeScreen(), host.shows("Watch now", 10));
        // Watch now plays the show's first episode with its label and Skip intro; enter on its card plays the next
        // one once, which plays on to its own card, whose countdown left alone plays the third.
        host.press(view(R.id.iv_play));
        assertTrue(host.describeScreen(), host.shows(host.top().getString(R.string.skip_intro), 10));
        host.press(host.top().getString(R.string.skip_intro));
        host.key(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
        assertTrue(host.describeScreen(), host.shows("SE1 E1  •  Arrivals", 5));
        for (int i = 0; i < 2; i++) host.key(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
        assertTrue(host.describeScreen(), host.shows("SE1 E2", 15));
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        host.settle(18000);
        assertEquals(host.describeScreen(), "fv-s1-1-2", ((VideoPlayerActivity) host.top()).videoItem.getFenviVanId());
        for (int i = 0; i < 3; i++) host.key(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
        assertTrue(host.describeScreen(), host.shows("SE1 E3", 15));
        assertTrue(host.describeScreen(), host.until(() -> "fv-s1-1-3".equals(((VideoPlayerActivity) host.top()).videoItem.getFenviVanId()), 20));
        for (int i = 0; i < 3 && host.top() instanceof VideoPlayerActivity; i++) host.key(KeyEvent.KEYCODE_BACK);
        host.press(view(R.id.tv_episodes));
        DetailJobsTest.clickTeaAtFour(host);
        // In the show's intro (3 to 15 seconds) "Skip intro" shows; pressed, it seeks past the intro.
        assertTrue(host.describeScreen(), host.shows(host.top().getString(R.string.skip_intro), 10));
        host.press(host.top().getString(R.string.skip_intro));
        assertTrue(host.describeScreen(), host.until(() -> exoPlayer() != null && exoPlayer().getCurrentPosition() >= 15000, 5));
        // The season's last episode plays to its end; the player goes on to the next season's first.
        seekToTheEnd(host);
        assertTrue(host.describeScreen() + savedProgress("fv-s1-1-3") + BackendServer.events(),
                host.until(() -> savedProgress("fv-s1-2-4").contains("\"device_id\""), 15));
    }

    @Test
    public void adultTitleWarnsBeforeItPlays() {
        buyPlanOnPhone("9876543210");
        DetailJobsTest.open(host, "monsoon-run", "fv-m2", "movie", "m2", "pr4");
        assertTrue(host.describeScreen(), host.shows("Watch now", 10));
        host.press(view(R.id.iv_play));
        // Cancel goes back to the title's page; Continue plays it.
        assertTrue(host.describeScreen(), host.shows("Continue", 10));
        host.press("Cancel");
        assertTrue(host.describeScreen(), host.reaches(TvDetailActivity.class, 5));
        host.press(view(R.id.iv_play));
        assertTrue(host.describeScreen(), host.shows("Continue", 10));
        host.press("Continue");
        assertTrue(host.describeScreen(), host.until(() -> exoPlayer() != null && exoPlayer().getDuration() > 0, 10));
    }

    @Test
    public void trailerPlaysAndReturnsToTheDetailPage() {
        DetailJobsTest.open(host, "lantern-makers", "fv-m5", "documentary", "m5", "pr1");
        host.press("Trailers");
        // Down into the rail: the focused trailer shows its title; enter plays it.
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(host.describeScreen(), host.shows("Lantern Makers - Trailer", 5));
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        // The trailer's own address (not a YouTube link) plays in the player, which closes at its end
        // and reports the trailer's watch time.
        assertTrue(host.describeScreen() + BackendServer.events(), host.until(() -> host.top() instanceof TvDetailActivity
                && BackendServer.events().contains("watch_duration_trailer"), 10));
    }

    @Test
    public void subtitlePickedShowsItsLinesAndOffHidesThem() {
        // A subscriber's player also asks for the titles like it (one at least: the row reads the first).
        buyPlanOnPhone("9876543210");
        DetailJobsTest.open(host, "lantern-makers", "fv-m5", "documentary", "m5", "pr1");
        host.press(view(R.id.iv_play));
        // The documentary has English and Hindi subtitles; English, the default, shows first.
        assertTrue(host.describeScreen(), host.shows("The lanterns are lit at dusk", 10));
        host.press(view(R.id.subtitle_layout));
        assertNotNull(host.describeScreen(), host.fragment(SubtitleDialogFragment.class));
        host.press("Hindi");
        java.util.function.BooleanSupplier hindi = () -> host.texts().stream().anyMatch(t -> t.contains("शाम होते ही") || t.contains("हर परिवार"));
        assertTrue(host.describeScreen(), host.until(hindi, 10));
        host.press(view(R.id.subtitle_layout));
        host.press("Off");
        assertTrue(host.describeScreen(), host.until(() -> !hindi.getAsBoolean(), 5));
    }

    private ExoPlayer exoPlayer() {
        VideoPlayerImpl helper = host.top() instanceof VideoPlayerActivity ? ((VideoPlayerActivity) host.top()).playbackHelper : null;
        return helper == null || helper.player == null ? null : helper.player.player;
    }

    /** The account buys the monthly plan on the person's phone and the test's own payment charges it. */
    public static void buyPlanOnPhone(String mobile) {
        BackendServer.start();
        send(null, "/api/user-service/v1/generate-otp", "{\"cellNumber\":\"" + mobile + "\"}");
        String token = send(null, "/api/user-service/v1/verify-via-otp",
                "{\"cellNumber\":\"" + mobile + "\",\"otp\":\"" + BackendServer.otpFor(mobile) + "\"}").getHeaderField("authorization");
        send(token, "/api/payment-service/v4.1/mobile/purchase", "{\"plancode\":\"FV_MONTH\"}");
        assertTrue(BackendServer.payOrder(BackendServer.lastOrder()));
        send(token, "/api/payment-service/v4.1/mobile/purchase/create", "{\"order_id\":\"" + BackendServer.lastOrder() + "\"}");
    }

    private static HttpURLConnection send(String token, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("device_id", "phone-1");
            if (token != null) c.setRequestProperty("Authorization", token);
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            c.getResponseCode();
            return c;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String devices() {
        return get("/api/v4.1/web/devices/get", k0_2.o("token", ""), k0_2.o("device_id", ""));
    }

    private static String get(String path, String token, String deviceId) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + path).openConnection();
            c.setRequestProperty("Authorization", token);
            c.setRequestProperty("device_id", deviceId);
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The title's progress as the backend keeps it for the signed-in profile. */
    private static String savedProgress(String fenvivanId) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl()
                    + "/api/v2.1/mobile/mediaprogress/progress?fenvivan_id=" + fenvivanId).openConnection();
            c.setRequestProperty("Authorization", k0_2.o("token", ""));
            c.setRequestProperty("profile_id", k0_2.o("profile_id", ""));
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
