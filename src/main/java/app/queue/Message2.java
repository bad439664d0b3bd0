/*
 * Immutable value holding one queue message, with its body, ids, digests and two attribute maps,
 * taken from a MessageBuilder. Equality compares all seven fields null-safely, hashing combines
 * them with the 31-multiplier scheme in declaration order, and toString lists them under the label
 * "Message(".
 */
package app.queue;

import kotlin.jvm.internal.Intrinsics;

import io.ParcelHelper;

import java.util.Map;

public final class Message2 {
    public final Map attributes;
    public final String body;
    public final String md5OfBody;
    public final String md5OfMessageAttributes;
    public final Map messageAttributes;
    public final String messageId;
    public final String receiptHandle;

    /**
     * Each builder field is cast to its target type; a value of another type throws
     * ClassCastException here, while nulls pass through.
     */
    public Message2(MessageBuilder builder) {
        this.attributes = (Map)builder.attributes;
        this.body = (String)builder.body;
        this.md5OfBody = (String)builder.md5OfBody;
        this.md5OfMessageAttributes = (String)builder.md5OfMessageAttributes;
        this.messageAttributes = (Map)builder.messageAttributes;
        this.messageId = (String)builder.messageId;
        this.receiptHandle = (String)builder.receiptHandle;
    }

    // The payment poll reads the body as b.
    public final String getB() {
        return body;
    }

    @Override  // java.lang.Object
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // Requires the exact same class, then compares all seven fields with areEqual, where two
        // nulls count as equal.
        if(other != null) {
            if(Message2.class == other.getClass()) {
                Message2 message2Message = (Message2)other;
                if(!Intrinsics.areEqual(this.attributes, message2Message.attributes)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.body, message2Message.body)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.md5OfBody, message2Message.md5OfBody)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.md5OfMessageAttributes, message2Message.md5OfMessageAttributes)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.messageAttributes, message2Message.messageAttributes)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.messageId, message2Message.messageId)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.receiptHandle, message2Message.receiptHandle)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override  // java.lang.Object
    public int hashCode() {
        int hash = 0;
        Map map0 = this.attributes;
        // Each step adds a field's hash, 0 for null, then multiplies by 31; int overflow simply
        // wraps.
        int v = (map0 == null ? 0 : map0.hashCode()) * 0x1F;
        String s0 = this.body;
        int v1 = (v + (s0 == null ? 0 : s0.hashCode())) * 0x1F;
        String s1 = this.md5OfBody;
        int v2 = (v1 + (s1 == null ? 0 : s1.hashCode())) * 0x1F;
        String s2 = this.md5OfMessageAttributes;
        int v3 = (v2 + (s2 == null ? 0 : s2.hashCode())) * 0x1F;
        Map map1 = this.messageAttributes;
        int v4 = (v3 + (map1 == null ? 0 : map1.hashCode())) * 0x1F;
        String s3 = this.messageId;
        int v5 = (v4 + (s3 == null ? 0 : s3.hashCode())) * 0x1F;
        String s4 = this.receiptHandle;
        // The last field is added without multiplying; for example, with only receiptHandle "a"
        // set, every earlier step is 0 and the result is 97.
        if(s4 != null) {
            hash = s4.hashCode();
        }
        return v5 + hash;
    }

    @Override  // java.lang.Object
    public String toString() {
        StringBuilder sb0 = new StringBuilder("Message(");
        // Maps print through their own toString, so entries appear in the map's iteration order.
        sb0.append("attributes=" + this.attributes + ",");
        // Labels for body through messageAttributes are passed in declaration order, with each
        // value followed by a comma.
        sb0.append(ParcelHelper.appendField(ParcelHelper.appendField(ParcelHelper.appendField(new StringBuilder("body="),
                this.body, ',', sb0, "md5OfBody="), this.md5OfBody, ',', sb0, "md5OfMessageAttributes="),
                this.md5OfMessageAttributes, ',', sb0, "messageAttributes=").append(this.messageAttributes).append(',')
                .toString());
        // messageId and receiptHandle finish the text, and the closing parenthesis ends it.
        return ParcelHelper.finishToString(ParcelHelper.appendField(new StringBuilder("messageId="), this.messageId, ',',
                sb0, "receiptHandle="), this.receiptHandle, sb0, ")",
                "StringBuilder().apply(builderAction).toString()");
    }
}
