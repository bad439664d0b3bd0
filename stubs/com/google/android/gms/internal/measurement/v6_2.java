// Stands in for a merged class of Kotlin helpers under one obfuscated name: a present nullable
// Boolean written to a Parcel after its presence flag (p) and string concatenation (j).
package com.google.android.gms.internal.measurement;

import android.os.Parcel;

public final class v6_2 {
    private v6_2() {
    }

    public static void p(Parcel parcel, int present, boolean value) {
        parcel.writeInt(present);
        parcel.writeInt(value ? 1 : 0);
    }

    public static String j(String prefix, long value) {
        return prefix + value;
    }
}
