// Stands in for lifecycle's MutableLiveData under the name the event buses are read by (d = observe, f and emit = setValue, g = postValue);
// it is also the SearchDefaults (and ObservableValue) that the search screen reads the same states as.
package lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public class EventChannel<T> extends SearchDefaults<T> {
    public void g(T value) { postValue(value); }
    public void f(T value) { setValue(value); }
    public void emit(T value) { setValue(value); }

    public final void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
