package libpieces;

import com.google.android.gms.internal.play_billing.k0_2;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.videoplayer.VideoPlayerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import detail.DetailJobsTest;
import server.BackendServer;
import start.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The jobs that run on the library pieces that the app bundles: the player's web socket. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class LibpiecesJobsTest {
    private final AppHost host = new AppHost();

    @After
    public void close() {
        host.close();
    }

    /**
     * The player's web socket (app/websocket): the player sends its progress over it, and a
     * stop-streaming for this TV from another device comes back over it and stops playback.
     */
    @Test
    public void stopStreamingFromAnotherDeviceStopsPlayback() throws java.io.IOException {
        // The TV's audio output takes the title's samples at a pace a stop can overtake (here the
        // two-second tone would end at once) until the stream is stopped.
        CountDownLatch stopped = new CountDownLatch(1);
        ShadowAudioTrack.OnAudioDataWrittenListener output = (track, data, format) -> {
            try {
                stopped.await(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        };
        ShadowAudioTrack.addAudioDataListener(output);
        try {
            DetailJobsTest.open(host, "the-quiet-harbour", "fv-m1", "movie", "m1", "pr2");
            // The player's web socket is on, at the address that the app's remote config gives.
            Task<Void> config = FirebaseRemoteConfig.getInstance()
                    .setDefaultsAsync(Collections.singletonMap("websocket_url", BackendServer.webSocket(true)));
            assertTrue(host.until(config::isComplete, 5));
            assertTrue(host.describeScreen(), host.shows("Watch now", 5));
            host.press(host.top().findViewById(R.id.iv_play));
            assertTrue(host.describeScreen(), host.until(() -> !BackendServer.socketMessages().isEmpty(), 10));
            HttpURLConnection stop = (HttpURLConnection) new URL(BackendServer.baseUrl() + "/api/v2/web/mediaprogress/stop-streaming").openConnection();
            stop.setRequestMethod("POST");
            stop.setRequestProperty("Authorization", k0_2.o("token", ""));
            stop.setRequestProperty("device_id", k0_2.o("device_id", ""));
            assertEquals(200, stop.getResponseCode());
            stopped.countDown();
            assertTrue(host.describeScreen(), host.until(() -> "Streaming stopped from another device".equals(ShadowToast.getTextOfLatestToast()), 5));
            assertTrue(host.describeScreen(), host.until(() -> !(host.top() instanceof VideoPlayerActivity), 5));
        } finally {
            stopped.countDown();
            ShadowAudioTrack.removeAudioDataListener(output);
        }
    }
}
