package app.util;

import android.os.Handler;

import handlers.MainThread;

/** The main thread's handler, for network callbacks that must reach the UI thread. */
public final class HandlerProvider {

    private HandlerProvider() {
    }

    public static Handler getHandler() {
        return MainThread.mainHandler();
    }
}
