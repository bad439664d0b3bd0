// Stands in for the message info factory of the protobuf that Google Analytics' measurement
// shades (package-private in the library): zza = the info of a message class, zzb = whether the
// class is supported.
package com.google.android.gms.internal.measurement;

public interface r6_2 {
    s6 zza(Class cls);

    boolean zzb(Class cls);
}
