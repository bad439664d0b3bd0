package handlers;

import android.os.Handler;
import android.os.Looper;

/** The handler that runs work on the main thread, made once on first use. */
public final class MainThread {
    private static Handler handler;

    private MainThread() {
    }

    public static synchronized Handler mainHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
