// Stands in for RxJava's Function as the merged API client implements and calls it (values don't
// cross to RxJava there).
package qm;

public interface n_2 {
    Object apply(Object value);
}
