// Stands in for lifecycle's MutableLiveData as the code calls it: d(owner, observer) is observe,
// f(value) is setValue, g(value) is postValue, k_3 the not-set marker.
package k1;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class c0_2<T> extends MutableLiveData<T> {
    public static final Object k_3 = new Object();

    public final void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public final void f(T value) {
        setValue(value);
    }

    public final void g(T value) {
        postValue(value);
    }
}
