// Stands in for lifecycle's MutableLiveData under the name the code gives it (a subclass that adds nothing).
package lifecycle;

import androidx.lifecycle.MutableLiveData;

public class ObservableValue<T> extends MutableLiveData<T> {
}
