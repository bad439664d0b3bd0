/*
 * Immutable receive request read from ReceiveMessageRequestBuilder, carrying a queue URL, a
 * message limit and a wait time. Equality, hashing and text keep slots for four more attributes
 * that are always null here, so only the three stored fields change any result.
 */
package app.queue;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiveMessageRequest {
    public final Integer maxNumberOfMessages;
    public final String queueUrl;
    public final Integer waitTimeSeconds;

    public ReceiveMessageRequest(ReceiveMessageRequestBuilder builder) {
        this.maxNumberOfMessages = builder.maxNumberOfMessages;
        this.queueUrl = builder.queueUrl;
        this.waitTimeSeconds = builder.waitTimeSeconds;
    }

    @Override  // java.lang.Object
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other != null) {
            if(ReceiveMessageRequest.class == other.getClass()) {
                ReceiveMessageRequest receiveMessageRequest0 = (ReceiveMessageRequest)other;
                // Comparing null with null always passes, so these checks never reject; only
                // maxNumberOfMessages, queueUrl and waitTimeSeconds decide the result.
                if(!Intrinsics.areEqual((Object) null, null)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.maxNumberOfMessages, receiveMessageRequest0.maxNumberOfMessages)) {
                    return false;
                }
                if(!Intrinsics.areEqual((Object) null, null)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.queueUrl, receiveMessageRequest0.queueUrl)) {
                    return false;
                }
                if(!Intrinsics.areEqual((Object) null, null)) {
                    return false;
                }
                if(!Intrinsics.areEqual((Object) null, null)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.waitTimeSeconds, receiveMessageRequest0.waitTimeSeconds)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override  // java.lang.Object
    public int hashCode() {
        Integer integer0 = this.maxNumberOfMessages;
        // Unboxed Integer values serve as their own hash and null counts as 0; the extra zero
        // terms hold the places of the always-null slots.
        int v = (((integer0 == null ? 0 : ((int)integer0)) + 0) * 0x1F + 0) * 0x1F;
        String s = this.queueUrl;
        // For example, with limit 10, a null URL and wait 20: v is 9610, v1 is 9610 times 29791,
        // or 286291510, and the result is 286291530.
        int v1 = (((v + (s == null ? 0 : s.hashCode())) * 0x1F + 0) * 0x1F + 0) * 0x1F;
        Integer integer1 = this.waitTimeSeconds;
        return v1 + (integer1 == null ? 0 : ((int)integer1));
    }

    @Override  // java.lang.Object
    public String toString() {
        // The four absent attributes are printed as a literal null in fixed positions.
        String s = "attributeNames=null,maxNumberOfMessages=" + this.maxNumberOfMessages + ",messageAttributeNames=null,queueUrl=" + this.queueUrl + ",receiveRequestAttemptId=null,visibilityTimeout=null,waitTimeSeconds=" + this.waitTimeSeconds;
        return "ReceiveMessageRequest(" + s + ")";
    }
}
