// Stands in for data binding's ViewDataBinding under the name some generated bindings extend (see n_2).
package t0;

import android.view.View;

public abstract class ViewDataBinding extends n_2 {
    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
