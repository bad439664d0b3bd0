// Stands in for lifecycle's MutableLiveData under another name the code gives it; it is also the
// ObservableValue that other screens read the same value as.
package lifecycle;

public class SearchDefaults<T> extends ObservableValue<T> {
}
