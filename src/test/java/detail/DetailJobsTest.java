package detail;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.videoplayer.VideoPlayerActivity;
import com.selbeto.fenvivan.view.newDetail.TvDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.dialog.HowToWatchDialog;
import app.dialog.UnsubscribedUserDialog;
import app.episodes2.SeasonEpisodeFragment;
import app.tv.detail.TvDetailFragment;
import app.tv.detail.TvTrailerFragment;
import com.selbeto.fenvivan.view.freeContent.FreeContentPlayerActivity;
import home.HomeJobsTest;
import player.PlayerJobsTest;
import server.BackendServer;
import start.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The detail page's jobs, on the page that a home card opens, with the remote. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class DetailJobsTest {
    private final AppHost host = new AppHost();

    @After
    public void close() {
        host.close();
    }

    @Test
    public void opensTitleWithSynopsisAndPlayLabel() {
        open(host, "the-quiet-harbour", "fv-m1", "movie", "m1", "pr2");
        assertTrue(host.describeScreen(), host.shows("A ferry pilot returns to the harbour town", 5));
        assertTrue(host.describeScreen(), host.shows("2023 | UA16 | Hindi | Drama", 1));
        // The play button holds the focus and shows its word.
        assertEquals(R.id.iv_play, host.focus().getId());
        assertTrue(host.describeScreen(), host.shows("Watch now", 1));
        // Down to the tabs and up again: back on play.
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(host.describeScreen(), R.id.tv_more_like_this, host.focus().getId());
        host.key(KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(host.describeScreen(), R.id.iv_play, host.focus().getId());
    }

    @Test
    public void premiumTitleAsksToSubscribe() {
        open(host, "monsoon-run", "fv-m2", "movie", "m2", "pr1");
        assertTrue(host.describeScreen(), host.shows("Unlock premium", 5));
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertNotNull(host.describeScreen(), host.fragment(UnsubscribedUserDialog.class));
        assertTrue(host.describeScreen(), host.shows(host.top().getString(R.string.txt_how_to_get_premium), 5));
        assertFalse(host.top() instanceof VideoPlayerActivity);
        host.press(host.top().getString(R.string.cancel));
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(UnsubscribedUserDialog.class) == null, 5));
    }

    @Test
    public void showsSeasonsAndEpisodes() {
        open(host, "hill-station-diaries", "fv-s1", "show", "s1", "pr1");
        host.press("Episodes");
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(SeasonEpisodeFragment.class) != null, 5));
        // Season 1's free first episode, "Arrivals", plays without a plan.
        assertTrue(host.describeScreen(), host.shows("Season  1", 10));
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        host.key(KeyEvent.KEYCODE_DPAD_LEFT);
        host.moveTo((View) host.find("Season  1").getParent());
        assertTrue(host.describeScreen(), host.shows("Arrivals", 10));
        View arrivals = host.find("Arrivals");
        while (!arrivals.isFocusable()) arrivals = (View) arrivals.getParent();
        host.press(arrivals);
        assertTrue(host.describeScreen(), host.reaches(VideoPlayerActivity.class, 10));
        for (int i = 0; i < 3 && host.top() instanceof VideoPlayerActivity; i++) host.key(KeyEvent.KEYCODE_BACK);
        // Not subscribed: the episode goes to the purchase path, not the player.
        clickTeaAtFour(host);
        assertTrue(host.describeScreen(), host.shows("Subscribe now", 10));
        assertFalse(host.top() instanceof VideoPlayerActivity);
    }

    @Test
    public void addsToWatchlistAndLikes() {
        open(host, "paper-kites", "fv-m3", "movie", "m3", "pr1");
        // Right from play: the watchlist button, which shows its word while focused.
        host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(host.describeScreen(), host.shows("Add to watchlist", 5));
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.shows("Remove from watchlist", 5));
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.shows("Add to watchlist", 5));
        host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.shows("Liked", 5));
        // A match's page, bound as before, acts on the match: watchlist, like, its partner's logo, more like this.
        host.key(KeyEvent.KEYCODE_BACK);
        HomeJobsTest.focusCard(host, "Coastal Cup: Match 4");
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.shows("Highlights of the fourth match", 10) && host.shows("Hindi | Cricket", 1));
        host.press(host.top().findViewById(R.id.iv_add_to_watchlist));
        assertTrue(host.describeScreen(), host.shows("Remove from watchlist", 5));
        host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.shows("Liked", 5));
        host.press(host.top().findViewById(R.id.iv_provider_logo));
        assertTrue(host.describeScreen(), host.shows("Register with your mobile number.", 10));
        host.key(KeyEvent.KEYCODE_BACK);
        host.press("More like this");
        assertTrue(host.describeScreen(), host.shows("More from Coastal Cup", 10));
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(host.describeScreen(), host.until(() -> host.find("Coastal Cup") != null, 5));
        host.key(KeyEvent.KEYCODE_BACK);
        HomeJobsTest.menu(host, "category-watchlist");
        assertTrue(host.describeScreen(), host.shows("Coastal Cup: Match 4", 10));
    }

    @Test
    public void showsMoreLikeThis() {
        open(host, "the-quiet-harbour", "fv-m1", "movie", "m1", "pr2");
        host.press("More like this");
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(app.tv.detail.TvNewDetailFragment.class) != null, 10));
        // Down into the list: the focused card shows its title.
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(host.describeScreen(), host.shows("Hill Station Diaries", 10));
    }

    @Test
    public void tournamentLinkOpensItsPageWhoseMoreLikeThisListsItsMatches() {
        BackendServer.start();
        signIn("9876543210");
        host.launch("https://www.streaming.example/tournament/tr1/coastal-cup/tr1");
        assertTrue(host.describeScreen(), host.reaches(TvDetailActivity.class, 15) && host.shows("The coastal towns' cricket cup", 10));
        // More like this checks what the page loaded (the tournament) and opens the list of its widgets.
        host.press("More like this");
        assertTrue(host.describeScreen(), host.shows("More from Coastal Cup", 10));
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(host.describeScreen(), host.shows("Coastal Cup: Match 4", 5));
    }

    @Test
    public void albumPlaylistListsItsSongsAndASongOpens() {
        PlayerJobsTest.buyPlanOnPhone("9876543210");
        open(host, "monsoon-songs", "fv-va1", "video_album", "va1", "pr1");
        // The playlist lists the album's songs (from the album's detail), and a song opens its page.
        host.press("Music videos");
        assertTrue(host.describeScreen(), host.shows("Monsoon Songs", 10));
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(host.describeScreen(), host.shows("First Rain", 5));
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.shows("The first song of Monsoon Songs.", 10));
        // The song plays; when it ends, the album's next song follows.
        host.press(host.top().findViewById(R.id.iv_play));
        PlayerJobsTest.seekToTheEnd(host);
        assertTrue(host.describeScreen(), host.until(() -> host.top() instanceof VideoPlayerActivity
                && "Harbour Lights".equals(((VideoPlayerActivity) host.top()).videoItem.getTitle()), 10));
    }

    @Test
    public void readsSynopsisAloud() {
        open(host, "the-quiet-harbour", "fv-m1", "movie", "m1", "pr2");
        host.press("More Info");
        // Down from the open tab: the button that reads the synopsis aloud.
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(host.describeScreen(), R.id.btn_play_synopsis, host.focus().getId());
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        TvDetailFragment detail = host.fragment(TvDetailFragment.class);
        assertEquals("A ferry pilot returns to the harbour town she left and finds it changed.",
                shadowOf(detail.textToSpeech).getLastSpokenText());
    }

    @Test
    public void showsTrailersRail() {
        open(host, "lantern-makers", "fv-m5", "documentary", "m5", "pr1");
        host.press("Trailers");
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(TvTrailerFragment.class) != null, 5));
        // Down into the rail: the focused trailer shows its title.
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(host.describeScreen(), host.shows("Lantern Makers - Trailer", 5));
        // Enter plays it.
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.reaches(VideoPlayerActivity.class, 5));
    }

    @Test
    public void opensPartnerTitleInTheProvidersApp() {
        open(host, "the-quiet-harbour", "fv-m1", "movie", "m1", "pr2");
        assertTrue(host.describeScreen(), host.shows("Watch now", 5));
        // The provider's logo sits left of the first tab: down to the tabs, left, enter.
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        host.key(KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(host.describeScreen(), R.id.iv_provider_logo, host.focus().getId());
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        // The player asks the partner's link and explains before handing over, in the partner's own words.
        assertTrue(host.describeScreen(), host.shows("Watch on Harbour Films", 10));
        assertTrue(host.texts().contains("The Harbour Films app plays this title."));
        // Enter on Watch now hands over to the partner's app (read before the host follows started activities).
        host.moveTo(host.find("Watch now"));
        host.focusedWindow().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        host.focusedWindow().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        for (int i = 0; sent == null && i < 3; i++) sent = shadowOf(host.top()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("harbourfilms://watch/m1", sent.getDataString());
        assertEquals("com.harbourfilms.tv", sent.getPackage());
        // A partner whose app wants its users to log in (new_registration false): the login notice, whose Watch now hands over.
        assertTrue(host.describeScreen(), host.reaches(TvDetailActivity.class, 5));
        host.key(KeyEvent.KEYCODE_BACK);
        HomeJobsTest.focusCard(host, "Tin Roof Summer");
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.until(() -> host.top() instanceof TvDetailActivity && host.top().findViewById(R.id.tv_certificate) != null
                && "Tin Roof Summer".contentEquals(((android.widget.TextView) host.top().findViewById(R.id.tv_certificate)).getText()), 10));
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        host.key(KeyEvent.KEYCODE_DPAD_LEFT);
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.shows(host.top().getString(R.string.to_watch_formula_1_live_log_in_to_fancode_using_your_registered_fenvivan_mobile_number), 10));
        host.focusedWindow().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        host.focusedWindow().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        for (int i = 0; sent == null && i < 3; i++) sent = shadowOf(host.top()).getNextStartedActivity();
        assertEquals("cobaltreels://watch/m8", sent.getDataString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as the TV measures it, so the long synopsis is cut
    public void readMoreOpensTheMoreInfoPanel() {
        open(host, "kitchen-tales", "fv-m6", "short_film", "m6", "pr1");
        // The synopsis is cut at three lines: "Read more" shows under it, below play.
        assertTrue(host.describeScreen(), host.until(() -> host.top().findViewById(R.id.tv_read_more).isShown(), 5));
        host.press(host.top().getString(R.string.detail_read_more));
        assertTrue(host.describeScreen(), host.fragment(TvDetailFragment.class).binding.infoLayout.isShown());
        // Back closes the panel, not the page: read more has the focus again.
        host.key(KeyEvent.KEYCODE_BACK);
        assertEquals(host.describeScreen(), R.id.tv_read_more, host.focus().getId());
    }

    @Test
    public void howToWatchOpensItsDialog() {
        open(host, "night-signal", "fv-m4", "movie", "m4", "pr2");
        assertTrue(host.describeScreen(), host.shows("How to watch", 5));
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(HowToWatchDialog.class) != null, 5));
    }

    @Test
    public void youtubeTrailerOpensTheFreeContentPlayer() {
        open(host, "paper-kites", "fv-m3", "movie", "m3", "pr1");
        host.press("Trailers");
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(TvTrailerFragment.class) != null, 5));
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(host.describeScreen(), host.shows("Paper Kites - Trailer", 5));
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.reaches(FreeContentPlayerActivity.class, 5));
        assertEquals("pk3Trailer1", host.top().getIntent().getStringExtra("video_id"));
        assertTrue(host.describeScreen(), host.shows("YouTube video pk3Trailer1: playing", 5));
        host.key(KeyEvent.KEYCODE_BACK);
        assertTrue(host.describeScreen(), host.reaches(TvDetailActivity.class, 5));
    }

    @Test
    public void playsTheShowsLiveEpisode() {
        PlayerJobsTest.buyPlanOnPhone("9876543210");
        open(host, "hill-station-diaries", "fv-s1", "show", "s1", "pr1");
        host.press(host.top().findViewById(R.id.iv_watch_live));
        assertTrue(host.describeScreen(), host.reaches(VideoPlayerActivity.class, 10));
        assertTrue(((VideoPlayerActivity) host.top()).getIntent().<app.model.Video>getParcelableExtra("video").isLiveEpisode());
        for (int i = 0; i < 3 && host.top() instanceof VideoPlayerActivity; i++) host.key(KeyEvent.KEYCODE_BACK);
        host.press("Episodes");
        // A web series lists its first season first; Season 2 holds the live episode, tagged LIVE.
        assertTrue(host.describeScreen(), host.shows("Season  2", 10));
        assertTrue(host.describeScreen(), host.texts().indexOf("Season  1") < host.texts().indexOf("Season  2"));
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        host.key(KeyEvent.KEYCODE_DPAD_LEFT);
        host.moveTo((View) host.find("Season  2").getParent());
        assertTrue(host.describeScreen(), host.shows("Departures", 10));
        assertTrue(host.describeScreen(), host.shows(host.top().getString(R.string.live), 1));
    }

    /**
     * Opens the detail page of the catalogue's title with this id from the app's start, as a person does:
     * signs in, closes what's new, moves to the title's card on home and presses enter. The other
     * arguments name the same title as the page's intent does.
     */
    public static void open(AppHost host, String seoUrl, String fenvivanId, String contentType, String id, String providerId) {
        host.launch().signIn("9876543210");
        HomeJobsTest.closeWhatsNew(host);
        assertTrue(host.describeScreen(), host.shows("Trending Now", 10));
        HomeJobsTest.focusCard(host, titleOf(id));
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.reaches(TvDetailActivity.class, 10));
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(TvDetailFragment.class) != null
                && titleOf(id).contentEquals(((android.widget.TextView) host.top().findViewById(R.id.tv_certificate)).getText()), 10));
    }

    /** The name of the catalogue's title with this id (stubs/server/catalogue.json). */
    private static String titleOf(String id) {
        try (java.io.Reader in = new java.io.FileReader("stubs/server/catalogue.json", StandardCharsets.UTF_8)) {
            for (com.google.gson.JsonElement title : com.google.gson.JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("titles")) {
                if (id.equals(title.getAsJsonObject().get("id").getAsString())) return title.getAsJsonObject().get("name").getAsString();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no title " + id);
    }

    /** The session as OtpResultCallback stores it after verify-via-otp, and the first profile as the picker stores it. */
    public static void signIn(String mobile) {
        try {
            post("/api/user-service/v1/generate-otp", "{\"cellNumber\":\"" + mobile + "\"}");
            HttpURLConnection c = post("/api/user-service/v1/verify-via-otp",
                    "{\"cellNumber\":\"" + mobile + "\",\"otp\":\"" + BackendServer.otpFor(mobile) + "\"}");
            String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            k0_2.A("token", c.getHeaderField("authorization"));
            k0_2.A("client_id", body.replaceAll(".*\"clientId\":\"([^\"]*)\".*", "$1"));
            k0_2.A("device_id", "tv-1");
            k0_2.B("is_user_logged_in", true);
            HttpURLConnection list = (HttpURLConnection) new URL(BackendServer.baseUrl() + "/api/user-service/v1/user/profile/list-profiles").openConnection();
            list.setRequestProperty("Authorization", c.getHeaderField("authorization"));
            String profiles = new String(list.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            String profileId = profiles.replaceAll("(?s).*?\"user_profile_id\":\"([^\"]*)\".*", "$1");
            k0_2.A("profile_id", profileId);
            k0_2.A("selected_profile_id", profileId);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static HttpURLConnection post(String path, String json) throws java.io.IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("device_id", "tv-1");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        c.getResponseCode();
        return c;
    }

    /**
     * In the episodes tab: down into the seasons (the first season's episodes load and the first takes the
     * focus), left to the seasons, season 1, right into its episodes, then its last episode ("Tea at Four"), enter.
     */
    public static void clickTeaAtFour(AppHost host) {
        assertTrue(host.describeScreen(), host.shows("Season  1", 10));
        View episodes = host.top().findViewById(R.id.recyclerView_episode);
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(host.describeScreen(), host.until(() -> holds(episodes, host.focus()), 5));
        host.key(KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(host.describeScreen(), holds(host.top().findViewById(R.id.recyclerView_season), host.focus()));
        host.moveTo((View) host.find("Season  1").getParent());
        assertTrue(host.describeScreen(), host.shows("Tea at Four", 10));
        // Right into the season's episodes, so that no move passes over another season (a focused season loads).
        host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        View card = host.find("Tea at Four");
        while (!card.isFocusable()) card = (View) card.getParent();
        host.press(card);
    }

    private static boolean holds(View parent, View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == parent) return true;
        }
        return false;
    }
}
