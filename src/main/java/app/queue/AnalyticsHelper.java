package app.queue;

/**
 * Mutable holder read once by the DeleteQueueRequest constructor; queueUrl starts as null.
 */
public final class AnalyticsHelper {
    public String queueUrl;
}
