/*
 * Mutable holder whose three fields start null and are read by ReceiveMessageRequest's
 * constructor.
 */
package app.queue;

public final class ReceiveMessageRequestBuilder {
    public String queueUrl;
    public Integer maxNumberOfMessages;
    public Integer waitTimeSeconds;

    public ReceiveMessageRequestBuilder() {}

}
