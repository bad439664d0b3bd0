/*
 * Singleton comparator that puts Comparable values in ascending natural order. It pairs with
 * ReverseOrderComparator, so reversing either one returns the other's shared instance. The
 * tie-breaking overrides hand off to the Comparator interface defaults.
 */
package comparator;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override
    public final int compare(Object o, Object o1) {
        // Arguments that are not Comparable fail the cast with ClassCastException. Nulls fail the
        // checks that follow, which name the parameter a or b.
        Comparable a5 = (Comparable) o;
        Comparable comparable = (Comparable) o1;
        Intrinsics.checkNotNullParameter(a5, "a");
        Intrinsics.checkNotNullParameter(comparable, "b");
        // Example: compare(1, 2) gives a negative value, so 1 sorts before 2.
        return a5.compareTo(comparable);
    }

    @Override // java.util.Comparator
    public final Comparator reversed() {
        // The descending singleton is returned instead of a new wrapper, so reversed().reversed()
        // is this same INSTANCE.
        return ReverseOrderComparator.INSTANCE;
    }

    @Override
    public final Comparator thenComparing(Comparator comparator) {
        // The thenComparing variants use the Comparator defaults, which apply the second
        // ordering only when compare returns 0.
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
        return Comparator.super.thenComparing(function, comparator);
    }
}
