/*
 * Immutable message-attribute value taken from a ComponentHolder, where dataType is mandatory and
 * the string, binary and list values are optional. Equality and hashing treat the byte array by
 * content, so two instances holding equal bytes in separate arrays match.
 */
package app.queue;

import app.keyvalue.ComponentHolder;

import io.ParcelHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;

public final class MessageAttributeValue {
    public final List binaryListValues;
    public final byte[] binaryValue;
    public final String dataType;
    public final List stringListValues;
    public final String stringValue;

    public MessageAttributeValue(ComponentHolder builder) {
        // The holder's five slots map in order to binaryListValues, binaryValue, dataType,
        // stringListValues and stringValue; a value of the wrong type throws ClassCastException.
        this.binaryListValues = (List)builder.primary;
        this.binaryValue = (byte[])builder.secondary;
        String s = (String)builder.tertiary;
        // Construction fails when no dataType was set, so every instance has a non-null dataType.
        if(s == null) {
            throw new IllegalArgumentException("A non-null value must be provided for dataType");
        }

        this.dataType = s;
        this.stringListValues = (List)builder.quaternary;
        this.stringValue = (String)builder.extra;
    }

    @Override  // java.lang.Object
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other != null) {
            if(MessageAttributeValue.class == other.getClass()) {
                MessageAttributeValue messageAttributeValue0 = (MessageAttributeValue)other;
                if(!Intrinsics.areEqual(this.binaryListValues, messageAttributeValue0.binaryListValues)) {
                    return false;
                }
                byte[] arr_b = messageAttributeValue0.binaryValue;
                byte[] arr_b1 = this.binaryValue;
                // Byte arrays compare by content: both null is equal, exactly one null is unequal,
                // and otherwise Arrays.equals decides.
                if(arr_b1 != null) {
                    if(arr_b == null) {
                        return false;
                    }
                    if(!Arrays.equals(arr_b1, arr_b)) {
                        return false;
                    }
                }
                else if(arr_b != null) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.dataType, messageAttributeValue0.dataType)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.stringListValues, messageAttributeValue0.stringListValues)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.stringValue, messageAttributeValue0.stringValue)) {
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
        List list0 = this.binaryListValues;
        // Arrays.hashCode hashes the bytes, keeping hashCode consistent with the content-based
        // equals above; a null array adds 0.
        int v = ((list0 == null ? 0 : list0.hashCode()) * 0x1F + (this.binaryValue == null ? 0 : Arrays.hashCode(this.binaryValue))) * 0x1F;
        int v1 = ParcelHelper.combineHash(this.dataType, v, 0x1F);
        List list1 = this.stringListValues;
        int v2 = (v1 + (list1 == null ? 0 : list1.hashCode())) * 0x1F;
        String s = this.stringValue;
        // stringValue is added last without a trailing multiply, and counts as 0 when null.
        if(s != null) {
            hash = s.hashCode();
        }
        return v2 + hash;
    }

    @Override  // java.lang.Object
    public String toString() {
        StringBuilder sb0 = new StringBuilder("MessageAttributeValue(");
        sb0.append("binaryListValues=" + this.binaryListValues + ",");
        // Concatenating a byte array prints its type and identity hash, not its bytes.
        sb0.append("binaryValue=" + this.binaryValue + ",");
        // dataType and stringListValues follow, each with a trailing comma, before stringValue
        // closes the text.
        StringBuilder sb1 = sb0.append(ParcelHelper.appendField(new StringBuilder("dataType="), this.dataType, ',', sb0,
                "stringListValues=").append(this.stringListValues).append(',').toString());
        return ParcelHelper.finishToString(new StringBuilder("stringValue="), this.stringValue, sb1, ")",
                "StringBuilder().apply(builderAction).toString()");
    }
}
