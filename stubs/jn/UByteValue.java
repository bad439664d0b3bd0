// Stands in for Kotlin's UByte box (the value in data) under the name the code reads.
package jn;

public final class UByteValue {
    public final byte data;

    public UByteValue(byte data) {
        this.data = data;
    }
}
