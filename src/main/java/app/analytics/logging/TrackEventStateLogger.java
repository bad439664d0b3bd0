/*
 * Lazily builds trackEvent state log lines from an SdkContext. It chooses among four messages by
 * the variant fixed at construction, and the text is formed only when invoke() runs.
 */
package app.analytics.logging;

import unnamed.WindowUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TrackEventStateLogger extends Lambda implements Function0 {
    // Selects which message invoke() builds.
    public final int variant;
    public final SdkContext sdkContext;

    public TrackEventStateLogger(SdkContext eventState, int n) {
        super(0);
        this.variant = n;
        this.sdkContext = eventState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return message();
            case 1:
                return message();
            case 2:
                return message();
            default:
                return message();
        }
    }

    /**
     * Variant 0 gives the disabled notice, 1 the current cache counter, 2 the batch-flush notice,
     * and any other value the bare tag prefix. Context fields are read at call time, so the
     * counter is the value at logging time; for example, tag T with counter 3 gives "T
     * trackEvent() : Cache counter 3".
     */
    public final String message() {
        int n = variant;
        SdkContext eventState = sdkContext;
        switch (n) {
            case 0:
                return WindowUtils.concat(new StringBuilder(), eventState.tag, " trackEvent() : Sdk disabled or Storage and Network calls are disabled");
            case 1:
                return eventState.tag + " trackEvent() : Cache counter " + eventState.cacheCounter;
            case 2:
                return WindowUtils.concat(new StringBuilder(), eventState.tag, " trackEvent() : Batch count reached will flush events");
            default:
                return WindowUtils.concat(new StringBuilder(), eventState.tag, " trackEvent() : ");
        }
    }
}
