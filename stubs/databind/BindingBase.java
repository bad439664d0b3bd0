// Stands in for data binding's ViewDataBinding under the name some generated bindings extend (see
// t0.n_2): mapBindings is n_2.i and inflateInternal is n_2.f.
package databind;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import t0.n_2;

public abstract class BindingBase extends n_2 {
    protected BindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public static Object[] mapBindings(View root, int numBindings, cg.a_2 includes, SparseIntArray viewsWithIds) {
        return i(root, numBindings, includes, viewsWithIds);
    }

    public static androidx.databinding.ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return f(inflater, layoutId, parent);
    }
}
