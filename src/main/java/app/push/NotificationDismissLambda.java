/*
 * Wraps two unrelated deferred actions behind one no-argument function, picked by which
 * constructor ran. The push constructor sets case 0, and invoke() then returns a dismiss log line
 * built from the listener, the notification data and the id. The p_2 constructor sets case 1, and
 * invoke() calls q0.F with the stream id and CANCEL, then drops that id from s0 and returns Unit.
 */
package app.push;

import app.config.InAppConfig;

import app.model.Mutator;

import com.moengage.pushbase.push.PushMessageListener;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.hpack.p_2;

/**
 * Лямбда с двумя вариантами.
 *
 * Случай 0: строка лога для dismissNotificationAfterClick().
 * Случай 1: отправляет F(streamId, CANCEL) и убирает streamId из s0.
 */
public final class NotificationDismissLambda extends Lambda implements Function0 {
    /**
     * context and payload hold different types per case, so the casts in invoke() are valid only
     * for the caseIndex that set them. In case 1, notificationId carries the stream id.
     */
    public final Object context;
    public final Object payload;
    public final int notificationId;
    public final int caseIndex;

    /* Случай 0 */
    public NotificationDismissLambda(PushMessageListener listener, Mutator notificationData, int notificationId) {
        super(0);
        this.caseIndex = 0;
        this.context = listener;
        this.payload = notificationData;
        this.notificationId = notificationId;
    }

    /* Случай 1 */
    public NotificationDismissLambda(p_2 http2Connection, int streamId, List requestHeaders) {
        super(0);
        this.caseIndex = 1;
        this.context = http2Connection;
        this.notificationId = streamId;
        this.payload = requestHeaders;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 1:
                return cancelStream();
            default: {
                PushMessageListener listener = (PushMessageListener) this.context;
                Mutator notificationData = (Mutator) this.payload;
                return listener.a + " dismissNotificationAfterClick() : dismiss notification: " + ((InAppConfig) notificationData.i).f + " Notification id: " + this.notificationId;
            }
        }
    }

    private Object cancelStream() {
        p_2 http2Connection = (p_2) this.context;
        int streamId = this.notificationId;
        try {
            // F() не объявляет IOException, без этого catch не скомпилируется
            if (false) {
                throw (IOException) null;
            }
            http2Connection.q0.F(streamId, wo.a_2.CANCEL);
            // The removal runs under the connection object's monitor and only after F returns. An
            // IOException from F skips it and is swallowed, so Unit is still returned.
            synchronized (http2Connection) {
                http2Connection.s0.remove(streamId);
            }
        } catch (IOException unused) {
            // IOException игнорируется
        }
        return Unit.INSTANCE;
    }
}
