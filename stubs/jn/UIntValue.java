// Stands in for Kotlin's UInt box (the value in data) under the name the code reads, since Java
// can't unbox kotlin.UInt.
package jn;

public final class UIntValue {
    public final int data;

    public UIntValue(int data) {
        this.data = data;
    }
}
