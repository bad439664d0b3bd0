// Stands in for lifecycle's ViewModelProvider as the code builds it: b(modelClass) is get(modelClass).
package k1;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class z0_2 extends ViewModelProvider {
    public z0_2(ViewModelStoreOwner owner) {
        super(owner);
    }

    public <T extends ViewModel> T b(Class<T> modelClass) {
        return get(modelClass);
    }
}
