package listeners;

import android.os.Handler;
import android.os.Looper;

import app.util4.LooperHandler;
import app.util4.PendingQueueHandler;
import app.util4.ResultListener;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The listeners of a player component. Events are queued per registration (DeferredTask kind 0)
 * and flushed on the looper by PendingQueueHandler, which hands each the flags gathered since.
 */
public final class ListenerRegistry {
    public final CopyOnWriteArraySet registrations = new CopyOnWriteArraySet();
    public final Object resultListener;
    public final Object handler;

    public ListenerRegistry(Looper looper, ResultListener resultListener) {
        this.resultListener = resultListener;
        this.handler = new LooperHandler(new Handler(looper, new PendingQueueHandler(this)));
    }
}
