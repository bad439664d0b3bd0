/*
 * Singleton comparator giving descending natural order by swapping the operands before compareTo.
 * Reversing it returns NaturalOrderComparator's instance, and its tie-breaking variants use the
 * Comparator defaults.
 */
package comparator;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

public final class ReverseOrderComparator implements Comparator {
    public static final ReverseOrderComparator INSTANCE = new ReverseOrderComparator();

    @Override
    public final int compare(Object o, Object o1) {
        // A non-Comparable argument throws ClassCastException, and a null fails the checks that
        // name a or b.
        Comparable a5 = (Comparable) o;
        Comparable comparable = (Comparable) o1;
        Intrinsics.checkNotNullParameter(a5, "a");
        Intrinsics.checkNotNullParameter(comparable, "b");
        // With the operands swapped, compare(1, 2) calls 2.compareTo(1), which is positive, so 2
        // sorts first. Swapping avoids the overflow that negating Integer.MIN_VALUE would cause.
        return comparable.compareTo(a5);
    }

    @Override // java.util.Comparator
    public final Comparator reversed() {
        // This returns the ascending singleton, so reversing twice gives back this INSTANCE.
        return NaturalOrderComparator.INSTANCE;
    }

    @Override
    public final Comparator thenComparing(Comparator comparator) {
        // The tie-breakers use the Comparator defaults and apply only when this descending
        // compare returns 0.
        return Comparator.super.thenComparing(comparator);
    }

    @Override
    public final Comparator thenComparingDouble(ToDoubleFunction function) {
        return Comparator.super.thenComparingDouble(function);
    }

    @Override
    public final Comparator thenComparingInt(ToIntFunction function) {
        return Comparator.super.thenComparingInt(function);
    }

    @Override
    public final Comparator thenComparingLong(ToLongFunction function) {
        return Comparator.super.thenComparingLong(function);
    }

    @Override
    public final Comparator thenComparing(Function function) {
        return Comparator.super.thenComparing(function);
    }

    @Override
    public final Comparator thenComparing(Function function, Comparator comparator) {
        // The key comparator decides only between elements this descending compare ranks as equal.
        return Comparator.super.thenComparing(function, comparator);
    }
}
