/*
 * Coroutine body that turns an AddProgress message into JSON with Gson and sends it over the view
 * model's websocket. On first use it creates the view model's SocketConnector lazily. It then
 * takes the URL from the websocket_url remote config value, attaches a StreamMessageHandler and
 * turns on reconnection before connecting. Later runs reuse the same connector. create makes a
 * fresh copy for each launch, and invoke runs that copy to the end at once.
 */
package app.tvplayer;

import com.selbeto.fenvivan.view.player.TvPlayerViewModel;

import app.model.AddProgress;

import app.websocket.SocketConnector;
import com.google.gson.Gson;
import kotlin.ResultKt;

/** To send socket message */
public final class SocketMessageSender extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /** Socket message */
    public final AddProgress message;
    /** View model that owns the socket connection */
    public final TvPlayerViewModel viewModel;

    /**
     * Socket message sender
     *
     * @param message socket message
     * @param tvPlayerViewModel view model that owns the socket connection
     * @param continuation Continuation
     */
    public SocketMessageSender(final AddProgress message, final TvPlayerViewModel tvPlayerViewModel, final kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the Function2 shape of a coroutine scope plus a continuation.
        super(2, continuation);

        this.message = message;
        this.viewModel = tvPlayerViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object obj, final kotlin.coroutines.Continuation continuation) {
        return new SocketMessageSender(message, viewModel, continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object continuation) {
        // The body never suspends, so invoke runs it directly and returns Unit with no suspension
        // marker to pass on.
        SocketMessageSender sender = (SocketMessageSender) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        sender.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        // Rethrows a failure result passed in by the coroutine machinery before any work is done.
        ResultKt.throwOnFailure(obj);

        final String message = new Gson().toJson(this.message);
        final TvPlayerViewModel viewModel = this.viewModel;

        // Only the first message builds the connector, so later messages keep its URL and handler
        // even if remote config changes afterwards.
        if (viewModel.socketConnector == null) {
            viewModel.socketConnector = new SocketConnector();
            viewModel.socketConnector.url = viewModel.repository.remoteConfig.getString("websocket_url");
            SocketConnector socketConnector1 = viewModel.socketConnector;
            if (socketConnector1 != null) {
                socketConnector1.handler = new StreamMessageHandler(viewModel);
            }
            if (socketConnector1 != null) {
                socketConnector1.reconnectEnabled = true;
                socketConnector1.retryMode = 1;
                socketConnector1.connect();
            }
        }

        final SocketConnector socketConnector = this.viewModel.socketConnector;
        if (socketConnector != null) {
            final okhttp3.WebSocket webSocket = socketConnector.socket;
            // When the connector has no socket yet, this message is neither sent nor retried.
            if (webSocket != null) {
                // The socket queues the text frame, or closes with code 1001 instead of queueing
                // more than 16 MiB.
                webSocket.send(message);
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
