package detail;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.videoplayer.VideoPlayerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.dialog.UnsubscribedUserDialog;
import app.episodes2.SeasonEpisodeFragment;
import app.tv.detail.TvDetailFragment;
import app.tv.detail.TvTrailerFragment;
import server.BackendServer;
import start.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The detail page's jobs (issue 13), on the detail screen that a card opens (Navigator's intent). */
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
        open("the-quiet-harbour", "fv-m1", "movie", "m1", "pr2");
        assertTrue(host.describeScreen(), host.shows("A ferry pilot returns to the harbour town", 5));
        assertTrue(host.describeScreen(), host.shows("2023 | UA16 | Hindi | Drama", 1));
        assertTrue(host.describeScreen(), host.shows("Watch now", 1));
    }

    @Test
    public void premiumTitleAsksToSubscribe() {
        open("monsoon-run", "fv-m2", "movie", "m2", "pr1");
        assertTrue(host.describeScreen(), host.shows("Unlock premium", 5));
        host.press(view(R.id.iv_play));
        assertNotNull(host.describeScreen(), host.fragment(UnsubscribedUserDialog.class));
        assertFalse(host.top() instanceof VideoPlayerActivity);
    }

    @Test
    public void showsSeasonsAndEpisodes() {
        open("hill-station-diaries", "fv-s1", "show", "s1", "pr1");
        host.press(view(R.id.tv_episodes));
        assertNotNull(host.describeScreen(), host.fragment(SeasonEpisodeFragment.class));
        // Not subscribed: the episode goes to the purchase path, not the player.
        clickTeaAtFour(host);
        assertTrue(host.describeScreen(), host.shows("Subscribe now", 10));
        assertFalse(host.top() instanceof VideoPlayerActivity);
    }

    @Test
    public void addsToWatchlistAndLikes() {
        open("paper-kites", "fv-m3", "movie", "m3", "pr1");
        assertTrue(host.describeScreen(), host.shows("Add to watchlist", 5));
        host.press(view(R.id.iv_add_to_watchlist));
        assertTrue(host.describeScreen(), host.shows("Remove from watchlist", 5));
        host.press(view(R.id.iv_add_to_fav));
        assertTrue(host.describeScreen(), host.shows("Liked", 5));
    }

    @Test
    public void showsMoreLikeThis() {
        open("the-quiet-harbour", "fv-m1", "movie", "m1", "pr2");
        host.press(view(R.id.tv_more_like_this));
        assertTrue(host.describeScreen(), host.shows("Hill Station Diaries", 10));
    }

    @Test
    public void readsSynopsisAloud() {
        open("the-quiet-harbour", "fv-m1", "movie", "m1", "pr2");
        host.press(view(R.id.btn_play_synopsis));
        TvDetailFragment detail = host.fragment(TvDetailFragment.class);
        assertEquals("A ferry pilot returns to the harbour town she left and finds it changed.",
                shadowOf(detail.textToSpeech).getLastSpokenText());
    }

    @Test
    public void showsTrailersRail() {
        open("lantern-makers", "fv-m5", "documentary", "m5", "pr1");
        host.press(view(R.id.tv_bonus_trailer));
        assertNotNull(host.describeScreen(), host.fragment(TvTrailerFragment.class));
        assertTrue(host.describeScreen(), host.shows("Lantern Makers - Trailer", 5));
    }

    @Test
    public void opensPartnerTitleInTheProvidersApp() {
        open("the-quiet-harbour", "fv-m1", "movie", "m1", "pr2");
        assertTrue(host.describeScreen(), host.shows("Watch now", 5));
        host.press(view(R.id.iv_provider_logo));
        // The player asks the partner's link and explains before handing over.
        assertTrue(host.describeScreen(), host.shows("How to play", 10));
        assertTrue(host.texts().contains("This title plays in the partner's app."));
        host.find("Watch now").performClick();
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("harbourfilms://watch/m1", sent.getDataString());
        assertEquals("com.harbourfilms.tv", sent.getPackage());
    }

    private View view(int id) {
        host.shows("", 5);
        return host.top().findViewById(id);
    }

    private void open(String seoUrl, String fenvivanId, String contentType, String id, String providerId) {
        open(host, seoUrl, fenvivanId, contentType, id, providerId);
    }

    /** Signs in as the app's sign-in stores it, then opens the detail page as a card does. */
    public static void open(AppHost host, String seoUrl, String fenvivanId, String contentType, String id, String providerId) {
        BackendServer.start();
        signIn("9876543210");
        host.start(q0_2.o(RuntimeEnvironment.getApplication(), seoUrl, fenvivanId, contentType, id, null, null, null, providerId, 0));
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

    /** In the episodes list: the first season, its first bucket, then season 1's last episode ("Tea at Four"). */
    public static void clickTeaAtFour(AppHost host) {
        assertTrue(host.describeScreen(), host.shows("Season  1", 10));
        host.press((View) host.find("Season  1").getParent());
        assertTrue(host.describeScreen(), host.until(() -> host.top().findViewById(R.id.textView_bucket_no) != null, 5));
        host.press((View) host.top().findViewById(R.id.textView_bucket_no).getParent());
        assertTrue(host.describeScreen(), host.shows("Tea at Four", 10));
        View card = host.find("Tea at Four");
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        host.press(card);
    }
}
