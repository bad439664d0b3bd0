// Stands in for RxJava's BiConsumer as the merged API client implements and calls it (values don't
// cross to RxJava there).
package qm;

public interface b_2 {
    void accept(Object first, Object second);
}
