// Stands in for the push SDK's token registration handler (the SDK is not served): no push token
// is registered, so no executor is ever started for it.
package app.moengage;

import java.util.concurrent.ExecutorService;

public final class TokenRegistrationHandler {
    public static ExecutorService executor;

    private TokenRegistrationHandler() {
    }
}
