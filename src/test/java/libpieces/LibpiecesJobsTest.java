package libpieces;

import android.os.Looper;

import com.google.android.gms.internal.play_billing.k0_2;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.selbeto.fenvivan.sqs.SqsViewModel;
import com.selbeto.fenvivan.view.player.TvPlayerViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import app.holder.FragmentHolder;
import app.metadata.OneShot;
import app.model.AddProgress;
import app.model.SqsQueueResponse;
import app.model.WebSocketResponse;
import app.queue.Message2;
import app.queue.MessageBuilder;
import app.tvplayer.StreamMessageHandler;
import app.websocket.SocketConnector;
import detail.DetailJobsTest;
import server.BackendServer;
import we.FenviVanApiClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The library pieces that the app's jobs call (issue 7): the player's web socket and the payment poll's queue. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class LibpiecesJobsTest {
    private SocketConnector connector;

    @After
    public void close() {
        if (connector != null && connector.socket != null) {
            connector.reconnectEnabled = false;
            connector.socket.close(1000, null);
        }
        BackendServer.stop();
    }

    /**
     * The player's web socket (app/websocket): once this TV's player has sent its progress, a
     * stop-streaming for this TV from another device comes over the socket and reaches the player's
     * model as its stop event.
     */
    @Test
    public void stopStreamingFromAnotherDeviceReachesThePlayerOverItsWebSocket() throws Exception {
        BackendServer.start();
        DetailJobsTest.signIn("9876543210");
        TvPlayerViewModel model = new TvPlayerViewModel(new FenviVanApiClient(null, 0), new FragmentHolder(null));
        // The socket's address, as the app's remote config gives it.
        Task<Void> config = FirebaseRemoteConfig.getInstance()
                .setDefaultsAsync(Collections.singletonMap("websocket_url", BackendServer.webSocket(true)));
        assertTrue(until(config::isComplete, 5));
        connector = new SocketConnector();
        connector.url = FirebaseRemoteConfig.getInstance().getString("websocket_url");
        connector.handler = new StreamMessageHandler(model);
        connector.connect();
        AddProgress progress = new AddProgress("fv-m1", "pr2", "12", true, true, true, "movie", "120", null, null, null,
                k0_2.o("client_id", ""), k0_2.o("device_id", ""), k0_2.o("profile_id", ""), null, "androidtv", "tv", "3.0.25", "progress");
        connector.socket.send(new qf.n_2().h(progress));
        assertTrue(until(() -> !BackendServer.socketMessages().isEmpty(), 5));

        HttpURLConnection stop = (HttpURLConnection) new URL(BackendServer.baseUrl() + "/api/v2/web/mediaprogress/stop-streaming").openConnection();
        stop.setRequestMethod("POST");
        stop.setRequestProperty("Authorization", k0_2.o("token", ""));
        stop.setRequestProperty("device_id", k0_2.o("device_id", ""));
        assertEquals(200, stop.getResponseCode());

        assertTrue(until(() -> model.streamEvents.getValue() != null, 5));
        WebSocketResponse message = (WebSocketResponse) ((OneShot<?>) model.streamEvents.getValue()).take();
        assertEquals("stop-streaming", message.getAction());
        assertEquals("Streaming stopped from another device", message.getMessage());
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
        String queue = "payment-results-order-1";
        model.startPolling(queue);
        assertFalse(until(() -> model.messageLiveData.getValue() != null, 1));

        MessageBuilder result = new MessageBuilder();
        result.messageId = "m-1";
        result.body = "{\"success\":false,\"message\":\"Payment declined by the bank\"}";
        f7.k_2.send(queue, new Message2(result));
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
