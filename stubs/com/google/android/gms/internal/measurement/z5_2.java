// Stands in for a merged class of library helpers under one obfuscated name: Guava's
// checkNonnegative (f), Kotlin's duration unit conversions (h, j, i) and the data transport
// runtime's log tag (r).
package com.google.android.gms.internal.measurement;

import java.util.concurrent.TimeUnit;

import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

public final class z5_2 {
    private z5_2() {
    }

    public static int f(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static double h(double value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        TimeUnit source = DurationUnitKt.toTimeUnit(sourceUnit);
        TimeUnit target = DurationUnitKt.toTimeUnit(targetUnit);
        long sourceInTargets = target.convert(1, source);
        if (sourceInTargets > 0) {
            return value * sourceInTargets;
        }
        return value / source.convert(1, target);
    }

    public static long j(long value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        return DurationUnitKt.toTimeUnit(targetUnit).convert(value, DurationUnitKt.toTimeUnit(sourceUnit));
    }

    public static long i(long value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        return j(value, sourceUnit, targetUnit);
    }

    public static String r(String tag) {
        return "TRuntime." + tag;
    }
}
