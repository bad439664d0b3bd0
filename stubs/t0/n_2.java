// Stands in for data binding's ViewDataBinding as the generated bindings extend it: b, e, g and j
// are executeBindings, hasPendingBindings, invalidateAll and onFieldChange; l, m and n are
// requestRebind, setLifecycleOwner and updateLiveDataRegistration(0, ...); static i is mapBindings
// (taking the included layouts as cg.a_2 holds them) and static f inflates a binding layout.
package t0;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

public abstract class n_2 extends ViewDataBinding {
    /** The root view (getRoot) under the name the screens read it by. */
    public final View root;

    protected n_2(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        this.root = root;
    }

    public abstract void b();

    public abstract boolean e();

    public abstract void g();

    public abstract boolean j(Object object, int localFieldId, int fieldId);

    @Override
    protected final void executeBindings() {
        b();
    }

    @Override
    public final boolean hasPendingBindings() {
        return e();
    }

    @Override
    public final void invalidateAll() {
        g();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return j(object, localFieldId, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public final void l() {
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        m(owner);
    }

    public void m(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
    }

    public final boolean n(LiveData<?> data) {
        return updateLiveDataRegistration(0, data);
    }

    public static Object[] i(View root, int numBindings, cg.a_2 includes, SparseIntArray viewsWithIds) {
        ViewDataBinding.IncludedLayouts included = null;
        if (includes != null) {
            included = new ViewDataBinding.IncludedLayouts(includes.layouts.length);
            for (int index = 0; index < includes.layouts.length; index++) {
                if (includes.layouts[index] != null) {
                    included.setIncludes(index, includes.layouts[index], includes.indexes[index], includes.layoutIds[index]);
                }
            }
        }
        return mapBindings((DataBindingComponent) null, root, numBindings, included, viewsWithIds);
    }

    public static ViewDataBinding f(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, false);
    }
}
