// Stands in for a merged class of Kotlin helpers under one obfuscated name: a present nullable
// Boolean written to a Parcel after its presence flag (p), string concatenation (j) and androidx
// core's bundleOf with one pair (g).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.Parcel;

import androidx.core.os.BundleKt;

import kotlin.Pair;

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

    public static Bundle g(String key, String value) {
        return BundleKt.bundleOf(new Pair<>(key, value));
    }
}
