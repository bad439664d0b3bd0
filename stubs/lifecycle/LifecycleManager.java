// Stands in for the marketing and push SDK's application lifecycle manager (the SDK is not
// served): the listeners told when the app goes to the background, and the lock that keeps the
// foreground and background jobs apart.
package lifecycle;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

import app.init2.ContextInitializer;

public final class LifecycleManager {
    public static final Set<ContextInitializer> observers = new LinkedHashSet<>();
    public static final Object lock = new Object();

    private LifecycleManager() {
    }

    public static void notifyBackground(Context context) {
        for (ContextInitializer observer : observers) {
            observer.init(context);
        }
    }
}
