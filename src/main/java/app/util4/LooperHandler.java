package app.util4;

import android.os.Handler;

/** The handler of a ListenerRegistry's looper; message 0 asks for a flush. */
public final class LooperHandler {
    public final Handler handler;

    public LooperHandler(Handler handler) {
        this.handler = handler;
    }
}
