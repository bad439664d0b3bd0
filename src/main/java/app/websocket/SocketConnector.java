package app.websocket;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.ws.RealWebSocket;

import app.tvplayer.StreamMessageHandler;

/**
 * Opens one socket per successful connect(), with a fresh client each time; reconnect2() adds to
 * the attempt count first.
 */
public final class SocketConnector {

    public final String tag = SocketConnector.class.getSimpleName();

    public StreamMessageHandler handler;

    public OkHttpClient client;

    public String url = "";
    public boolean reconnectEnabled = true;

    public RealWebSocket socket;
    public int retryMode = 1;

    public final SocketListener listener = new SocketListener(this);

    // The player reads reconnectEnabled as isActive and retryMode as retryCount.
    public final boolean isActive() {
        return reconnectEnabled;
    }

    public final void setActive(boolean active) {
        reconnectEnabled = active;
    }

    public final int getRetryCount() {
        return retryMode;
    }

    public final void setRetryCount(int count) {
        retryMode = count;
    }

    /**
     * Does nothing if the url is null or empty, or if retryMode has reached 5.
     */
    public final void connect() {
        String str = this.url;
        boolean isEmpty = str == null || str.length() == 0;
        // With retryMode starting at 1, the initial call plus reconnects at counts 2, 3 and 4
        // can connect; count 5 stops.
        if (isEmpty || retryMode >= 5) {
            // leftover argument check of a removed debug log
            Intrinsics.checkNotNullParameter("init socket url missing or Connection count limit reached " + this.retryMode + " ====", "value");
            return;
        }
        // Each call replaces client and socket without closing the previous ones.
        this.client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.url(this.url);
        Request request2 = new Request(builder);
        OkHttpClient okHttpClient = this.client;
        RealWebSocket realWebSocket2 = null;
        if (okHttpClient != null) {
            SocketListener listener = this.listener;
            Intrinsics.checkNotNullParameter(listener, "listener");
            // newWebSocket starts the HTTP/1.1 upgrade handshake with the socket's own
            // Sec-WebSocket-* headers.
            RealWebSocket realWebSocket3 = (RealWebSocket) okHttpClient.newWebSocket(request2, listener);
            realWebSocket2 = realWebSocket3;
        }
        // Stays null when no client was built.
        this.socket = realWebSocket2;
        OkHttpClient okHttpClient3 = this.client;
        if (okHttpClient3 != null) {
            Dispatcher dispatcher = okHttpClient3.dispatcher();
            if (dispatcher != null) {
                // ExecutorService.shutdown() rejects new submissions, but tasks already submitted
                // still run.
                dispatcher.executorService().shutdown();
            }
        }
    }

    /**
     * Increments before connecting, so the fourth call reaches count 5 and connect() returns
     * early.
     */
    public final void reconnect2() {
        // leftover argument check of a removed debug log
        Intrinsics.checkNotNullParameter("socket reconnect() count ==== " + this.retryMode, "value");
        this.retryMode++;
        connect();
    }
}
