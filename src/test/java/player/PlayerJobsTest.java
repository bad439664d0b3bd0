package player;


import com.htlabs.fenvivan.R;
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

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The player's jobs (issue 14), from the detail screen's play button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class PlayerJobsTest {
    private final AppHost host = new AppHost();

    @After
    public void close() {
        host.close();
    }

    @Test
    public void playsTitleAndSavesProgress() {
        DetailJobsTest.open(host, "the-quiet-harbour", "fv-m1", "movie", "m1", "pr2");
        assertTrue(host.describeScreen(), host.shows("Watch now", 5));
        host.click(host.top().findViewById(R.id.iv_play));
        // The player plays the short tone to its end: the progress is saved and the watch-next
        // page asks about the title.
        assertTrue(host.describeScreen(), host.reaches(TvWatchNextActivity.class, 10));
        assertTrue(host.describeScreen(), host.shows("Did you like this?", 5));
        assertFalse(savedProgress("fv-m1").contains("\"progress\":\"0\""));
    }

    @Test
    public void missingStreamShowsOops() {
        DetailJobsTest.open(host, "the-quiet-harbour", "fv-m1", "movie", "m1", "pr2");
        BackendServer.outage("videoplayer", 404);
        host.click(host.top().findViewById(R.id.iv_play));
        assertTrue(host.describeScreen(), host.shows("Oops", 10));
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
