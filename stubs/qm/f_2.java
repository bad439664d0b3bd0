// Stands in for RxJava's Consumer as the merged API client implements and calls it (a = accept;
// values don't cross to RxJava there).
package qm;

public interface f_2 {
    void a(Object value);
}
