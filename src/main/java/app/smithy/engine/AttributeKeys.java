/*
 * Holds AttributeKey constants, each created once when the class loads from a fixed name in the
 * aws.smithy.kotlin namespace, so every reference to a key reaches the same object. The static
 * block only checks a name literal and stores nothing.
 */
package app.smithy.engine;

import attributes.AttributeKey;

import app.util.StringUtils;

/**
 * Abstract with only static members, so callers use its constants rather than making instances.
 */
public abstract class AttributeKeys {
    public final static AttributeKey HOST_PREFIX = new AttributeKey("aws.smithy.kotlin#HostPrefix");
    public final static AttributeKey HTTP_CALL_LIST = new AttributeKey("aws.smithy.kotlin#HttpCallList");
    public final static AttributeKey SDK_INVOCATION_ID = new AttributeKey("aws.smithy.kotlin#SdkInvocationId");
    public final static AttributeKey OPERATION_INPUT = new AttributeKey("aws.smithy.kotlin#OperationInput");
    public final static AttributeKey OPERATION_METRICS = new AttributeKey("aws.smithy.kotlin#OperationMetrics");
    public final static AttributeKey OPERATION_ATTRIBUTES = new AttributeKey("aws.smithy.kotlin#OperationAttributes");
    public final static AttributeKey CLOCK_SKEW = new AttributeKey("aws.smithy.kotlin#ClockSkew");

    static {
        // Name check of a key that is validated but never stored
        if (StringUtils.isBlank("aws.smithy.kotlin#ClockSkewApproximateSigningTime")) {
            throw new IllegalArgumentException("AttributeKey name must not be blank");
        }
    }
}
