// Stands in for the message info of the protobuf that Google Analytics' measurement shades
// (package-private in the library): the message's default instance.
package com.google.android.gms.internal.measurement;

public final class s6 {
    public final c6_2 defaultInstance;

    public s6(c6_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
