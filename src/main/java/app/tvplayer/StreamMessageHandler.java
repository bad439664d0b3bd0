/*
 * Forwards websocket messages to the player view model: only a message whose action equals
 * "stop-streaming", ignoring case, is posted to streamEvents wrapped in a OneShot. A null message
 * or null action fails the match, so it posts nothing.
 */
package app.tvplayer;

import com.selbeto.fenvivan.view.player.TvPlayerViewModel;
import app.metadata.OneShot;
import app.model.WebSocketResponse;
import kotlin.text.StringsKt;

public final class StreamMessageHandler {
    public final TvPlayerViewModel model;

    public StreamMessageHandler(TvPlayerViewModel tvPlayerViewModel) {
        this.model = tvPlayerViewModel;
    }

    public final void onMessageReceived(WebSocketResponse webSocketResponse) {
        qp.b0_2.v(new StringBuilder("Received msg ==== "), webSocketResponse != null ? webSocketResponse.getMessage() : null, "value");
        if (StringsKt.equals(webSocketResponse != null ? webSocketResponse.getAction() : null, "stop-streaming", true)) {
            this.model.streamEvents.postValue(new OneShot(webSocketResponse));
        }
    }
}
