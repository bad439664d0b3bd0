// Stands in for RxJava's BiFunction as the merged API client implements it (b = apply; values
// don't cross to RxJava there).
package qm;

public interface c_2 {
    Object b(Object first, Object second);
}
