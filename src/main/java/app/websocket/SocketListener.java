package app.websocket;

import cp.RealWebSocket;

import ja.Intrinsics;

import po.Response;

import qp.ToStringHelper;

/**
 * Receives the socket's callbacks and keeps its connector, so a callback can read that connector's
 * tag.
 */
public final class SocketListener {

    public final SocketConnector socketConnection;

    public SocketListener(SocketConnector connector) {
        this.socketConnection = connector;
    }

    /**
     * The response argument is read without a null check, so it must not be null.
     */
    public final void onOpen2(RealWebSocket webSocket, Response response) {
        Intrinsics.i(webSocket, "webSocket");
        String tag = this.socketConnection.tag;
        // leftover message building of a removed debug log
        ToStringHelper.appendChecked(new StringBuilder("websocket onOpen() "), response.U, "value");
    }
}
