package app.queue;

/**
 * Mutable holder read once by the Message2 constructor. Every field starts as null.
 */
public final class MessageBuilder {
    public Object attributes;
    public Object body;
    public Object md5OfBody;
    public Object md5OfMessageAttributes;
    public Object messageAttributes;
    public Object messageId;
    public Object receiptHandle;
}
