// Stands in for RxJava's BiFunction as the merged API client implements it (b = apply).
package qm;

public interface c_2 extends io.reactivex.functions.BiFunction<Object, Object, Object> {
    Object b(Object first, Object second);

    @Override
    default Object apply(Object first, Object second) {
        return b(first, second);
    }
}
