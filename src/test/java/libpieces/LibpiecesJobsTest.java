package libpieces;

import android.os.Looper;

import com.google.android.gms.internal.play_billing.k0_2;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.sqs.SqsViewModel;
import com.selbeto.fenvivan.videoplayer.VideoPlayerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import app.holder.FragmentHolder;
import app.model.SqsQueueResponse;
import app.websocket.SocketConnector;

import detail.DetailJobsTest;
import server.BackendServer;
import start.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs that run on the library pieces that the app bundles: the player's web socket and the payment poll's queue. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class LibpiecesJobsTest {
    private final AppHost host = new AppHost();

    private SocketConnector connector;

    @After
    public void close() {
        if (connector != null && connector.socket != null) {
            connector.reconnectEnabled = false;
            connector.socket.close(1000, null);
        }
        host.close();
    }

    /**
     * The player's web socket (app/websocket): the player sends its progress over it, and a
     * stop-streaming for this TV from another device comes back over it and stops playback.
     */
    @Test
    public void stopStreamingFromAnotherDeviceStopsPlayback() throws java.io.IOException {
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
        assertTrue(host.describeScreen(), host.until(() -> "Streaming stopped from another device".equals(ShadowToast.getTextOfLatestToast()), 5));
        assertTrue(host.describeScreen(), host.until(() -> !(host.top() instanceof VideoPlayerActivity), 5));
    }

    /** A socket that fails connects again while its connector is active, up to the fifth count. */
    @Test
    public void failedWebSocketConnectsAgainUpToItsLimit() {
        // The HTTP service itself refuses the upgrade (no 101), so every attempt fails.
        String http = BackendServer.start();
        connector = new SocketConnector();
        connector.url = http.replace("http://", "ws://") + "/socket";
        connector.connect();
        assertTrue(until(() -> connector.retryMode == 5, 10));
        until(() -> false, 1);
        assertEquals(5, connector.retryMode);
    }

    /**
     * The payment poll (app/sqs, app/queue): the order's result queue is read at once and then
     * every 15 seconds; the result that the payment service puts on it is parsed into the view
     * model's payment result.
     */
    @Test
    public void paymentPollReadsTheOrderResultFromItsQueue() {
        SqsViewModel model = new SqsViewModel(new FragmentHolder(FirebaseRemoteConfig.getInstance()));
        // The queue is the payment service's (the backend stand-in), reached in SQS's protocol.
        String queue = BackendServer.start() + "/queue/payment-results-order-1";
        model.startPolling(queue);
        assertFalse(until(() -> model.messageLiveData.getValue() != null, 1));

        BackendServer.paymentResult(queue, false, "Payment declined by the bank");
        assertNull(model.messageLiveData.getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertTrue(until(() -> model.messageLiveData.getValue() != null, 5));
        SqsQueueResponse response = (SqsQueueResponse) model.messageLiveData.getValue();
        assertFalse(response.getSuccess());
        assertEquals("Payment declined by the bank", response.getMessage());
        model.stopPolling();
    }

    /** Runs the main looper until the condition holds or the seconds have passed. */
    private static boolean until(BooleanSupplier condition, double seconds) {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return true;
    }
}
