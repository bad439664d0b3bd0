/*
 * Listens on one SocketConnector's WebSocket: each text frame goes to the connector's handler, and
 * a failure triggers another connection attempt. The listener keeps no state of its own; it reads
 * the handler and reconnectEnabled from the connector each time.
 */
package app.websocket;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import util.ToStringHelper;

import app.model.WebSocketResponse;
import app.tvplayer.StreamMessageHandler;

public final class SocketListener extends WebSocketListener {

    public final SocketConnector socketConnection;

    public SocketListener(SocketConnector connector) {
        this.socketConnection = connector;
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        String tag = this.socketConnection.tag;
        // leftover message building of a removed debug log
        ToStringHelper.appendMessage(new StringBuilder("websocket onOpen() "), response.message(), "value");
    }

    /**
     * Each text frame is a WebSocketResponse in JSON, handed to the connector's handler.
     */
    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        Intrinsics.checkNotNullParameter(text, "text");
        StreamMessageHandler handler = this.socketConnection.handler;
        // With no handler the frame is dropped and never parsed; malformed JSON makes fromJson
        // throw JsonSyntaxException out of this callback.
        if (handler != null) {
            handler.onMessageReceived(new Gson().fromJson(text, WebSocketResponse.class));
        }
    }

    /**
     * A failed socket connects again while its connector is active.
     */
    @Override
    public final void onFailure(WebSocket webSocket, Throwable t, Response response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        // reconnect2 raises retryMode each time, and nothing here resets it, so the limit in
        // connect caps how many times failures can reconnect.
        if (this.socketConnection.reconnectEnabled) {
            this.socketConnection.reconnect2();
        }
    }
}
