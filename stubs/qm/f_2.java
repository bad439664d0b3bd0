// Stands in for RxJava's Consumer as the merged API client implements it (a = accept).
package qm;

public interface f_2 extends io.reactivex.functions.Consumer<Object> {
    void a(Object value);

    @Override
    default void accept(Object value) {
        a(value);
    }
}
