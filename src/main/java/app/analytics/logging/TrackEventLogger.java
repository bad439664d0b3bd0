/*
 * Lazily builds trackEvent log lines from a shared SdkContext tag and an EventRecord, so the
 * string is formed only when invoke() is called.
 */
package app.analytics.logging;

import model.EventRecord;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TrackEventLogger extends Lambda implements Function0 {
    // Selects which message invoke() builds.
    public final int variant;
    public final EventRecord eventRecord;
    public final SdkContext sdkContext;

    public TrackEventLogger(SdkContext sdkContext, EventRecord eventRecord, int n) {
        super(0);
        this.variant = n;
        this.sdkContext = sdkContext;
        this.eventRecord = eventRecord;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return message();
            default:
                return message();
        }
    }

    /**
     * Variant 0 appends the whole record through its string form. Any other variant appends only
     * the record's name, as a cannot-track message. The tag is read when this runs, not at
     * construction.
     */
    public final String message() {
        int n = variant;
        EventRecord eventRecord = this.eventRecord;
        SdkContext eventState = sdkContext;
        switch (n) {
            case 0:
                return eventState.tag + " trackEvent() : " + eventRecord;
            default:
                return eventState.tag + " trackEvent() : Cannot track event " + eventRecord.name;
        }
    }
}
