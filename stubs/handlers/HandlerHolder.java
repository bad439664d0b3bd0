package handlers;

import android.os.Handler;

/** Stands in for kotlinx-coroutines' Android dispatcher (HandlerContext, internal in the library): the handler it posts to. */
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
