// Stands in for the marketing and push SDK's log texts of the application lifecycle handler (the
// SDK is not served): kind 0 onCreate, 1 onDestroy, 2 onPause, 3 onResume, 4 onStart, 5 onStop.
package lifecycle;

import kotlin.jvm.functions.Function0;

public final class LifecycleHandlerLog implements Function0<String> {
    private static final String[] METHODS = {"onCreate", "onDestroy", "onPause", "onResume", "onStart", "onStop"};

    public final GlobalApplicationLifecycleHandler handler;
    public final int kind;

    public LifecycleHandlerLog(GlobalApplicationLifecycleHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        return handler.logTag + " " + METHODS[kind] + "() : ";
    }
}
