// Stands in for RxJava's Predicate as the merged API client implements and calls it (values don't
// cross to RxJava there).
package qm;

public interface o_2 {
    boolean test(Object value);
}
