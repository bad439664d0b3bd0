// Stands in for lifecycle's Observer as the code implements it: b(value) is onChanged(value).
package k1;

import androidx.lifecycle.Observer;

public interface e0_2 extends Observer<Object> {
    void b(Object value);

    @Override
    default void onChanged(Object value) {
        b(value);
    }
}
