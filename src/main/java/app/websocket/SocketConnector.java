package app.websocket;

import cp.ConnectCallback;
import cp.RealWebSocket;

import ja.Intrinsics;

import java.net.ProtocolException;
import java.util.Random;

import app.fenvivan.callback.DispatchListener;

import o1.Dispatcher;

import po.EventListener;
import po.EventListeners;
import po.OkHttpClient;
import po.OkHttpClientBuilder;
import po.Request;
import po.RequestBuilder;

import to.RealCall;

import app.tvplayer.StreamMessageHandler;

/**
 * Opens one socket per successful connect(), with a fresh client each time; reconnect2() adds to
 * the attempt count first.
 */
public final class SocketConnector {

    public final String tag = SocketConnector.class.getSimpleName();

    public StreamMessageHandler config;

    public OkHttpClient client;

    public String url = "";
    public boolean enabled = true;

    public RealWebSocket socket;
    public int reconnectCount = 1;

    public final SocketListener listener = new SocketListener(this);

    /**
     * Does nothing if the url is null or empty, or if reconnectCount has reached 5.
     */
    public final void connect() {
        String str = this.url;
        boolean isEmpty = str == null || str.length() == 0;
        // With reconnectCount starting at 1, the initial call plus reconnects at counts 2, 3 and 4
        // can connect; count 5 stops.
        if (isEmpty || reconnectCount >= 5) {
            // leftover argument check of a removed debug log
            Intrinsics.i("init socket url missing or Connection count limit reached " + this.reconnectCount + " ====", "value");
            return;
        }
        // Each call replaces client and socket without closing the previous ones.
        this.client = new OkHttpClient();
        RequestBuilder builder = new RequestBuilder();
        builder.url(this.url);
        Request request2 = new Request(builder);
        OkHttpClient okHttpClient = this.client;
        RealWebSocket realWebSocket2 = null;
        if (okHttpClient != null) {
            SocketListener listener = this.listener;
            Intrinsics.i(listener, "listener");
            RealWebSocket realWebSocket3 = new RealWebSocket(okHttpClient.taskRunner, request2, listener, new Random(), okHttpClient.pingIntervalMillis, okHttpClient.minimumDeflateSize);
            Request originalRequest = realWebSocket3.originalRequest;
            // The handshake adds its own Sec-WebSocket-Extensions header at the step below, so a
            // caller-set one fails the socket instead of being sent twice.
            if (originalRequest.headers.get("Sec-WebSocket-Extensions") != null) {
                realWebSocket3.fail(new ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"));
            } else {
                OkHttpClientBuilder clientBuilder = new OkHttpClientBuilder(okHttpClient);
                EventListener eventListener = EventListeners.NONE;
                clientBuilder.eventListenerFactory = new DispatchListener(eventListener, 23);
                // The WebSocket upgrade handshake is defined over HTTP/1.1, so other protocols are
                // excluded.
                clientBuilder.protocols(RealWebSocket.ONLY_HTTP1);
                OkHttpClient okHttpClient2 = new OkHttpClient(clientBuilder);
                RequestBuilder newBuilder = new RequestBuilder(originalRequest);
                newBuilder.addHeader("Upgrade", "websocket");
                newBuilder.addHeader("Connection", "Upgrade");
                newBuilder.addHeader("Sec-WebSocket-Key", realWebSocket3.key);
                newBuilder.addHeader("Sec-WebSocket-Version", "13");
                newBuilder.addHeader("Sec-WebSocket-Extensions", "permessage-deflate");
                final Request request3 = new Request(newBuilder);
                RealCall newWebSocketCall = new RealCall(okHttpClient2, request3, true);
                realWebSocket3.call = newWebSocketCall;
                newWebSocketCall.enqueue(new ConnectCallback(realWebSocket3, request3));
            }
            realWebSocket2 = realWebSocket3;
        }
        // Stays null when no client was built.
        this.socket = realWebSocket2;
        OkHttpClient okHttpClient3 = this.client;
        if (okHttpClient3 != null) {
            Dispatcher dispatcher = okHttpClient3.dispatcher;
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
        Intrinsics.i("socket reconnect() count ==== " + this.reconnectCount, "value");
        this.reconnectCount++;
        connect();
    }
}
