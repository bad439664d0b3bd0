// Stands in for lifecycle's MutableLiveData under the name the event buses are read by (d = observe, f and emit = setValue, g = postValue).
package lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class EventChannel<T> extends MutableLiveData<T> {
    public void g(T value) { postValue(value); }
    public void f(T value) { setValue(value); }
    public void emit(T value) { setValue(value); }

    public final void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
